/*
 * Holds a package cart reply: a message, an error code, the list of cart lines, a set of grand
 * totals, tax and transaction percentages, and help text. The constructor fills only the message,
 * the list and the error code, so every total stays 0.0 and the help text stays null until a
 * setter or a direct field write supplies them. Three setters come in int and double overloads
 * that write the same double field. The getters hand back stored values without any arithmetic
 * between totals.
 */
package com.library.ebel.model.response;

import java.util.ArrayList;

public class PackageCartDetails {

    public String msg;

    /**
     * The null start is replaced by whatever the constructor receives, which may itself be null,
     * so getData can still return null.
     */
    public ArrayList<PackageCartDetails_Data> data = null;

    public int error;


    /**
     * None of these totals is derived from the others or from the lines in data; each is stored
     * exactly as set.
     */
    public double total_grand_discounted_amount;
    public double total_grand_price_before_discount;
    public double total_grand_price_after_discount;
    public double total_final_price_including_with_gst_and_transactional_charges;
    public double tax_rate_percentage;
    public double total_grand_price_including_with_gst;
    public double transaction_charges_percentage;
    public String help_instructions;

    public PackageCartDetails(String msg, ArrayList<PackageCartDetails_Data> data, int error) {
        this.msg = msg;
        this.data = data;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<PackageCartDetails_Data> getData() {
        return data;
    }

    public void setData(ArrayList<PackageCartDetails_Data> data) {
        this.data = data;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * This is a widening overload: an int argument such as 500 selects this version and is stored
     * as 500.0, the same value the double overload below would store.
     */
    public void setTotal_grand_price_before_discount(int total_grand_price_before_discount) {
        this.total_grand_price_before_discount = total_grand_price_before_discount;
    }

    public void setTax_rate_percentage(int tax_rate_percentage) {
        this.tax_rate_percentage = tax_rate_percentage;
    }

    /**
     * Java picks this overload for an int argument, so 2 becomes 2.0. A value like 2.5 can only go
     * through the double version further down.
     */
    public void setTransaction_charges_percentage(int tranc_charges) {
        this.transaction_charges_percentage = tranc_charges;
    }

    public double getTotal_final_price_including_with_gst_and_transactional_charges() {
        return total_final_price_including_with_gst_and_transactional_charges;
    }

    public void setTotal_final_price_including_with_gst_and_transactional_charges(double total_final_price_including_with_gst_and_transactional_charges) {
        this.total_final_price_including_with_gst_and_transactional_charges = total_final_price_including_with_gst_and_transactional_charges;
    }

    public String getHelp_instructions() {
        return help_instructions;
    }

    public void setHelp_instructions(String help_instructions) {
        this.help_instructions = help_instructions;
    }

    public double getTotal_grand_discounted_amount() {
        return total_grand_discounted_amount;
    }

    public void setTotal_grand_discounted_amount(double total_grand_discounted_amount) {
        this.total_grand_discounted_amount = total_grand_discounted_amount;
    }

    public double getTotal_grand_price_before_discount() {
        return total_grand_price_before_discount;
    }

    public void setTotal_grand_price_before_discount(double total_grand_price_before_discount) {
        this.total_grand_price_before_discount = total_grand_price_before_discount;
    }

    public double getTotal_grand_price_after_discount() {
        return total_grand_price_after_discount;
    }

    public void setTotal_grand_price_after_discount(double total_grand_price_after_discount) {
        this.total_grand_price_after_discount = total_grand_price_after_discount;
    }

    public double getTax_rate_percentage() {
        return tax_rate_percentage;
    }

    public void setTax_rate_percentage(double tax_rate_percentage) {
        this.tax_rate_percentage = tax_rate_percentage;
    }

    public double getTotal_grand_price_including_with_gst() {
        return total_grand_price_including_with_gst;
    }

    public void setTotal_grand_price_including_with_gst(double total_grand_price_including_with_gst) {
        this.total_grand_price_including_with_gst = total_grand_price_including_with_gst;
    }

    public double getTransaction_charges_percentage() {
        return transaction_charges_percentage;
    }

    public void setTransaction_charges_percentage(double transaction_charges_percentage) {
        this.transaction_charges_percentage = transaction_charges_percentage;
    }
}
