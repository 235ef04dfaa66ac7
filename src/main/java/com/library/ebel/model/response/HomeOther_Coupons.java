/*
 * Carries a coupon string and its description; there are getters only, with no setters or
 * constructor.
 */
package com.library.ebel.model.response;

/**
 * Home coupon slide.
 */
public class HomeOther_Coupons {

    private String coupon;
    private String description;

    public String getCoupon() {
        return coupon;
    }

    public String getDescription() {
        return description;
    }
}
