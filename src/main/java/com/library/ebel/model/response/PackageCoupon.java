/*
 * Bundles msg, the coupon rows and error, all set by the constructor and read through getters.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Coupons for the package cart.
 */
public class PackageCoupon {

    private String msg;
    private List<PackageCoupon_Data> data;
    private int error;

    /**
     * Keeps the caller's list itself rather than a copy, so changes to that list show through
     * getData.
     */
    public PackageCoupon(String msg, List<PackageCoupon_Data> data, int error) {
        this.msg = msg;
        this.data = data;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public List<PackageCoupon_Data> getData() {
        return data;
    }

    public int getError() {
        return error;
    }
}
