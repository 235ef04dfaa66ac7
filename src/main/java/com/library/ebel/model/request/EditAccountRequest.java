/*
 * Gathers a user id with the mobile number, first name, last name and address to store for that
 * account, all as public strings.
 */
package com.library.ebel.model.request;

public class EditAccountRequest {
   public String user_id;
   public String mobile;
   public String fname;
   public String lname;
   public String address;

    /**
     * Arguments are stored in the same order as the parameters, with no trimming or null checks.
     */
    public EditAccountRequest(String user_id, String mobile, String fname,String lname,String address) {
        this.user_id = user_id;
        this.mobile = mobile;
        this.fname = fname;
        this.lname = lname;
        this.address = address;
    }
}
