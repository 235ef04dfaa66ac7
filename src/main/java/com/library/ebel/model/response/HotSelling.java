/*
 * Wraps msg and error with a list of HotSelling_Data rows, all exposed through getters only.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Best-selling books.
 */
public class HotSelling {

    private String msg;
    private int error;
    private List<HotSelling_Data> data;

    /**
     * Sets msg and error only, so data stays null for objects built here and callers of getData
     * must handle null.
     */
    public HotSelling(String msg, int error) {
        this.msg = msg;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public int getError() {
        return error;
    }

    public List<HotSelling_Data> getData() {
        return data;
    }
}
