/*
 * Read-only coupon terms: a discount, a minimum purchase, a discount cap and an end date, with
 * getters only.
 */
package com.library.ebel.model.response;

/**
 * Cart coupon.
 */
public class Coupon_data {

    private int id;
    private String coupon;
    private float discount;
    /**
     * A plain string; nothing here parses it or checks whether the coupon has expired.
     */
    private String end_date;
    /**
     * An int status held as given; this class computes nothing from the coupon's terms.
     */
    private int coupon_apply_status;
    private float min_purchage;
    private float max_discount;

    public int getId() {
        return id;
    }

    public String getCoupon() {
        return coupon;
    }

    public float getDiscount() {
        return discount;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getCoupon_apply_status() {
        return coupon_apply_status;
    }

    public float getMin_purchage() {
        return min_purchage;
    }

    public float getMax_discount() {
        return max_discount;
    }
}
