/*
 * Wraps the slider data with a message and status code. The constructor sets all three, and the
 * getters hand them back unchanged.
 */
package com.library.ebel.model.response;

/**
 * Home page book sliders.
 */
public class Books {

    private String msg;
    private Books_Data data;
    private int error;

    public Books(String msg, Books_Data data, int error) {
        this.msg = msg;
        this.data = data;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public Books_Data getData() {
        return data;
    }

    public int getError() {
        return error;
    }
}
