/*
 * Carries one package book offer as a flat record: identity, text, image, a base price and
 * discount, and a price plus discount pair for each of one, two, three, five and ten years. Every
 * field is public and also has a plain getter and setter, so direct writes and setter calls change
 * the same state. Nothing validates a value or derives one value from another. With no constructor
 * declared, a new instance starts with zeros for the numbers and null for the strings.
 */
package com.library.ebel.model.response;

public class PackageBookList_Data {

    public int id;
    public String title;
    public String description;
    public int price;
    public int discount;
    public String image;
    /**
     * Like every amount in this class this is an int, so only whole units can be stored, and a
     * fractional figure must be rounded by whoever fills it.
     */
    public int mrp_5_lic;
    /**
     * Each term pairs a discount with a price, but neither is computed from the other here; when
     * one changes, the caller must update the matching one too.
     */
    public int one_year_discount;
    public int one_year_price;
    public int two_year_discount;
    public int two_year_price;
    public int three_year_discount;
    public int three_year_price;
    public int five_year_discount;
    public int five_year_price;
    /**
     * This is the only ten-year field that is neither a price nor a discount. It is a plain int,
     * so any on or off reading of it is left to the code that compares it.
     */
    public int ten_year_checkbox;
    public int ten_year_discount;
    public int ten_year_price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMrp_5_lic() {
        return mrp_5_lic;
    }

    public void setMrp_5_lic(int mrp_5_lic) {
        this.mrp_5_lic = mrp_5_lic;
    }

    public int getOne_year_discount() {
        return one_year_discount;
    }

    public void setOne_year_discount(int one_year_discount) {
        this.one_year_discount = one_year_discount;
    }

    public int getOne_year_price() {
        return one_year_price;
    }

    public void setOne_year_price(int one_year_price) {
        this.one_year_price = one_year_price;
    }

    public int getTwo_year_discount() {
        return two_year_discount;
    }

    public void setTwo_year_discount(int two_year_discount) {
        this.two_year_discount = two_year_discount;
    }

    public int getTwo_year_price() {
        return two_year_price;
    }

    public void setTwo_year_price(int two_year_price) {
        this.two_year_price = two_year_price;
    }

    public int getThree_year_discount() {
        return three_year_discount;
    }

    public void setThree_year_discount(int three_year_discount) {
        this.three_year_discount = three_year_discount;
    }

    public int getThree_year_price() {
        return three_year_price;
    }

    public void setThree_year_price(int three_year_price) {
        this.three_year_price = three_year_price;
    }

    public int getFive_year_discount() {
        return five_year_discount;
    }

    public void setFive_year_discount(int five_year_discount) {
        this.five_year_discount = five_year_discount;
    }

    public int getFive_year_price() {
        return five_year_price;
    }

    public void setFive_year_price(int five_year_price) {
        this.five_year_price = five_year_price;
    }

    public int getTen_year_checkbox() {
        return ten_year_checkbox;
    }

    public void setTen_year_checkbox(int ten_year_checkbox) {
        this.ten_year_checkbox = ten_year_checkbox;
    }

    public int getTen_year_discount() {
        return ten_year_discount;
    }

    public void setTen_year_discount(int ten_year_discount) {
        this.ten_year_discount = ten_year_discount;
    }

    public int getTen_year_price() {
        return ten_year_price;
    }

    public void setTen_year_price(int ten_year_price) {
        this.ten_year_price = ten_year_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
