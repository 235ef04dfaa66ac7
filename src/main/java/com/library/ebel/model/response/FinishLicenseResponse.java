/*
 * A read-only message and status code, with no constructor or setters.
 */
package com.library.ebel.model.response;

/**
 * Reply to finishing a licence.
 */
public class FinishLicenseResponse {

    private String msg;
    private int error;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
