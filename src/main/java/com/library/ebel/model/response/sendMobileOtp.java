/*
 * Holds msg, status and otp strings. Because the otp is kept as text, leading zeros survive.
 */
package com.library.ebel.model.response;

/**
 * Reply of an OTP send.
 */
public class sendMobileOtp {

    private String msg;
    private String status;
    private String otp;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getOtp() {
        return otp;
    }
}
