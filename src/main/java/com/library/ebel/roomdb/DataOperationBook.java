/*
 * Wraps the Room book database for callers holding a Context: the constructor opens the database
 * and keeps its DAO, and the other methods read, replace or clear book rows through it. Insertion
 * runs on a new thread that downloads each cover, swaps its URL for an encoded image string and
 * writes rows keyed by the numeric book id, while the shared progress dialog and a floating button
 * show the work is running. Reads run on the caller's thread and unwrap rows back into BookData.
 */
package com.library.ebel.roomdb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.ebel.R;
import com.library.ebel.model.response.BookData;
import com.library.ebel.model.response.TableOfContent;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.ImageBitmapString;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DataOperationBook {

    private static final String TAG = "DataOperationBook";

    private Context context;
    private BookDao bookDao;
    private AppDatabase db;

    /**
     * The registered migration covers versions 1 to 5, and fallbackToDestructiveMigration means
     * any upgrade with no complete migration path to version 6 drops and recreates the table,
     * losing stored books.
     */
    public DataOperationBook(Context context) {
        this.context = context;

        db = Room.databaseBuilder(context,
                AppDatabase.class, DATABASE_NAME
        ).addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build();
        bookDao = db.userDao();
    }


    public static final Migration MIGRATION_1_2 = new MigrationFrom1To3();

    public static final String DATABASE_NAME = "Books_data";

    /**
     * Reads every row on the calling thread, round-trips them through Gson JSON and collects each
     * row's BookData; an empty table gives an empty list, and a caught OutOfMemoryError returns
     * whatever was collected before it.
     */
    public List<BookData> getBookList() {
        List<BookData> objects = new ArrayList<>();
        try {
            List<Book> bookData = bookDao.getAll();
            String json = new Gson().toJson(bookData);
                List<Book> bookList = new Gson().fromJson(json, new TypeToken<ArrayList<Book>>() {
                }.getType());
            Log.e("Books list from Db---->", new Gson().toJson(bookList));
            if (bookList != null && bookList.size() > 0) {
                for (Book book : bookList) {
                    objects.add(book.getBookData());
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            Log.i(TAG, "getBookList: Out Of Memory Error Caught during retrieving book list!");
            outOfMemoryError.printStackTrace();
        }

        return objects;
    }

    /**
     * Sets the open dialog's message on the caller's thread, then works on a new thread; items in
     * bookList are changed in place, their title_image replaced by the encoded cover. A null list
     * ends the thread at once, leaving button and dialog unchanged, and a non-numeric book id
     * throws NumberFormatException before the button is re-enabled.
     */
    public void insertBooksDataToDb(List<BookData> bookList,FloatingActionButton floatingActionButton) {
        Log.i(TAG, "insertBooksDataToDb: fired!");
        CommonUtils.setDialogMessage(context, context.getResources().getString(R.string.updating));
        new Thread(() -> {

            if (bookList == null) {
                return;
            }
            Log.i(TAG, "insertBooksDataToDb: bookList.size(): " + bookList.size());
            floatingActionButton.post(new Runnable() {
                @Override
                public void run() {
                    floatingActionButton.setEnabled(false);
                }
            });
            if (!bookList.isEmpty()) {
                for (int i = 0; i <= bookList.size() - 1; i++) {
                    bookList.get(i).setTitle_image(saveImageToDB(bookList.get(i)));
                    Book book = new Book(Integer.parseInt(bookList.get(i).getBook_id()), bookList.get(i));
                    bookDao.insertOnlySingleRecord(book);
                }
            }
            floatingActionButton.post(new Runnable() {
                @Override
                public void run() {
                    floatingActionButton.setEnabled(true);
                }
            });
            CommonUtils.disMissProgressDialog(context);
            getBookList();
        }).start();
    }

    /**
     * Opens a network connection, so it is called from the worker thread; a null or empty URL, or
     * any download or decode exception, yields an empty string.
     */
    private String saveImageToDB(BookData bookData) {
        String encodedimage = "";
        if (bookData.getTitle_image() != null && bookData.getTitle_image().length() != 0) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new URL(bookData.getTitle_image())
                        .openConnection().getInputStream());
                encodedimage = ImageBitmapString.BitMapToString(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encodedimage;
    }

    /**
     * Reads on the caller's thread and returns the first matching row's table of contents, or null
     * when no row has that id.
     */
    public List<TableOfContent> updateTableOfContentDb(String bookId) {
        List<Book> bookData = bookDao.getBookById(Integer.parseInt(bookId));
        if (bookData != null && bookData.size() > 0) {
            return bookData.get(0).getBookData().getTableOfContent();
        } else {
            return null;
        }
    }

    /**
     * Clears the table on a new thread, so rows may still exist when this returns.
     */
    public void deleteAllData() {
        new Thread(() -> bookDao.nukeTable()).start();
    }

}
