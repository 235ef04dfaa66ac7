/*
 * Holds msg, error and a UsedLicense_Data payload; data is null when the reply lacks it.
 */
package com.library.ebel.model.response;

/**
 * Licence counts of a book.
 */
public class UsedLicense {

    private String msg;
    private int error;
    private UsedLicense_Data data;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public UsedLicense_Data getData() {
        return data;
    }
}
