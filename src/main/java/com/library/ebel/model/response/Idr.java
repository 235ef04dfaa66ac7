/*
 * Same user_id and user_type pair as Ia, kept as ints with getters only.
 */
package com.library.ebel.model.response;

/**
 * Account added by the add-account call.
 */
public class Idr {

    private int user_id;
    private int user_type;

    public int getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }
}
