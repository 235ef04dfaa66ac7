/*
 * Holds only a message and a status code, with getters and no setters.
 */
package com.library.ebel.model.response;

/**
 * Reply to a password change.
 */
public class ChangePassModel {

    private String msg;
    private int error;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
