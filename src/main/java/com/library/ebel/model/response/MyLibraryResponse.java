/*
 * Carries a library listing reply: login data and status, a message, a success string, a list of
 * BookData entries, a total count and an institute name. Each field sits behind its own getter and
 * setter.
 */
package com.library.ebel.model.response;

import java.util.ArrayList;

public class MyLibraryResponse {

    private LoginData login_data;
    private String msg;
    /**
     * Declared as ArrayList, so a setter caller must pass that class or a subclass, not just any
     * List.
     */
    private ArrayList<BookData> book_data;
    private String success;
    private String login_status;
    /**
     * Stored apart from book_data, and nothing here keeps it equal to the list's size.
     */
    private int total;
    private String institute_name;

    public String getInstitute_name() {
        return institute_name;
    }

    public void setInstitute_name(String institute_name) {
        this.institute_name = institute_name;
    }

    public LoginData getLogin_data() {
        return login_data;
    }

    public void setLogin_data(LoginData login_data) {
        this.login_data = login_data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public String getLogin_status() {
        return login_status;
    }

    public void setLogin_status(String login_status) {
        this.login_status = login_status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, so edits made through it change this response.
     */
    public ArrayList<BookData> getBook_data() {
        return book_data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setBook_data(ArrayList<BookData> book_data) {
        this.book_data = book_data;
    }
}
