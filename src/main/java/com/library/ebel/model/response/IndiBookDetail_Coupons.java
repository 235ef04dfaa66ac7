/*
 * A single title string with its getter.
 */
package com.library.ebel.model.response;

/**
 * Offer shown on the book detail.
 */
public class IndiBookDetail_Coupons {

    private String title;

    public String getTitle() {
        return title;
    }
}
