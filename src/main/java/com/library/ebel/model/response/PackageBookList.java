/*
 * Bundles msg, a list of PackageBookList_Data rows and error, all fixed by the constructor.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Book packages on offer.
 */
public class PackageBookList {

    private String msg;
    private List<PackageBookList_Data> data;
    private int error;

    /**
     * Stores the list reference as passed, without copying it, so later changes to that list show
     * through getData.
     */
    public PackageBookList(String msg, List<PackageBookList_Data> data, int error) {
        this.msg = msg;
        this.data = data;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public List<PackageBookList_Data> getData() {
        return data;
    }

    public int getError() {
        return error;
    }
}
