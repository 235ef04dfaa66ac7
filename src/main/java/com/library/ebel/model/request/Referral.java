/*
 * Pairs a user id with a referred email string, both public and set by the constructor.
 */
package com.library.ebel.model.request;

public class Referral {
    public String user_id;
    public String refrel_email;

    public Referral(String user_id, String refrel_email) {
        this.user_id = user_id;
        this.refrel_email = refrel_email;
    }
}
