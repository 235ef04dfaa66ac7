/*
 * Wraps a mobile number string in a public field set by the constructor.
 */
package com.library.ebel.model.request;

public class PhoneOtp {
    public String mobile;

    public PhoneOtp(String mobile) {
        this.mobile = mobile;
    }

}
