/*
 * Carries a package-detail reply made of an error code, a message, a BookPackageDetail_Data object
 * and a list of BookList entries. The constructor sets all four at once, and they can later be
 * changed through the public fields or the setters.
 */
package com.library.ebel.model.response;

import java.util.List;

public class BookPackageDetailResponse {
    public String msg;
    public BookPackageDetail_Data data;
    public List<BookList> books_list;
    public int error;

    /**
     * Arguments run error, msg, data, books_list, which differs from the field order, so
     * positional calls must follow this order.
     */
    public BookPackageDetailResponse(int error, String msg, BookPackageDetail_Data data, List<BookList> books_list) {
        this.error = error;
        this.msg = msg;
        this.data = data;
        this.books_list = books_list;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BookPackageDetail_Data getData() {
        return data;
    }

    public void setData(BookPackageDetail_Data data) {
        this.data = data;
    }

    public List<BookList> getBooks_list() {
        return books_list;
    }

    public void setBooks_list(List<BookList> books_list) {
        this.books_list = books_list;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
