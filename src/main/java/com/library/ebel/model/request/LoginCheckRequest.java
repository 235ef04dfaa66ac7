/*
 * Carries a user id, password, hardware id and token as public strings, all assigned by the
 * constructor.
 */
package com.library.ebel.model.request;

public class LoginCheckRequest {
    public String user_id;
    public String password;
    public String hardware_id;

    public String token;

    public LoginCheckRequest(String user_id, String password, String hardware_id, String token) {
        this.user_id = user_id;
        this.password = password;
        this.hardware_id = hardware_id;
        this.token = token;
    }

}
