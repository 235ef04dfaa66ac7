/*
 * Room data-access interface over books_table: queries return whole Book rows, inserts overwrite
 * any row sharing a uid, and delete or update match rows by that primary key.
 */
package com.library.ebel.roomdb;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookDao {

    @Query("SELECT * FROM books_table")
    List<Book> getAll();

    /**
     * An IN with one value acts as equality, so the list holds at most one row.
     */
    @Query("SELECT * FROM books_table WHERE uid IN (:uid)")
    List<Book> getBookById(int uid);

    @Query("SELECT * FROM books_table WHERE uid IN (:userIds)")
    List<Book> loadAllByIds(int[] userIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Book... bookList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOnlySingleRecord(Book bookList);


    @Delete
    void delete(Book user);

    @Update
    void update(Book book);


    @Query("DELETE FROM books_table")
    void nukeTable();

}
