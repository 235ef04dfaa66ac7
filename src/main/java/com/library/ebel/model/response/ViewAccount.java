/*
 * Holds msg, error and an AccountData payload, all supplied at construction.
 */
package com.library.ebel.model.response;

/**
 * Reply to adding a sub-account; data.ir holds the added account.
 */
public class ViewAccount {

    private String msg;
    private int error;
    private AccountData data;

    /**
     * data is stored as passed, so a null argument makes getData return null.
     */
    public ViewAccount(String msg, int error, AccountData data) {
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

    public AccountData getData() {
        return data;
    }
}
