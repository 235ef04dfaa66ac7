/*
 * Carries one page of filtered book rows together with its paging numbers, a message and a status
 * code.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * One page of books within a price range.
 */
public class FilterBookByCatModel {

    private String msg;
    private int error;
    private int current_page;
    private int last_page;
    private List<FilterBookByCatModel_Data> data;

    /**
     * Sets only msg and error, so current_page and last_page stay 0 and data stays null.
     */
    public FilterBookByCatModel(String msg, int error) {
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

    /**
     * The rows are FilterBookByCatModel_Data, the type that FIlterBookByCatAdapter copies and
     * shows.
     */
    public List<FilterBookByCatModel_Data> getData() {
        return data;
    }
}
