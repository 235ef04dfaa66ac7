/*
 * Carries a cart-check reply: a message, an error code and two integer counts named normal_cart
 * and package_cart. The constructor supplies all four, and they are exposed through public fields
 * and accessors.
 */
package com.library.ebel.model.response;

public class CheckCart {
    public String msg;
    public int error;
    public int normal_cart;
    public int package_cart;

    /**
     * Parameter order is msg, error, normal_cart, package_cart. The two cart ints share a type, so
     * swapping them still compiles without warning.
     */
    public CheckCart(String msg, int error, int normal_cart, int package_cart) {
        this.msg = msg;
        this.error = error;
        this.normal_cart = normal_cart;
        this.package_cart = package_cart;
    }

    public int getNormal_cart() {
        return normal_cart;
    }

    public void setNormal_cart(int normal_cart) {
        this.normal_cart = normal_cart;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPackage_cart() {
        return package_cart;
    }

    public void setPackage_cart(int package_cart) {
        this.package_cart = package_cart;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
