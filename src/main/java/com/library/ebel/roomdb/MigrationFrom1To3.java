/*
 * Migration registered for schema versions 1 to 5 whose migrate step runs no SQL, leaving the
 * tables as they are.
 */
package com.library.ebel.roomdb;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrationFrom1To3 extends Migration {

    public MigrationFrom1To3() {
        super(1, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
