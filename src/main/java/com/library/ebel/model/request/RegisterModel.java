/*
 * Holds the twelve string values of a registration call, with public fields, a full constructor, a
 * getter and setter for each field, and a toString for display. Each field carries a Gson
 * SerializedName, so its JSON key is fixed by the annotation and not by the Java field name. The
 * fields are public as well as having accessors, so a value can change through either route and
 * both see the same state.
 */
package com.library.ebel.model.request;

import com.google.gson.annotations.SerializedName;

public class RegisterModel {

    /**
     * Each annotation repeats its field's name, so renaming a Java field keeps the same JSON key
     * as long as the annotation text is left alone.
     */
    @SerializedName("user_type")
    public String user_type;

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("f_name")
    public String f_name;

    @SerializedName("name")
    public String name;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("referel")
    public String referel;

    @SerializedName("hardware_id")
    public String hardware_id;

    @SerializedName("hardware_type")
    public String hardware_type;

    @SerializedName("firebase_token")
    public String firebase_token;

    @SerializedName("user_id")
    public String user_id;

    /**
     * Stored and serialized under its own key, separate from user_type; setting one does not
     * change the other.
     */
    @SerializedName("user_type2")
    public String user_type2;

    /**
     * Arguments are copied in declaration order with no checks, so null or empty values are kept
     * as passed.
     */
    public RegisterModel(String user_type, String email, String password, String f_name,
                          String name, String mobile, String referel, String hardware_id,
                          String hardware_type, String firebase_token, String user_id,
                          String user_type2) {
        this.user_type = user_type;
        this.email = email;
        this.password = password;
        this.f_name = f_name;
        this.name = name;
        this.mobile = mobile;
        this.referel = referel;
        this.hardware_id = hardware_id;
        this.hardware_type = hardware_type;
        this.firebase_token = firebase_token;
        this.user_id = user_id;
        this.user_type2 = user_type2;
    }

    /**
     * Each getter returns its field and each setter replaces it, without validation or side
     * effects.
     */
    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReferel() {
        return referel;
    }

    public void setReferel(String referel) {
        this.referel = referel;
    }

    public String getHardware_id() {
        return hardware_id;
    }

    public void setHardware_id(String hardware_id) {
        this.hardware_id = hardware_id;
    }

    public String getHardware_type() {
        return hardware_type;
    }

    public void setHardware_type(String hardware_type) {
        this.hardware_type = hardware_type;
    }

    public String getFirebase_token() {
        return firebase_token;
    }

    public void setFirebase_token(String firebase_token) {
        this.firebase_token = firebase_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type2() {
        return user_type2;
    }

    public void setUser_type2(String user_type2) {
        this.user_type2 = user_type2;
    }

    @Override
    public String toString() {
        // Lists the first ten fields in declaration order but not user_id or user_type2, so those
        // two values never appear in this text.
        return "RegisterModel{" +
                "user_type='" + user_type + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", f_name='" + f_name + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", referel='" + referel + '\'' +
                ", hardware_id='" + hardware_id + '\'' +
                ", hardware_type='" + hardware_type + '\'' +
                ", firebase_token='" + firebase_token + '\'' +
                '}';
    }
}
