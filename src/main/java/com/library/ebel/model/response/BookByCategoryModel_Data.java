/*
 * Read-only card fields for the ebook, hardbook and audio editions of a book, with getters only.
 */
package com.library.ebel.model.response;

/**
 * Book card in a category list; price is the whole list price.
 */
public class BookByCategoryModel_Data {

    private int book_id;
    private String title;
    private String image;
    private String publisher_name;
    /**
     * An int while price_after_discount is a double, so the two print differently, for example 99
     * and 49.0.
     */
    private int price;
    private double price_after_discount;
    /**
     * An int flag; FIlterBookByCatAdapter treats is_hardbook equal to 1 on its own rows as having
     * a hardbook edition.
     */
    private int is_hardbook;
    private double hardbook_price;
    /**
     * Each discount sits beside its full price, so the caller works out the payable amount, as
     * FIlterBookByCatAdapter does: 500.0 less 20.0 percent gives 400.0.
     */
    private double hardbook_discount;
    private int is_audio;
    private double audio_mrp;
    private double audio_discount;
    /**
     * Held as delivered; nothing in this class changes it.
     */
    private int wishlist_status;

    public int getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public int getPrice() {
        return price;
    }

    public double getPrice_after_discount() {
        return price_after_discount;
    }

    public int getIs_hardbook() {
        return is_hardbook;
    }

    public double getHardbook_price() {
        return hardbook_price;
    }

    public double getHardbook_discount() {
        return hardbook_discount;
    }

    public int getIs_audio() {
        return is_audio;
    }

    public double getAudio_mrp() {
        return audio_mrp;
    }

    public double getAudio_discount() {
        return audio_discount;
    }

    public int getWishlist_status() {
        return wishlist_status;
    }
}
