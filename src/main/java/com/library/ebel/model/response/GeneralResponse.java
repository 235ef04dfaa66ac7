/*
 * Holds only a message and a status code; the constructor sets both, and the getters return them
 * unchanged.
 */
package com.library.ebel.model.response;

/**
 * Reply that carries only a message.
 */
public class GeneralResponse {

    private String msg;
    private int error;

    public GeneralResponse(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }
}
