/*
 * Holds msg and error, both set by the constructor; there are no setters.
 */
package com.library.ebel.model.response;

/**
 * Reply to adding or removing a wishlist book.
 */
public class Wishlist {

    private String msg;
    private int error;

    public Wishlist(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
