/*
 * Wraps the address list with a message and status code; the constructor sets only msg and error.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Saved shipping addresses of a user, under the key "address".
 */
public class AddressListResponse {

    private String msg;
    private int error;
    private List<AddressListResponse_Data> address;

    public AddressListResponse(String msg, int error) {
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
     * Null on an object built by the constructor, since nothing in this class sets address.
     */
    public List<AddressListResponse_Data> getAddress() {
        return address;
    }
}
