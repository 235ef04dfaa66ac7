/*
 * Bundles a user id with a password string; the constructor stores both without any checking.
 */
package com.library.ebel.model.request;

public class ChangePassRequest {
    public String user_id;
    public String password;

    public ChangePassRequest(String user_id, String password) {
        this.user_id = user_id;
        this.password = password;
    }
}
