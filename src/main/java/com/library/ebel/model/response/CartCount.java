/*
 * Holds the message and status along with the cart size; the constructor leaves cartcount at 0.
 */
package com.library.ebel.model.response;

/**
 * Number of books in the user's cart.
 */
public class CartCount {

    private String msg;
    private int error;
    private int cartcount;

    public CartCount(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    /**
     * Reads 0 both for an empty cart and when the field was never filled.
     */
    public int getCartcount() {
        return cartcount;
    }
}
