/*
 * Holds msg, error and a flat list of result rows, with no page numbers.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Search results, unpaged.
 */
public class SearchBook_New {

    private String msg;
    private int error;
    private List<SearchBook_New_Data> data;

    /**
     * data is left null, so getData on an object built here returns null.
     */
    public SearchBook_New(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public List<SearchBook_New_Data> getData() {
        return data;
    }
}
