/*
 * Carries msg, error and licence_id. licence_id is a String, so when it is absent it reads as null
 * rather than 0.
 */
package com.library.ebel.model.response;

/**
 * Reply to taking a licence; licence_id is sent back when it is finished.
 */
public class LicenseResponse {

    private String msg;
    private int error;
    private String licence_id;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public String getLicence_id() {
        return licence_id;
    }
}
