/*
 * Holds a reply's message and status code, with the referral text and the profile in data exposed
 * through getters only.
 */
package com.library.ebel.model.response;

/**
 * Profile of the signed-in user with the referral message.
 */
public class Account_Detail {

    private String msg;
    private int error;
    private String share_msg;
    private Account_Detail_Data data;

    /**
     * Sets only msg and error, so share_msg and data stay null on objects built this way.
     */
    public Account_Detail(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public Account_Detail_Data getData() {
        return data;
    }
}
