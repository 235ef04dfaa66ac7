/*
 * Same shape as AddCartResponse: a message and an int status, both set by the constructor and read
 * through getters.
 */
package com.library.ebel.model.response;

/**
 * Reply to adding a book package to the package cart.
 */
public class AddToCartFromPackage {

    private String msg;
    private int error;

    public AddToCartFromPackage(String msg, int error) {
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
