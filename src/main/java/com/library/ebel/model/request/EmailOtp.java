/*
 * Pairs an email address with an OTP string, both public and set by the constructor.
 */
package com.library.ebel.model.request;

public class EmailOtp {
    public String email;
    public String otp;

    public EmailOtp(String email, String otp) {
        this.email = email;
        this.otp = otp;
    }

}
