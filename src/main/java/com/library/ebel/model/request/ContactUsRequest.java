/*
 * Carries a contact message with the sender's name, e-mail and phone, in public fields the
 * constructor sets without any checks.
 */
package com.library.ebel.model.request;

public class ContactUsRequest {
    public String name;
    public String email;
    public String phone;
    public String message;

    public ContactUsRequest(String name, String email, String phone, String message) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.message = message;
    }
}
