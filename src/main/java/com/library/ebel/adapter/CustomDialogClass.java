/*
 * Shows a book's chapters in a dialog with no title bar and sends a chapter tap back to whatever
 * opened it. The dialog gives chapterList to a ChapterAdapter, with itself as the click listener.
 * The adapter reports a row index, which is looked up in the same list and passed on to the
 * context together with bookData.
 */
package com.library.ebel.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.model.response.BookData;
import com.library.ebel.model.response.ChapterDetailsModel;

import java.util.List;

/**
 * Chapter list of a library book. A chapter's button is handed on to the screen that opened the
 * dialog when that screen implements OnChapterClickListener.
 */
public class CustomDialogClass extends Dialog implements ChapterAdapter.OnReadBookClickListener {

    public interface OnChapterClickListener {
        void onChapterClicked(BookData bookData, ChapterDetailsModel chapter);
    }

    private final Context context;
    private final List<ChapterDetailsModel> chapterList;
    private final BookData bookData;

    public CustomDialogClass(Context context, List<ChapterDetailsModel> chapterList, BookData bookData) {
        super(context);
        this.context = context;
        this.chapterList = chapterList;
        this.bookData = bookData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects a window feature requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        RecyclerView rvChapters = findViewById(R.id.rvChapters);
        rvChapters.setLayoutManager(new LinearLayoutManager(context));
        // This is the same list that onReadBookClicked indexes, so the adapter's positions match
        // its entries.
        rvChapters.setAdapter(new ChapterAdapter(context, this, chapterList));
    }

    @Override
    public void onReadBookClicked(int position) {
        // A context that does not implement the interface receives nothing, so the tap is silently
        // dropped.
        if (context instanceof OnChapterClickListener) {
            ((OnChapterClickListener) context).onChapterClicked(bookData, chapterList.get(position));
        }
    }
}
