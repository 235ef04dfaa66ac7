/*
 * Holds one banner string, read only through getBanner.
 */
package com.library.ebel.model.response;

/**
 * Home banner image URL.
 */
public class HomeOther_Banners {

    private String banner;

    public String getBanner() {
        return banner;
    }
}
