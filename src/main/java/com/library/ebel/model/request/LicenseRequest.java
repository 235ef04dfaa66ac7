/*
 * Holds user and book ids as ints rather than strings, so they can't be null and any string id
 * must be converted before construction.
 */
package com.library.ebel.model.request;

public class LicenseRequest {
    public int user_id;
    public int book_id;
    public String password;


    public LicenseRequest(int user_id,int book_id,String password) {
        this.user_id = user_id;
        this.book_id = book_id;
        this.password = password;
    }

}
