/*
 * Wraps success, code and message with a nested Paymentstatus_Data.
 */
package com.library.ebel.model.response;

/**
 * Payment gateway status reply.
 */
public class Paymentstatus {

    private boolean success;
    private String code;
    private String message;
    /**
     * Null unless the reply includes it, so check it before reading any transaction details.
     */
    private Paymentstatus_Data data;

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Paymentstatus_Data getData() {
        return data;
    }
}
