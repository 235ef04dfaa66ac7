/*
 * Describes one cart line: book identity, name, image, publisher, price text, list price and
 * discount percent, e-book and hard copy flags and prices, tax amounts, the cart id, and the
 * purchase type and options. Fields are public and are declared between their accessors. Only
 * getPrice does any work, returning the price text without commas, while every other accessor
 * passes the stored value through unchanged. Amount types vary between float, double, int and
 * String.
 */
package com.library.ebel.model.response;

public class ViewCartResponse_Data {


    public float hardbook_price_only_use_api_side;

    public float getHardbook_price_only_use_api_side() {
        return hardbook_price_only_use_api_side;
    }


    public float ebook_price_with_gst_only_use_api_side;
    public float ebook_taxAmt;

    public float getEbook_taxAmt() {
        return ebook_taxAmt;
    }

    public void setEbook_taxAmt(float ebook_taxAmt) {
        this.ebook_taxAmt = ebook_taxAmt;
    }

    public float getEbook_price_with_gst_only_use_api_side() {
        return ebook_price_with_gst_only_use_api_side;
    }

    public void setEbook_price_with_gst_only_use_api_side(float ebook_price_with_gst_only_use_api_side) {
        this.ebook_price_with_gst_only_use_api_side = ebook_price_with_gst_only_use_api_side;
    }

    public void setHardbook_price_only_use_api_side(float hardbook_price_only_use_api_side) {
        this.hardbook_price_only_use_api_side = hardbook_price_only_use_api_side;
    }

    /**
     * This is stored independently of the e-book and hard copy prices above; nothing here adds
     * them up.
     */
    public float both_book_price_only_use_api_side;

    public float getBoth_book_price_only_use_api_side() {
        return both_book_price_only_use_api_side;
    }

    public void setBoth_book_price_only_use_api_side(float both_book_price_only_use_api_side) {
        this.both_book_price_only_use_api_side = both_book_price_only_use_api_side;
    }



    /**
     * is_ebook and is_hardbook are int flags, not booleans, so callers test them against numbers.
     */
    public int is_ebook;

    public int getIs_ebook() {
        return is_ebook;
    }

    public void setIs_ebook(int is_ebook) {
        this.is_ebook = is_ebook;
    }

    /**
     * This is an int sum, so any fractional discount has to be rounded before it is stored here.
     */
    public int sum_of_selling_and_print_book_discount;

    public int getSum_of_selling_and_print_book_discount() {
        return sum_of_selling_and_print_book_discount;
    }

    public void setSum_of_selling_and_print_book_discount(int sum_of_selling_and_print_book_discount) {
        this.sum_of_selling_and_print_book_discount = sum_of_selling_and_print_book_discount;
    }


    /**
     * This is a double, while hardbook_discount and the other numeric price fields are floats, so
     * sums that include it are computed in double.
     */
    public  double hardbook_price;

    public double getHardbook_price() {
        return hardbook_price;
    }

    public void setHardbook_price(double hardbook_price) {
        this.hardbook_price = hardbook_price;
    }

    public float hardbook_discount;

    public float getHardbook_discount() {
        return hardbook_discount;
    }

    public void setHardbook_discount(float hardbook_discount) {
        this.hardbook_discount = hardbook_discount;
    }

    public int is_hardbook;

    public int getIs_hardbook() {
        return is_hardbook;
    }

    public void setIs_hardbook(int is_hardbook) {
        this.is_hardbook = is_hardbook;
    }

    /**
     * The price is kept as text exactly as set, commas included, while mrp and discount_percent
     * beside it are ints.
     */
    public String price;
    public int book_id;
    public String name;
    public String image;
    public String publisher;
    public int mrp;
    public int discount_percent;
    public int cart_id;

    /**
     * Both are free text, and no values are checked here, so callers must agree on the expected
     * strings.
     */
    public String buy_type;
    public String buy_options;

    // price comes with thousands separators; strip them before returning
    public String getPrice() {
        // Returns a new stripped string and leaves the field untouched, e.g. "1,299.50" gives
        // "1299.50". Only commas are removed, and a null price throws a NullPointerException.
        return price.replace(",", "");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getMrp() {
        return mrp;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getBuy_options() {
        return buy_options;
    }

    public void setBuy_options(String buy_options) {
        this.buy_options = buy_options;
    }
}
