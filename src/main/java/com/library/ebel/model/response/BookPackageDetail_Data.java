/*
 * A read-only package card whose price and discount are ints; nothing here combines them into a
 * payable amount.
 */
package com.library.ebel.model.response;

/**
 * Book package detail.
 */
public class BookPackageDetail_Data {

    private int id;
    private String title;
    private String description;
    private int price;
    private int discount;
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }
}
