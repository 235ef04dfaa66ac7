/*
 * Pairs a mobile number with an OTP string, both public and set by the constructor.
 */
package com.library.ebel.model.request;

public class PhoneVerifyOtp {
    public String mobile;
    public String otp;

    public PhoneVerifyOtp(String mobile, String otp) {
        this.mobile = mobile;
        this.otp = otp;
    }


}
