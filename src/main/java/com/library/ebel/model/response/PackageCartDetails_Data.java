/*
 * Describes one line of a package cart: cart and book ids, licence count and licence type
 * discount, title, image, and the amounts before and after discount. Several amounts are double
 * fields whose setters take int, so setter calls store only whole numbers, such as 250 stored as
 * 250.0. Direct writes to the public fields can store fractions. Nothing here computes one amount
 * from another.
 */
package com.library.ebel.model.response;

public class PackageCartDetails_Data {

    public int cart_id;
    public int book_id;
    public int no_of_licence;
    public int licence_type_discount;
    public String title;
    public String image;
    /**
     * These five doubles are read back as double but written through int setters, so a figure like
     * 99.5 cannot pass through a setter.
     */
    public double mrpByDefault_5_licence;
    public double licence_type;
    public double discounted_amount;
    public double before_discount_price;
    public double after_discount_price;
    /**
     * This is separate from licence_type_discount above; the two are independent ints, and neither
     * is applied to any price in this class.
     */
    public int discount;


    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public double getMrpByDefault_5_licence() {
        return mrpByDefault_5_licence;
    }

    public void setMrpByDefault_5_licence(int mrpByDefault_5_licence) {
        this.mrpByDefault_5_licence = mrpByDefault_5_licence;
    }

    public double getLicence_type() {
        return licence_type;
    }

    public void setLicence_type(int licence_type) {
        this.licence_type = licence_type;
    }

    public int getNo_of_licence() {
        return no_of_licence;
    }

    public void setNo_of_licence(int no_of_licence) {
        this.no_of_licence = no_of_licence;
    }

    public int getLicence_type_discount() {
        return licence_type_discount;
    }

    public void setLicence_type_discount(int licence_type_discount) {
        this.licence_type_discount = licence_type_discount;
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

    public double getDiscounted_amount() {
        return discounted_amount;
    }

    public void setDiscounted_amount(int discounted_amount) {
        this.discounted_amount = discounted_amount;
    }

    public double getBefore_discount_price() {
        return before_discount_price;
    }

    public void setBefore_discount_price(int before_discount_price) {
        this.before_discount_price = before_discount_price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public double getAfter_discount_price() {
        return after_discount_price;
    }

    public void setAfter_discount_price(int after_discount_price) {
        this.after_discount_price = after_discount_price;
    }
}
