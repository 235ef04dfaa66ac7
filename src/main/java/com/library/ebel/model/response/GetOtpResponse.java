/*
 * Wraps one Otp_Email value under data, reachable only through its getter and setter.
 */
package com.library.ebel.model.response;

public class GetOtpResponse {

    private Otp_Email data;

    public Otp_Email getData() {
        return data;
    }

    public void setData(Otp_Email data) {
        this.data = data;
    }

}
