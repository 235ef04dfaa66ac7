/*
 * Adds a single wishlist_status int, 0 when absent, to the inherited book fields.
 */
package com.library.ebel.model.response;

/**
 * Book card in the wishlist: a best-selling row's fields and the wishlist state.
 */
public class ViewWishlist_Data extends HotSelling_Data {

    private int wishlist_status;

    public int getWishlist_status() {
        return wishlist_status;
    }
}
