/*
 * Has no constructor, so every field starts null until assigned; user_id and userId, hardwareId
 * and hardware_id, and user_type and userType are separate fields, so setting one leaves the other
 * unset.
 */
package com.library.ebel.model.request;

public class LoginRequest {
    public String user_id;
    public String hardwareId;
    public String hardware_type;
    public String firebase_token;
    public String chapterId;
    public String user_type;
    public String book_id;
    public String userId;
    public String userType;
    public String hardware_id;
    public String password;
    public String email;
}
