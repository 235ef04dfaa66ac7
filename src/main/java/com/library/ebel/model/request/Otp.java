/*
 * Wraps one email string in a public field set by the constructor.
 */
package com.library.ebel.model.request;

public class Otp {
    public String email;

    public Otp(String email) {
        this.email = email;
    }
}
