/*
 * Holds msg and error, set together by the constructor and never changed through any method here.
 */
package com.library.ebel.model.response;

/**
 * Reply to placing an order.
 */
public class PlaceOrderResponse {

    private String msg;
    private int error;

    public PlaceOrderResponse(String msg, int error) {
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
