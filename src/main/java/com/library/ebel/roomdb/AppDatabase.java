/*
 * Room database at schema version 6 holding Book rows, reached through userDao.
 */
package com.library.ebel.roomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Book.class}, version = 6, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookDao userDao();
}
