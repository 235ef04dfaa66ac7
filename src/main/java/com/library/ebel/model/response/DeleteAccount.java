/*
 * A read-only message and status code; neither field has a setter or a constructor.
 */
package com.library.ebel.model.response;

/**
 * Reply to deleting a sub-account.
 */
public class DeleteAccount {

    private String msg;
    private int error;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
