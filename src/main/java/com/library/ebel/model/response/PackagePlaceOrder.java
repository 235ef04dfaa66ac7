/*
 * Holds msg and error, set once by the constructor; there are no setters.
 */
package com.library.ebel.model.response;

/**
 * Reply to placing a package order.
 */
public class PackagePlaceOrder {

    private String msg;
    private int error;

    public PackagePlaceOrder(String msg, int error) {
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
