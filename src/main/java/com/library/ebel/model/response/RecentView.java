/*
 * Holds one page of recently viewed books together with msg, error and the page bounds.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * One page of recently viewed books.
 */
public class RecentView {

    private String msg;
    private int error;
    /**
     * Page numbers are plain ints, 0 whenever the reply lacks them.
     */
    private int current_page;
    private int last_page;
    private List<RecentView_Data> data;

    /**
     * Only msg and error are set here; the page numbers stay 0 and data stays null.
     */
    public RecentView(String msg, int error) {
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

    public List<RecentView_Data> getData() {
        return data;
    }
}
