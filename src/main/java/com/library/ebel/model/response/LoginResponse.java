/*
 * Holds a login reply: a message, a login_status string, a LoginData object and a success string,
 * all set and read only through accessors.
 */
package com.library.ebel.model.response;

public class LoginResponse {

    private String msg;
    /**
     * Status and success are strings, so callers compare text rather than booleans or numbers.
     */
    private String login_status;
    private LoginData login_data;
    private String success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLogin_status() {
        return login_status;
    }

    public void setLogin_status(String login_status) {
        this.login_status = login_status;
    }

    public LoginData getLogin_data() {
        return login_data;
    }

    public void setLogin_data(LoginData login_data) {
        this.login_data = login_data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
