/*
 * Has the same msg, error and RegisterResponse_Data shape as RegisterResponse, but all three
 * fields are set through the constructor.
 */
package com.library.ebel.model.response;

/**
 * Registration reply.
 */
public class TestRegisterResponse {

    private String msg;
    private int error;
    private RegisterResponse_Data data;

    /**
     * Stores data exactly as given; it may be null.
     */
    public TestRegisterResponse(String msg, int error, RegisterResponse_Data data) {
        this.msg = msg;
        this.error = error;
        this.data = data;
    }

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
