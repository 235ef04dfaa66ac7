/*
 * A read-only profile with no constructor or setters, so each field keeps its default (null, or
 * 0.0 for wallet_amount) unless filled from outside the class.
 */
package com.library.ebel.model.response;

/**
 * Profile fields of Account_Detail.
 */
public class Account_Detail_Data {

    /**
     * The first and last names are stored separately, and nothing here joins them.
     */
    private String fname;
    private String lname;
    private String mobile;
    private String email;
    private String address;
    private float wallet_amount;

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public float getWallet_amount() {
        return wallet_amount;
    }
}
