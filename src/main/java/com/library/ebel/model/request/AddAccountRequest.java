/*
 * A plain holder whose public fields are set once by the constructor. Nothing is checked, so null
 * or empty values pass through unchanged.
 */
package com.library.ebel.model.request;

/**
 * Sub-account to add under user_id, signed in with email and password.
 */
public class AddAccountRequest {
    public String user_id;
    public String email;
    public String password;

    public AddAccountRequest(String user_id, String email, String password) {
        this.user_id = user_id;
        this.email = email;
        this.password = password;
    }
}
