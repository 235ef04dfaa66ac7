/*
 * Holds the same book fields as HotSelling_Data but is not a subclass of it, so the two types are
 * not assignable to each other.
 */
package com.library.ebel.model.response;

/**
 * Search result row, same keys as SearchBook_Data.
 */
public class SearchBook_New_Data {

    private int is_hardbook;
    private float hardbook_price;
    private float hardbook_discount;
    private String publisher_name;
    /**
     * The prices are floats with about seven significant digits, fewer than the doubles in
     * HotSelling_Data; for example, 1234567.89 reads back as 1234567.9.
     */
    private float price_after_discount;
    private float price;
    private int book_id;
    private String image;
    private String title;

    public int getIs_hardbook() {
        return is_hardbook;
    }

    public float getHardbook_price() {
        return hardbook_price;
    }

    public float getHardbook_discount() {
        return hardbook_discount;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public float getPrice_after_discount() {
        return price_after_discount;
    }

    public float getPrice() {
        return price;
    }

    public int getBook_id() {
        return book_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
