/*
 * Carries an order for package items as nine public strings, covering the user, wallet flag,
 * coupon, transaction id, payment mode, status, quantity and totals.
 */
package com.library.ebel.model.request;

public class PackagePlaceOrderRequest {
    public String user_id;
    public String is_applied_wallet;
    public String coupon_id;
    public String txnid;
    public String payment_mode;
    public String status;
    public String qty;
    public String total_discount_amt;
    public String total_amt_including_tax;

    /**
     * Amounts and quantity arrive as text, so no numeric parsing or range check happens here; the
     * nine arguments map one-to-one to the fields in declaration order.
     */
    public PackagePlaceOrderRequest(String user_id, String is_applied_wallet, String coupon_id, String txnid, String payment_mode, String status, String qty, String total_discount_amt, String total_amt_including_tax) {
        this.user_id = user_id;
        this.is_applied_wallet = is_applied_wallet;
        this.coupon_id = coupon_id;
        this.txnid = txnid;
        this.payment_mode = payment_mode;
        this.status = status;
        this.qty = qty;
        this.total_discount_amt = total_discount_amt;
        this.total_amt_including_tax = total_amt_including_tax;
    }
}
