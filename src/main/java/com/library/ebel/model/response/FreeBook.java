/*
 * Carries one page of free-book cards together with a message, a status code and paging numbers.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * One page of free books.
 */
public class FreeBook {

    private String msg;
    private int error;
    /**
     * current_page 3 with last_page 3 means this page is the final one.
     */
    private int current_page;
    private int last_page;
    private List<FreeBook_Data> data;

    /**
     * Sets only msg and error, so the paging fields stay 0 and data stays null.
     */
    public FreeBook(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<FreeBook_Data> getData() {
        return data;
    }
}
