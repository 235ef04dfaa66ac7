/*
 * Holds the three integer ids returned for a registration; the constructor sets them together, and
 * each can then be read or replaced on its own.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse_Data {

    /**
     * Gson reads and writes this field under the JSON key given here, so renaming the Java field
     * does not change the key; the other two fields follow the same rule.
     */
    @SerializedName("user_type")
    private  int user_type;

    @SerializedName("user_id")
    private int user_id;


    @SerializedName("notification_u_id")
    private int notification_u_id;

    public RegisterResponse_Data(int user_type, int user_id, int notification_u_id) {
        this.user_type = user_type;
        this.user_id = user_id;
        this.notification_u_id = notification_u_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getNotification_u_id() {
        return notification_u_id;
    }

    public void setNotification_u_id(int notification_u_id) {
        this.notification_u_id = notification_u_id;
    }

    @Override
    public String toString() {
        // Prints all three ids, e.g. RegisterResponse_Data{user_type=1, user_id=42,
        // notification_u_id=7}.
        return "RegisterResponse_Data{" +
                "user_type=" + user_type +
                ", user_id=" + user_id +
                ", notification_u_id=" + notification_u_id +
                '}';
    }
}
