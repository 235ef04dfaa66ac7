/*
 * Holds the six string values of a license request, each copied from the constructor argument of
 * the same name into a public field.
 */
package com.library.ebel.model.request;

public class AddLicenseRequest {
    public String user_id;
    public String book_id;
    public String hardware_id;
    public String name;
    public String email;
    public String date;


    /**
     * No argument is checked, so null or empty strings are stored exactly as passed.
     */
    public AddLicenseRequest(String user_id, String book_id,String hardware_id,String name,String email,String date) {
        this.user_id = user_id;
        this.book_id = book_id;
        this.hardware_id = hardware_id;
        this.name = name;
        this.email = email;
        this.date = date;
    }


}
