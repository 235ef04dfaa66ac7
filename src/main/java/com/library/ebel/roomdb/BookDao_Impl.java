/*
 * Stores, replaces, updates, deletes and reads Book rows in a Room database, translating between a
 * Book (an int uid plus an optional BookData) and the 19 columns of the Book table. Each write
 * goes through a statement adapter built once in the constructor. That adapter binds the uid and
 * every BookData field in a fixed column order, and turns the chapter details and table of
 * contents into strings through two converter instances shared by all adapters and readers. Each
 * write runs in its own transaction, which commits only if the statement finishes without
 * throwing. The three queries decode rows the same way and treat a row whose 18 data columns are
 * all NULL as a Book with no BookData.
 */
package com.library.ebel.roomdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.library.ebel.model.response.BookData;
import com.library.ebel.roomdb.converter.DataConverter;
import com.library.ebel.roomdb.converter.TableOfContentConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BookDao against the single RoomDatabase given to the constructor; every adapter and
 * shared statement it holds is bound to that database for the life of the instance.
 */
public final class BookDao_Impl implements BookDao {
  /**
   * Used for the transactions and queries, and passed to every adapter and shared statement below.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert used by insertAll; a row whose key already exists makes the statement abort with
   * an exception.
   */
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  /**
   * Replacing insert used by insertOnlySingleRecord; a row with a clashing key is overwritten
   * instead of failing.
   */
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook_1;

  /**
   * Deletes by uid alone; the other fields of the Book passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  /**
   * Rewrites every column of the row whose uid matches the Book passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  /**
   * Reusable delete-everything statement; each acquire must be paired with a release so it can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;
  /**
   * Turns the chapter details list to and from the string kept in chapter_details; one instance
   * serves all three adapters that bind it and all three queries.
   */
  private final DataConverter dataConverter=new DataConverter();
  /**
   * Same role as dataConverter, for the tableOfContent column.
   */
  private final TableOfContentConverter tableOfContentConverter= new TableOfContentConverter();

  /**
   * Builds all adapters up front; each adapter's query text is only requested when that adapter
   * first prepares its statement.
   */
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The 19 column names and 19 placeholders must stay in the same order as the bind indexes
        // below. nullif(?, 0) sends a uid of 0 as NULL, and when uid is the table's integer
        // primary key SQLite then picks the next key, so a new Book with uid 0 gets a fresh id
        // while any other uid is stored as given. OR ABORT makes a constraint clash, such as a uid
        // already present, throw and undo this statement.
        return "INSERT OR ABORT INTO `Book` (`uid`,`book_id`,`title`,`author`,`title_image`,`category`,`publisher`,`buy_type`,`from_date`,`to_date`,`imageName`,`pdf`,`iv_key`,`is_audio`,`audio_file`,`audio_iv`,`audio_url`,`chapter_details`,`tableOfContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Bound as a plain long; the nullif in the query, not this code, turns 0 into NULL.
        stmt.bindLong(1, value.getUid());
        // BookData is optional; whether it is present decides if indexes 2 to 19 carry values or
        // are all NULL.
        final BookData _tmpBookData = value.getBookData();
        if (_tmpBookData != null) {
          // Each String field is bound as NULL when missing, because bindString on Android's
          // SQLite statements rejects null.
          if (_tmpBookData.getBook_id() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBookData.getBook_id());
          }
          if (_tmpBookData.getTitle() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBookData.getTitle());
          }
          if (_tmpBookData.getAuthor() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBookData.getAuthor());
          }
          if (_tmpBookData.getTitle_image() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBookData.getTitle_image());
          }
          if (_tmpBookData.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBookData.getCategory());
          }
          if (_tmpBookData.getPublisher() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBookData.getPublisher());
          }
          if (_tmpBookData.getBuy_type() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBookData.getBuy_type());
          }
          if (_tmpBookData.getFrom_date() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBookData.getFrom_date());
          }
          if (_tmpBookData.getTo_date() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBookData.getTo_date());
          }
          if (_tmpBookData.getImageName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBookData.getImageName());
          }
          if (_tmpBookData.getPdf() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBookData.getPdf());
          }
          if (_tmpBookData.getIv_key() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBookData.getIv_key());
          }
          // is_audio is a primitive int, so it is always bound as a number when BookData exists;
          // this keeps the column non-NULL and lets a reader tell a BookData with all Strings null
          // apart from a missing BookData.
          stmt.bindLong(14, _tmpBookData.getIs_audio());
          if (_tmpBookData.getAudio_file() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBookData.getAudio_file());
          }
          if (_tmpBookData.getAudio_iv() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBookData.getAudio_iv());
          }
          if (_tmpBookData.getAudio_url() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBookData.getAudio_url());
          }

          // The list is stored in the converter's string form; a null string from the converter is
          // bound as NULL, and on reading that NULL is handed back to the converter's reverse
          // method.
          String _tmpChapter_details = dataConverter.fromCountryLangList(_tmpBookData.getChapter_details());
          if (_tmpChapter_details == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChapter_details);
          }


          // Same handling as chapter_details, but through the table of contents converter.
          String _tmpTableOfContent = tableOfContentConverter.fromCountryLangList(_tmpBookData.getTableOfContent());
          if (_tmpTableOfContent == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTableOfContent);
          }
        } else {
          // Without BookData every data column, is_audio included, is NULL; the readers below map
          // exactly that row shape back to a Book whose BookData is null.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Binds exactly like the adapter above; only the conflict clause of its query differs.
    this.__insertionAdapterOfBook_1 = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that clashes on a unique key and inserts this one.
        // Saving a Book with uid 7 twice therefore leaves one row holding the second version. A
        // uid of 0 still becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `Book` (`uid`,`book_id`,`title`,`author`,`title_image`,`category`,`publisher`,`buy_type`,`from_date`,`to_date`,`imageName`,`pdf`,`iv_key`,`is_audio`,`audio_file`,`audio_iv`,`audio_url`,`chapter_details`,`tableOfContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Same parameter layout as the plain insert: uid at 1, the BookData fields at 2 to 19.
        stmt.bindLong(1, value.getUid());
        final BookData _tmpBookData = value.getBookData();
        if (_tmpBookData != null) {
          if (_tmpBookData.getBook_id() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBookData.getBook_id());
          }
          if (_tmpBookData.getTitle() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBookData.getTitle());
          }
          if (_tmpBookData.getAuthor() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBookData.getAuthor());
          }
          if (_tmpBookData.getTitle_image() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBookData.getTitle_image());
          }
          if (_tmpBookData.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBookData.getCategory());
          }
          if (_tmpBookData.getPublisher() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBookData.getPublisher());
          }
          if (_tmpBookData.getBuy_type() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBookData.getBuy_type());
          }
          if (_tmpBookData.getFrom_date() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBookData.getFrom_date());
          }
          if (_tmpBookData.getTo_date() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBookData.getTo_date());
          }
          if (_tmpBookData.getImageName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBookData.getImageName());
          }
          if (_tmpBookData.getPdf() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBookData.getPdf());
          }
          if (_tmpBookData.getIv_key() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBookData.getIv_key());
          }
          stmt.bindLong(14, _tmpBookData.getIs_audio());
          if (_tmpBookData.getAudio_file() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBookData.getAudio_file());
          }
          if (_tmpBookData.getAudio_iv() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBookData.getAudio_iv());
          }
          if (_tmpBookData.getAudio_url() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBookData.getAudio_url());
          }
          String _tmpChapter_details = dataConverter.fromCountryLangList(_tmpBookData.getChapter_details());
          if (_tmpChapter_details == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChapter_details);
          }


          String _tmpTableOfContent = tableOfContentConverter.fromCountryLangList(_tmpBookData.getTableOfContent());
          if (_tmpTableOfContent == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTableOfContent);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Binds only the uid, so the DELETE touches nothing but the key.
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // A Book whose uid matches no row deletes nothing and raises no error.
        return "DELETE FROM `Book` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // Unlike the inserts, this statement takes a 20th parameter for the WHERE clause.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Sets all 19 columns, uid included, from the Book and matches on the same uid bound again
        // at index 20, so the key itself never changes. A uid with no row updates nothing without
        // error. OR ABORT makes a constraint clash throw and roll back this statement.
        return "UPDATE OR ABORT `Book` SET `uid` = ?,`book_id` = ?,`title` = ?,`author` = ?,`title_image` = ?,`category` = ?,`publisher` = ?,`buy_type` = ?,`from_date` = ?,`to_date` = ?,`imageName` = ?,`pdf` = ?,`iv_key` = ?,`is_audio` = ?,`audio_file` = ?,`audio_iv` = ?,`audio_url` = ?,`chapter_details` = ?,`tableOfContent` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Indexes 1 to 19 follow the SET list in order; index 20 belongs to the WHERE clause.
        stmt.bindLong(1, value.getUid());
        final BookData _tmpBookData = value.getBookData();
        if (_tmpBookData != null) {
          if (_tmpBookData.getBook_id() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBookData.getBook_id());
          }
          if (_tmpBookData.getTitle() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBookData.getTitle());
          }
          if (_tmpBookData.getAuthor() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBookData.getAuthor());
          }
          if (_tmpBookData.getTitle_image() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBookData.getTitle_image());
          }
          if (_tmpBookData.getCategory() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBookData.getCategory());
          }
          if (_tmpBookData.getPublisher() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBookData.getPublisher());
          }
          if (_tmpBookData.getBuy_type() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBookData.getBuy_type());
          }
          if (_tmpBookData.getFrom_date() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBookData.getFrom_date());
          }
          if (_tmpBookData.getTo_date() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBookData.getTo_date());
          }
          if (_tmpBookData.getImageName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBookData.getImageName());
          }
          if (_tmpBookData.getPdf() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBookData.getPdf());
          }
          if (_tmpBookData.getIv_key() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBookData.getIv_key());
          }
          // As in the inserts, binding is_audio here keeps the column non-NULL whenever BookData
          // is present, so an updated row never reads back as having no BookData.
          stmt.bindLong(14, _tmpBookData.getIs_audio());
          if (_tmpBookData.getAudio_file() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBookData.getAudio_file());
          }
          if (_tmpBookData.getAudio_iv() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBookData.getAudio_iv());
          }
          if (_tmpBookData.getAudio_url() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBookData.getAudio_url());
          }

          String _tmpChapter_details = dataConverter.fromCountryLangList(_tmpBookData.getChapter_details());
          if (_tmpChapter_details == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChapter_details);
          }

          String _tmpTableOfContent = tableOfContentConverter.fromCountryLangList(_tmpBookData.getTableOfContent());
          if (_tmpTableOfContent == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTableOfContent);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Needed for WHERE `uid` = ?; an unbound parameter is NULL in SQLite, and `uid` = NULL
        // matches no row, so without this line updates would silently do nothing.
        stmt.bindLong(20, value.getUid());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of Book in one statement; the table and its schema stay.
        final String _query = "DELETE FROM Book";
        return _query;
      }
    };
  }

  /**
   * Inserts all given books in one transaction. If any insert aborts, for example the second of
   * three has a uid already in the table, the exception propagates and the first insert is rolled
   * back too, so either every book is stored or none. An empty array commits an empty transaction.
   */
  @Override
  public void insertAll(final Book... users) {
    // Room's guard that throws when this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the INSERT once per book in array order, reusing one prepared
      // statement.
      __insertionAdapterOfBook.insert(users);
      // Marks the work for commit; it is skipped when insert throws, so endTransaction then rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Stores one book, replacing any row that clashes with it, inside its own transaction.
   */
  @Override
  public void insertOnlySingleRecord(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook_1.insert(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row carrying this book's uid in its own transaction; how many rows were removed is
   * not reported.
   */
  @Override
  public void delete(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uid and runs the DELETE; the row count it returns is dropped.
      __deletionAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has this book's uid. The uid itself cannot be changed this way,
   * because the same value both selects and sets the row.
   */
  @Override
  public void update(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 20 parameters and runs the UPDATE; its changed-row count is dropped, so a
      // missing uid goes unnoticed by the caller.
      __updateAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Book table inside one transaction.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and given back in the finally block after
    // endTransaction, so a failing delete still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Reads every Book row into a new list in cursor order; an empty table gives an empty list.
   * There is no ORDER BY, so SQL fixes no order and callers should not rely on insertion order.
   */
  @Override
  public List<Book> getAll() {
    final String _sql = "SELECT * FROM Book";
    // Pooled query object with zero arguments; it is released in the finally block so the pool can
    // hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread without copying the cursor and without a cancellation signal; the
    // cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a named column is missing from the result, for example when the table's schema no
      // longer has it.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_type");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfIvKey = CursorUtil.getColumnIndexOrThrow(_cursor, "iv_key");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
      final int _cursorIndexOfAudioIv = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_iv");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfChapterDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_details");
      final int _cursorIndexOfTableOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tableOfContent");
      // Sized to the row count so the list does not need to grow while it is filled.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final BookData _tmpBookData;
        // A row counts as having no BookData only when all 18 data columns are NULL, which is
        // exactly what binding a null BookData writes. A BookData whose Strings are all null still
        // reads back as an object, because its is_audio was bound as a number.
        if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfTitleImage) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPublisher) && _cursor.isNull(_cursorIndexOfBuyType) && _cursor.isNull(_cursorIndexOfFromDate) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfPdf) && _cursor.isNull(_cursorIndexOfIvKey) && _cursor.isNull(_cursorIndexOfIsAudio) && _cursor.isNull(_cursorIndexOfAudioFile) && _cursor.isNull(_cursorIndexOfAudioIv) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfChapterDetails) && _cursor.isNull(_cursorIndexOfTableOfContent)) {
          _tmpBookData = null;
        } else {
          // At least one data column is set, so a BookData is built and every field is copied,
          // with NULL Strings becoming null.
          _tmpBookData = new BookData();
          final String _tmpBook_id;
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
          _tmpBookData.setBook_id(_tmpBook_id);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpBookData.setTitle(_tmpTitle);
          final String _tmpAuthor;
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          _tmpBookData.setAuthor(_tmpAuthor);
          final String _tmpTitle_image;
          _tmpTitle_image = _cursor.getString(_cursorIndexOfTitleImage);
          _tmpBookData.setTitle_image(_tmpTitle_image);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          _tmpBookData.setCategory(_tmpCategory);
          final String _tmpPublisher;
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
          _tmpBookData.setPublisher(_tmpPublisher);
          final String _tmpBuy_type;
          _tmpBuy_type = _cursor.getString(_cursorIndexOfBuyType);
          _tmpBookData.setBuy_type(_tmpBuy_type);
          final String _tmpFrom_date;
          _tmpFrom_date = _cursor.getString(_cursorIndexOfFromDate);
          _tmpBookData.setFrom_date(_tmpFrom_date);
          final String _tmpTo_date;
          _tmpTo_date = _cursor.getString(_cursorIndexOfToDate);
          _tmpBookData.setTo_date(_tmpTo_date);
          final String _tmpImageName;
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
          _tmpBookData.setImageName(_tmpImageName);
          final String _tmpPdf;
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
          _tmpBookData.setPdf(_tmpPdf);
          final String _tmpIv_key;
          _tmpIv_key = _cursor.getString(_cursorIndexOfIvKey);
          _tmpBookData.setIv_key(_tmpIv_key);
          final int _tmpIs_audio;
          _tmpIs_audio = _cursor.getInt(_cursorIndexOfIsAudio);
          _tmpBookData.setIs_audio(_tmpIs_audio);
          final String _tmpAudio_file;
          _tmpAudio_file = _cursor.getString(_cursorIndexOfAudioFile);
          _tmpBookData.setAudio_file(_tmpAudio_file);
          final String _tmpAudio_iv;
          _tmpAudio_iv = _cursor.getString(_cursorIndexOfAudioIv);
          _tmpBookData.setAudio_iv(_tmpAudio_iv);
          final String _tmpAudio_url;
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
          _tmpBookData.setAudio_url(_tmpAudio_url);

          final String _tmpChapter_details;
          _tmpChapter_details = _cursor.getString(_cursorIndexOfChapterDetails);
          // Reverses the string written at insert time back into the chapter details list, using
          // the same converter instance the adapters use.
          _tmpBookData.setChapter_details(dataConverter.toCountryLangList(_tmpChapter_details));

          final String _tmpTableOfContent;
          _tmpTableOfContent = _cursor.getString(_cursorIndexOfTableOfContent);
          // Same reverse step for the table of contents, through its own converter.
          _tmpBookData.setTableOfContent(tableOfContentConverter.toCountryLangList(_tmpTableOfContent));
        }
        // uid comes straight from the row, so the returned Book keeps the key that update and
        // delete need.
        _item = new Book(_tmpUid,_tmpBookData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the books whose uid is in userIds, using an IN list sized to the array. Ids without a
   * row are left out and a repeated id still yields its row once, so the result can be shorter
   * than the input and need not follow its order. A null array throws NullPointerException at
   * userIds.length.
   */
  @Override
  public List<Book> loadAllByIds(final int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Worked example: userIds {4, 9} produces SELECT * FROM Book WHERE uid IN (?,?); 4 is then
    // bound to parameter 1 and 9 to parameter 2.
    _stringBuilder.append(" FROM Book WHERE uid IN (");
    final int _inputSize = userIds.length;
    // Writes one comma-separated ? per id; for an empty array nothing is written, leaving IN (),
    // which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders so that every ? receives a value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQL parameters are 1-based, which is why _argIndex starts at 1 rather than 0.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_type");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfIvKey = CursorUtil.getColumnIndexOrThrow(_cursor, "iv_key");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
      final int _cursorIndexOfAudioIv = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_iv");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfChapterDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_details");
      final int _cursorIndexOfTableOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tableOfContent");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // Each row becomes one Book, decoded exactly as in getAll.
      while (_cursor.moveToNext()) {
        final Book _item_1;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final BookData _tmpBookData;
        // Same rule as getAll: when all data columns are NULL, the Book gets no BookData.
        if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfTitleImage) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPublisher) && _cursor.isNull(_cursorIndexOfBuyType) && _cursor.isNull(_cursorIndexOfFromDate) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfPdf) && _cursor.isNull(_cursorIndexOfIvKey) && _cursor.isNull(_cursorIndexOfIsAudio) && _cursor.isNull(_cursorIndexOfAudioFile) && _cursor.isNull(_cursorIndexOfAudioIv) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfChapterDetails) && _cursor.isNull(_cursorIndexOfTableOfContent)) {
          _tmpBookData = null;
        } else {
          _tmpBookData = new BookData();
          final String _tmpBook_id;
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
          _tmpBookData.setBook_id(_tmpBook_id);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpBookData.setTitle(_tmpTitle);
          final String _tmpAuthor;
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          _tmpBookData.setAuthor(_tmpAuthor);
          final String _tmpTitle_image;
          _tmpTitle_image = _cursor.getString(_cursorIndexOfTitleImage);
          _tmpBookData.setTitle_image(_tmpTitle_image);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          _tmpBookData.setCategory(_tmpCategory);
          final String _tmpPublisher;
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
          _tmpBookData.setPublisher(_tmpPublisher);
          final String _tmpBuy_type;
          _tmpBuy_type = _cursor.getString(_cursorIndexOfBuyType);
          _tmpBookData.setBuy_type(_tmpBuy_type);
          final String _tmpFrom_date;
          _tmpFrom_date = _cursor.getString(_cursorIndexOfFromDate);
          _tmpBookData.setFrom_date(_tmpFrom_date);
          final String _tmpTo_date;
          _tmpTo_date = _cursor.getString(_cursorIndexOfToDate);
          _tmpBookData.setTo_date(_tmpTo_date);
          final String _tmpImageName;
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
          _tmpBookData.setImageName(_tmpImageName);
          final String _tmpPdf;
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
          _tmpBookData.setPdf(_tmpPdf);
          final String _tmpIv_key;
          _tmpIv_key = _cursor.getString(_cursorIndexOfIvKey);
          _tmpBookData.setIv_key(_tmpIv_key);
          final int _tmpIs_audio;
          _tmpIs_audio = _cursor.getInt(_cursorIndexOfIsAudio);
          _tmpBookData.setIs_audio(_tmpIs_audio);
          final String _tmpAudio_file;
          _tmpAudio_file = _cursor.getString(_cursorIndexOfAudioFile);
          _tmpBookData.setAudio_file(_tmpAudio_file);
          final String _tmpAudio_iv;
          _tmpAudio_iv = _cursor.getString(_cursorIndexOfAudioIv);
          _tmpBookData.setAudio_iv(_tmpAudio_iv);
          final String _tmpAudio_url;
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
          _tmpBookData.setAudio_url(_tmpAudio_url);

          final String _tmpChapter_details;
          _tmpChapter_details = _cursor.getString(_cursorIndexOfChapterDetails);
          // Same converter step as getAll, so lists round-trip the same way whichever query reads
          // them.
          _tmpBookData.setChapter_details(dataConverter.toCountryLangList(_tmpChapter_details));

          final String _tmpTableOfContent;
          _tmpTableOfContent = _cursor.getString(_cursorIndexOfTableOfContent);
          _tmpBookData.setTableOfContent(tableOfContentConverter.toCountryLangList(_tmpTableOfContent));
        }
        _item_1 = new Book(_tmpUid,_tmpBookData);
        _result.add(_item_1);
      }
      // Returned even when no id matched; the list is then empty, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up books by uid and returns them as a list, which is empty when no row has that uid;
   * rows are decoded exactly as in getAll.
   */
  @Override
  public List<Book> getBookById(final int id) {
    // Only one placeholder is present, filled from id below.
    final String _sql = "SELECT * FROM Book WHERE uid=? ";
    // One argument slot for the single uid placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_type");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final int _cursorIndexOfIvKey = CursorUtil.getColumnIndexOrThrow(_cursor, "iv_key");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
      final int _cursorIndexOfAudioIv = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_iv");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfChapterDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_details");
      final int _cursorIndexOfTableOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tableOfContent");
      // Sized to the row count so the list does not need to grow while it is filled.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final BookData _tmpBookData;
        // Same all-NULL test as the other queries decides between a null BookData and a filled
        // one.
        if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfTitleImage) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPublisher) && _cursor.isNull(_cursorIndexOfBuyType) && _cursor.isNull(_cursorIndexOfFromDate) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfPdf) && _cursor.isNull(_cursorIndexOfIvKey) && _cursor.isNull(_cursorIndexOfIsAudio) && _cursor.isNull(_cursorIndexOfAudioFile) && _cursor.isNull(_cursorIndexOfAudioIv) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfChapterDetails) && _cursor.isNull(_cursorIndexOfTableOfContent)) {
          _tmpBookData = null;
        } else {
          _tmpBookData = new BookData();
          final String _tmpBook_id;
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
          _tmpBookData.setBook_id(_tmpBook_id);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpBookData.setTitle(_tmpTitle);
          final String _tmpAuthor;
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          _tmpBookData.setAuthor(_tmpAuthor);
          final String _tmpTitle_image;
          _tmpTitle_image = _cursor.getString(_cursorIndexOfTitleImage);
          _tmpBookData.setTitle_image(_tmpTitle_image);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          _tmpBookData.setCategory(_tmpCategory);
          final String _tmpPublisher;
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
          _tmpBookData.setPublisher(_tmpPublisher);
          final String _tmpBuy_type;
          _tmpBuy_type = _cursor.getString(_cursorIndexOfBuyType);
          _tmpBookData.setBuy_type(_tmpBuy_type);
          final String _tmpFrom_date;
          _tmpFrom_date = _cursor.getString(_cursorIndexOfFromDate);
          _tmpBookData.setFrom_date(_tmpFrom_date);
          final String _tmpTo_date;
          _tmpTo_date = _cursor.getString(_cursorIndexOfToDate);
          _tmpBookData.setTo_date(_tmpTo_date);
          final String _tmpImageName;
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
          _tmpBookData.setImageName(_tmpImageName);
          final String _tmpPdf;
          _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
          _tmpBookData.setPdf(_tmpPdf);
          final String _tmpIv_key;
          _tmpIv_key = _cursor.getString(_cursorIndexOfIvKey);
          _tmpBookData.setIv_key(_tmpIv_key);
          final int _tmpIs_audio;
          _tmpIs_audio = _cursor.getInt(_cursorIndexOfIsAudio);
          _tmpBookData.setIs_audio(_tmpIs_audio);
          final String _tmpAudio_file;
          _tmpAudio_file = _cursor.getString(_cursorIndexOfAudioFile);
          _tmpBookData.setAudio_file(_tmpAudio_file);
          final String _tmpAudio_iv;
          _tmpAudio_iv = _cursor.getString(_cursorIndexOfAudioIv);
          _tmpBookData.setAudio_iv(_tmpAudio_iv);
          final String _tmpAudio_url;
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
          _tmpBookData.setAudio_url(_tmpAudio_url);

          final String _tmpChapter_details;
          _tmpChapter_details = _cursor.getString(_cursorIndexOfChapterDetails);
          _tmpBookData.setChapter_details(dataConverter.toCountryLangList(_tmpChapter_details));

          final String _tmpTableOfContent;
          _tmpTableOfContent = _cursor.getString(_cursorIndexOfTableOfContent);
          // Table of contents is restored through its own converter, matching how it was written.
          _tmpBookData.setTableOfContent(tableOfContentConverter.toCountryLangList(_tmpTableOfContent));
        }
        _item = new Book(_tmpUid,_tmpBookData);
        _result.add(_item);
      }
      // Returned even when nothing matched; the caller gets an empty list, never null.
      return _result;
    } finally {
      // Closing and releasing here happen even if decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
