/*
 * Wraps a single email string in a public field set by the constructor.
 */
package com.library.ebel.model.request;

public class CheckEmailRequest {
    public String email;

    public CheckEmailRequest(String email) {
        this.email = email;
    }
}
