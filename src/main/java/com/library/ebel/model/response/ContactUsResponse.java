/*
 * Holds the message and status code for a sent contact message; the constructor sets both, and
 * nothing changes them afterwards.
 */
package com.library.ebel.model.response;

/**
 * Reply to a contact-us message.
 */
public class ContactUsResponse {

    private String msg;
    private int error;

    public ContactUsResponse(String msg, int error) {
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
