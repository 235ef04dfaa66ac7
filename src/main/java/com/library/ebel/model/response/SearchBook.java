/*
 * Holds one page of search results: msg, error, current_page, last_page and SearchBook_Data rows.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * One page of search results.
 */
public class SearchBook {

    private String msg;
    private int error;
    /**
     * Both page fields are ints and default to 0 when the keys are absent.
     */
    private int current_page;
    private int last_page;
    private List<SearchBook_Data> data;

    /**
     * Sets msg and error only, so getData returns null for objects built this way.
     */
    public SearchBook(String msg, int error) {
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

    public List<SearchBook_Data> getData() {
        return data;
    }
}
