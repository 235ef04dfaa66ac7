/*
 * Holds msg, error and the StateResponse_Data rows.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * States for the address form.
 */
public class StateResponse {

    private String msg;
    private int error;
    private List<StateResponse_Data> data;

    /**
     * Leaves data null, so callers reading the list from an object built here get null.
     */
    public StateResponse(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public List<StateResponse_Data> getData() {
        return data;
    }
}
