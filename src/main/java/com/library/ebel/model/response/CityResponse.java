/*
 * Wraps a state's city rows with a message and status code. The constructor sets only msg and
 * error, leaving data null.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Cities of one state.
 */
public class CityResponse {

    private String msg;
    private int error;
    private List<CityResponse_Data> data;

    public CityResponse(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public List<CityResponse_Data> getData() {
        return data;
    }
}
