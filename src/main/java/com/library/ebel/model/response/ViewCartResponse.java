/*
 * Holds a cart view reply: a message and error code, the cart lines, user addresses, available
 * coupons, the wallet balance, and many tax, charge, coupon and grand total figures. The
 * constructor sets only msg and error, so the lists start null and every amount starts at zero
 * until a setter or a direct field write fills it. All fields are public as well as having
 * accessors. No method computes any figure from another figure or from the lines.
 */
package com.library.ebel.model.response;

import java.util.List;

public class ViewCartResponse {

    /**
     * Most amounts here are floats; a float keeps about seven significant digits, so 1234567.89 is
     * held as 1234567.875.
     */
    public float coupon_applied_values;
    public float ebook_total_tax_amt;
    public float transactional_charges;
    public String msg;
    /**
     * This starts null, not empty, so code reading data, user_address or coupons should test for
     * null before iterating.
     */
    public List<ViewCartResponse_Data> data = null;
    public List<User_Address> user_address = null;
    /**
     * total and tax are ints, total_saving and discount_price are doubles, and the rest are
     * floats. Mixing them in arithmetic promotes to double when a double is involved and to float
     * otherwise, e.g. total + wallet_bal is a float.
     */
    public int total;
    public double total_saving;
    public double discount_price;
    public int tax;

    /**
     * Each grand figure exists twice, with and without tax, and the two versions are stored
     * independently; nothing keeps a pair consistent.
     */
    public float coupon_discount;
    public float total_grand_Discount_without_gst;
    public float total_grand_saleprice_without_gst;
    public float total_grand_mrpprice_without_tax;
    public float total_grand_Discount;
    public float total_grand_saleprice;
    public float total_grand_mrpprice;


    public float wallet_bal;

    public int error;

    /**
     * Like the other lists, this is left null by the constructor and is filled only by setCoupons
     * or a direct write.
     */
    public List<Coupon_data> coupons;

    /**
     * Sets only the message and the error code; a reply built this way reports zero for every
     * amount and null for every list.
     */
    public ViewCartResponse(String msg, int error) {
        this.msg = msg;
        this.error = error;

    }

    public float getEbook_total_tax_amt() {
        return ebook_total_tax_amt;
    }

    public void setEbook_total_tax_amt(float ebook_total_tax_amt) {
        this.ebook_total_tax_amt = ebook_total_tax_amt;
    }

    public float getTransactional_charges() {
        return transactional_charges;
    }

    public void setTransactional_charges(float transactional_charges) {
        this.transactional_charges = transactional_charges;
    }

    public float getCoupon_applied_values() {
        return coupon_applied_values;
    }

    public void setCoupon_applied_values(float coupon_applied_values) {
        this.coupon_applied_values = coupon_applied_values;
    }

    public float getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(float coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public float getTotal_grand_mrpprice() {
        return total_grand_mrpprice;
    }

    public void setTotal_grand_mrpprice(float total_grand_mrpprice) {
        this.total_grand_mrpprice = total_grand_mrpprice;
    }

    public float getTotal_grand_saleprice() {
        return total_grand_saleprice;
    }

    public void setTotal_grand_saleprice(float total_grand_saleprice) {
        this.total_grand_saleprice = total_grand_saleprice;
    }

    public float getTotal_grand_Discount() {
        return total_grand_Discount;
    }

    public void setTotal_grand_Discount(float total_grand_Discount) {
        this.total_grand_Discount = total_grand_Discount;
    }

    public List<User_Address> getUser_address() {
        return user_address;
    }

    public void setUser_address(List<User_Address> user_address) {
        this.user_address = user_address;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the live list, so changes made through it alter this object's cart lines.
     */
    public List<ViewCartResponse_Data> getData() {
        return data;
    }

    public void setData(List<ViewCartResponse_Data> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public double getTotal_saving() {
        return total_saving;
    }

    public void setTotal_saving(double total_saving) {
        this.total_saving = total_saving;
    }

    public float getWallet_bal() {
        return wallet_bal;
    }

    public void setWallet_bal(float wallet_bal) {
        this.wallet_bal = wallet_bal;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<Coupon_data> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon_data> coupons) {
        this.coupons = coupons;
    }

    public float getTotal_grand_mrpprice_without_tax() {
        return total_grand_mrpprice_without_tax;
    }

    public void setTotal_grand_mrpprice_without_tax(float total_grand_mrpprice_without_tax) {
        this.total_grand_mrpprice_without_tax = total_grand_mrpprice_without_tax;
    }

    public float getTotal_grand_saleprice_without_gst() {
        return total_grand_saleprice_without_gst;
    }

    public void setTotal_grand_saleprice_without_gst(float total_grand_saleprice_without_gst) {
        this.total_grand_saleprice_without_gst = total_grand_saleprice_without_gst;
    }

    public float getTotal_grand_Discount_without_gst() {
        return total_grand_Discount_without_gst;
    }

    public void setTotal_grand_Discount_without_gst(float total_grand_Discount_without_gst) {
        this.total_grand_Discount_without_gst = total_grand_Discount_without_gst;
    }
}
