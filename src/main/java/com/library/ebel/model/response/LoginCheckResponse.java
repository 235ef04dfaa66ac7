/*
 * Holds msg and status strings set by the constructor.
 */
package com.library.ebel.model.response;

/**
 * Reply of the session password check.
 */
public class LoginCheckResponse {

    private String msg;
    private String status;

    public LoginCheckResponse(String msg, String status) {
        this.msg = msg;
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter in the class; it overwrites whatever status the reply carried.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
