/*
 * Holds a user id and a cart id in private fields with no accessors, so neither can be read
 * through ordinary calls.
 */
package com.library.ebel.model.request;

public class DeletePackageCart {
    private String user_id;
    private String cart_id;

    public DeletePackageCart(String user_id, String cart_id) {
        this.user_id = user_id;
        this.cart_id = cart_id;
    }
}
