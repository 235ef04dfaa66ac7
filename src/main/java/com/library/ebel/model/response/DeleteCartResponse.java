/*
 * Holds the message and status code for removing a package from the cart; the constructor sets
 * both, and the getters return them unchanged.
 */
package com.library.ebel.model.response;

/**
 * Reply to removing a package from the package cart.
 */
public class DeleteCartResponse {

    private String msg;
    private int error;

    public DeleteCartResponse(String msg, int error) {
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
