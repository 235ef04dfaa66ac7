/*
 * A read-only message and status code; with no constructor or setters, both start at their
 * defaults.
 */
package com.library.ebel.model.response;

/**
 * Reply to the unique e-mail check.
 */
public class CheckEmailresponse {

    private String msg;
    private int error;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
