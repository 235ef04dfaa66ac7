/*
 * Describes one book search hit: id, title, image, publisher, list and discounted prices, and the
 * hard copy price, discount and flag. All fields are private with plain accessors and no
 * constructor, so unset numbers read as zero and unset strings as null. The discounted price is
 * stored as given and is not computed from price here.
 */
package com.library.ebel.model.response;

public class SearchBook_Data {


    /**
     * This is an int rather than a boolean, so callers must compare it to a number to decide
     * whether the hard copy figures apply.
     */
    private int is_hardbook;
    /**
     * Prices are floats, which hold about seven significant digits, so larger amounts lose their
     * lowest digits.
     */
    private float hardbook_price;
    private float hardbook_discount;
    private String  publisher_name;
    private float price_after_discount;
    private float price;
    private int book_id;
    private String image;
    private String title;

    public int getIs_hardbook() {
        return is_hardbook;
    }

    public void setIs_hardbook(int is_hardbook) {
        this.is_hardbook = is_hardbook;
    }

    public float getHardbook_price() {
        return hardbook_price;
    }

    public void setHardbook_price(float hardbook_price) {
        this.hardbook_price = hardbook_price;
    }

    public float getHardbook_discount() {
        return hardbook_discount;
    }

    public void setHardbook_discount(float hardbook_discount) {
        this.hardbook_discount = hardbook_discount;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public void setPublisher_name(String publisher_name) {
        this.publisher_name = publisher_name;
    }

    public float getPrice_after_discount() {
        return price_after_discount;
    }

    public void setPrice_after_discount(float price_after_discount) {
        this.price_after_discount = price_after_discount;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
