/*
 * Holds msg and error, fixed at construction and read back through getters.
 */
package com.library.ebel.model.response;

/**
 * Reply to updating an address.
 */
public class UpdateAddressResponse {

    private String msg;
    private int error;

    public UpdateAddressResponse(String msg, int error) {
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
