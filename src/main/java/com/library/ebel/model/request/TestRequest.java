/*
 * Has no constructor, so all ten public string fields, for names, user type, contact, credentials,
 * hardware details, token and referral, start null until set.
 */
package com.library.ebel.model.request;

public class TestRequest {
    public String fname;
    public String name;
    public String user_type;
    public String mobile;
    public String email;
    public String password;
    public String hardware_id;
    public String hardware_type;
    public String firebase_token;
    public String referel;
}
