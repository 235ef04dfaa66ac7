/*
 * Carries every value of one order as public fields, including cart, price, tax, coupon, wallet
 * and payment results, the ebook and hardbook flags with their hardbook prices, and the buyer's
 * default address id. The single constructor takes all 29 values and copies each into the field of
 * the same name, so no field is left unset and none is derived or validated here.
 */
package com.library.ebel.model.request;

public class PlaceOrder {
    public String cart_id;
    /**
     * Prices, tax and discounts are held as strings, so a caller that needs arithmetic must parse
     * them, and an unparseable value passes through this class unchanged.
     */
    public String total_price;
    public String tax;
    public String coupon_apply;
    public String payment_amount;
    public String wallet;
    public String coupon_total_discount;
    public String coupon_applied_books;
    public String coupon_applied_on_amount;
    public String total_payout;
    public String order_type;
    public String udf5;
    public String buyer_id;
    public String net_amount_debit;
    public String addedon;
    public String cardnum;
    /**
     * PG_TYPE keeps its upper-case name, and code that reads the field must use that exact
     * spelling.
     */
    public String PG_TYPE;
    public String firstname;
    public String txnid;
    public String status;
    public String wallet_balance_applied_amt;
    public String is_ebook;
    public String is_hardbook;
    public String hardbook_mrp_price;
    public String hardbook_sale_price;
    public String hardbook_discount_percent;
    public String sum_of_both_discount_percent;
    public String userDefaultAddressId;
    /**
     * This is the only non-String field; as a primitive float it can't be null, and the caller
     * must pass a number, for example 0.0f when no coupon discount applies.
     */
    public float coupon_amt_after_discount;



    /**
     * Parameter order follows field order exactly; because most parameters are Strings, swapping
     * two neighbours such as total_price and tax still compiles and stores the values under the
     * wrong names.
     */
    public PlaceOrder(String cart_id, String total_price, String tax, String coupon_apply,
                      String payment_amount, String wallet, String coupon_total_discount,
                      String coupon_applied_books, String coupon_applied_on_amount, String total_payout,
                      String order_type, String udf5, String buyer_id, String net_amount_debit, String addedon,
                      String cardnum, String PG_TYPE, String firstname, String txnid, String status,
                      String wallet_balance_applied_amt,String is_ebook,String is_hardbook,
                      String hardbook_mrp_price,String hardbook_sale_price,String hardbook_discount_percent,
                      String sum_of_both_discount_percent,String userDefaultAddressId,float coupon_amt_after_discount) {
        this.cart_id = cart_id;
        this.total_price = total_price;
        this.tax = tax;
        this.coupon_apply = coupon_apply;
        this.payment_amount = payment_amount;
        this.wallet = wallet;
        this.coupon_total_discount = coupon_total_discount;
        this.coupon_applied_books = coupon_applied_books;
        this.coupon_applied_on_amount = coupon_applied_on_amount;
        this.total_payout = total_payout;
        this.order_type = order_type;
        this.udf5 = udf5;
        this.buyer_id = buyer_id;
        this.net_amount_debit = net_amount_debit;
        this.addedon = addedon;
        this.cardnum = cardnum;
        this.PG_TYPE = PG_TYPE;
        this.firstname = firstname;
        this.txnid = txnid;
        this.status = status;
        this.wallet_balance_applied_amt = wallet_balance_applied_amt;
        this.is_ebook = is_ebook;
        this.is_hardbook = is_hardbook;
        this.hardbook_mrp_price = hardbook_mrp_price;
        this.hardbook_sale_price = hardbook_sale_price;
        this.hardbook_discount_percent = hardbook_discount_percent;
        this.sum_of_both_discount_percent = sum_of_both_discount_percent;
        this.userDefaultAddressId = userDefaultAddressId;
        this.coupon_amt_after_discount = coupon_amt_after_discount;
    }

}
