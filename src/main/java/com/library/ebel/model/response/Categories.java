/*
 * Wraps category rows with a message and status code; each row in data nests its own sub-category
 * list.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Categories with their sub-categories.
 */
public class Categories {

    private String msg;
    private List<Categories_Data> data;
    private int error;

    public Categories(String msg, List<Categories_Data> data, int error) {
        this.msg = msg;
        this.data = data;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held list, not a copy.
     */
    public List<Categories_Data> getData() {
        return data;
    }

    public int getError() {
        return error;
    }
}
