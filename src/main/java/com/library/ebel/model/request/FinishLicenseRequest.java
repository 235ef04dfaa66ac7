/*
 * Holds five strings that identify a user, book, hardware id and licence id, plus a date string.
 */
package com.library.ebel.model.request;

public class FinishLicenseRequest {
    public String user_id;
    public String book_id;
    public String hardware_id;
    public String licence_id;
    public String date;

    /**
     * The date is kept as given text, so the caller must supply it in whatever format the receiver
     * expects.
     */
    public FinishLicenseRequest(String user_id, String book_id,String hardware_id,String licence_id,String date) {
        this.user_id = user_id;
        this.book_id = book_id;
        this.hardware_id = hardware_id;
        this.licence_id = licence_id;
        this.date = date;
    }


}
