/*
 * Holds the gateway's success flag, code and message. getSuccess returns a primitive boolean, so a
 * missing flag reads false.
 */
package com.library.ebel.model.response;

/**
 * Payment gateway reply to a pay request.
 */
public class PayInitiate {

    private boolean success;
    private String code;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
