/*
 * Read-only record of a user's id, type, name, e-mail, mobile and notification_u_id, all kept as
 * strings.
 */
package com.library.ebel.model.response;

/**
 * Signed-in user.
 */
public class LoginData {

    /**
     * user_id and user_type are strings here, while Ia, Idr and Ir hold the same keys as ints, so
     * the values are not directly assignable.
     */
    private String user_id;
    private String user_type;
    private String name;
    private String email;
    private String mobile;
    private String notification_u_id;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNotification_u_id() {
        return notification_u_id;
    }
}
