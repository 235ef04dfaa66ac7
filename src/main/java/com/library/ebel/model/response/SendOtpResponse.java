/*
 * Wraps a single sendMobileOtp payload under data, which is read and replaced through its accessor
 * pair.
 */
package com.library.ebel.model.response;

public class SendOtpResponse {
    private sendMobileOtp data;

    public sendMobileOtp getData() {
        return data;
    }

    public void setData(sendMobileOtp data) {
        this.data = data;
    }
}
