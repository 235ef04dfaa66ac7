/*
 * Holds msg, error and the wishlist rows.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Books in the user's wishlist.
 */
public class ViewWishlist {

    private String msg;
    private int error;
    private List<ViewWishlist_Data> data;

    /**
     * Only msg and error are set, leaving data null for objects built here.
     */
    public ViewWishlist(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public List<ViewWishlist_Data> getData() {
        return data;
    }
}
