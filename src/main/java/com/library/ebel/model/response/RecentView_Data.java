package com.library.ebel.model.response;

/**
 * Book card in the recently viewed list.
 */
public class RecentView_Data {

    private int book_id;
    private String title;
    private String image;
    private String publisher_name;
    private double price;
    private double price_after_discount;
    private int is_hardbook;
    private double hardbook_price;
    private double hardbook_discount;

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

    public double getPrice() {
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
}
