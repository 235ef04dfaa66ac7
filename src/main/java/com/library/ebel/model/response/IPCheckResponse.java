/*
 * Holds a msg string and an int error code, read-only with no constructor or setters.
 */
package com.library.ebel.model.response;

/**
 * Reply to the IP restriction check.
 */
public class IPCheckResponse {

    private String msg;
    private int error;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
