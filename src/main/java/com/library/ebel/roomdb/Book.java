/*
 * Room entity for books_table: each row pairs an integer key with one whole BookData object stored
 * in the single bookData column.
 */
package com.library.ebel.roomdb;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.library.ebel.model.response.BookData;

@Entity(tableName = "books_table")
public class Book {

    @PrimaryKey()
    private int uid;

    @ColumnInfo(name = "bookData")
    private BookData bookData;

    public Book(int uid, BookData bookData) {
        this.uid = uid;
        this.bookData = bookData;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public BookData getBookData() {
        return bookData;
    }

    public void setBookData(BookData bookData) {
        this.bookData = bookData;
    }
}
