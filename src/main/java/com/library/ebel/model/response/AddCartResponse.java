/*
 * Holds the server's message and status code for an add-to-cart call; the constructor sets both.
 */
package com.library.ebel.model.response;

/**
 * Add-to-cart reply; error 200 means the book is in the cart.
 */
public class AddCartResponse {

    private String msg;
    private int error;

    public AddCartResponse(String msg, int error) {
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
