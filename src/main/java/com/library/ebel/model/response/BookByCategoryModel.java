/*
 * Carries one page of book cards together with its paging numbers, a message and a status code.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * One page of books of a category or sub-category.
 */
public class BookByCategoryModel {

    private String msg;
    private int error;
    /**
     * Together with last_page, shows whether more pages follow: current_page 2 with last_page 5
     * leaves pages 3 to 5.
     */
    private int current_page;
    private int last_page;
    private List<BookByCategoryModel_Data> data;

    /**
     * Sets only msg and error, so the paging fields stay 0 and data stays null.
     */
    public BookByCategoryModel(String msg, int error) {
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

    public List<BookByCategoryModel_Data> getData() {
        return data;
    }
}
