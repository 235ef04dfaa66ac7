/*
 * Holds msg, status and email strings from the reply, readable only through getters.
 */
package com.library.ebel.model.response;

/**
 * Reply of the e-mail OTP check.
 */
public class Otp_Email {

    private String msg;
    private String status;
    private String email;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getEmail() {
        return email;
    }
}
