/*
 * Pairs a star value with a count; both are ints, read-only, and 0 when absent.
 */
package com.library.ebel.model.response;

/**
 * Rating row of a book.
 */
public class IndiBookDetail_RatingData {

    private int star;
    private int count;

    public int getStar() {
        return star;
    }

    public int getCount() {
        return count;
    }
}
