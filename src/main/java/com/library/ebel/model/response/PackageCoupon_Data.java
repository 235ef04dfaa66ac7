/*
 * Read-only coupon record holding id, code, dicount, end_date, status, max_discount_amt and type.
 */
package com.library.ebel.model.response;

/**
 * Package cart coupon; type 1 is a percentage, otherwise a flat amount.
 */
public class PackageCoupon_Data {

    private int id;
    private String coupon_code;
    private float dicount;
    /**
     * end_date stays a raw string; nothing here parses or compares it.
     */
    private String end_date;
    private int status;
    /**
     * This class applies no cap itself; dicount and max_discount_amt are returned separately.
     */
    private float max_discount_amt;
    private int type;

    public int getId() {
        return id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public float getDicount() {
        return dicount;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getStatus() {
        return status;
    }

    public float getMax_discount_amt() {
        return max_discount_amt;
    }

    public int getType() {
        return type;
    }
}
