/*
 * Pairs a user id with a book id in public string fields set by the constructor.
 */
package com.library.ebel.model.request;

public class AddWishlist {
    public String user_id;
    public String book_id;

    public AddWishlist(String user_id,String book_id) {
        this.user_id = user_id;
        this.book_id = book_id;
    }

}
