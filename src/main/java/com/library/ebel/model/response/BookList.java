/*
 * Wraps a single books string, readable through the public field or the accessors.
 */
package com.library.ebel.model.response;

public class BookList {
    public String books;

    public String getBooks() {
        return books;
    }

    public void setBooks(String books) {
        this.books = books;
    }
}
