/*
 * Pairs a user id and a book id as public strings, both set once by the constructor.
 */
package com.library.ebel.model.request;

public class AddToCartFromPackageRequest {
    public String user_id;
    public String book_id;

    public AddToCartFromPackageRequest(String user_id, String book_id) {
        this.user_id = user_id;
        this.book_id = book_id;
    }


}
