/*
 * Holds three float amounts: price, discount and sale_price. Nothing here derives one from
 * another, so sale_price is taken exactly as given.
 */
package com.library.ebel.model.response;

/**
 * Rent price of one period.
 */
public class IndiBookDetail_Data_RentData_RentPrice {

    private float price;
    private float discount;
    private float sale_price;

    public float getPrice() {
        return price;
    }

    public float getDiscount() {
        return discount;
    }

    public float getSale_price() {
        return sale_price;
    }
}
