/*
 * Holds msg and error, set together by the constructor and read back by getters; there are no
 * setters.
 */
package com.library.ebel.model.response;

/**
 * Reply to the mobile number check.
 */
public class MobileCheck {

    private String msg;
    private int error;

    public MobileCheck(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
