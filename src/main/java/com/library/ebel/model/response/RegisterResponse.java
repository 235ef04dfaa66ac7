/*
 * Holds msg, error and a RegisterResponse_Data payload. With no constructor or setters, fields
 * keep their defaults unless set by reflection.
 */
package com.library.ebel.model.response;

/**
 * Registration reply of the form-encoded register call.
 */
public class RegisterResponse {

    private String msg;
    private int error;
    private RegisterResponse_Data data;

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public RegisterResponse_Data getData() {
        return data;
    }
}
