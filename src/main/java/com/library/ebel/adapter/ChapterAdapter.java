/*
 * Shows a book's chapters as rows, each with a name and one button whose label and tap action
 * depend on the chapter. For a chapter whose ch_id is 0, a tap opens a fixed web page in an
 * outside app through an ACTION_VIEW intent. For any other chapter, the tap forwards its position
 * to OnReadBookClickListener. The list is given once to the constructor and must not be null,
 * because getItemCount reads its size directly.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.model.response.ChapterDetailsModel;
import com.library.ebel.utils.CommonUtils;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    private Context context;
    private OnReadBookClickListener onReadBookClickListener;
    private List<ChapterDetailsModel> chapterList;

    public ChapterAdapter(Context context, OnReadBookClickListener onReadBookClickListener, List<ChapterDetailsModel> chapterList) {
        this.context = context;
        this.onReadBookClickListener = onReadBookClickListener;
        this.chapterList = chapterList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, with attachToRoot false so that
        // RecyclerView can attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_chapetrs, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // A null chapter name skips setText, leaving the text the row already shows.
        if (chapterList.get(position).getChapter_name() != null)
            viewHolder.tvBookName.setText(chapterList.get(position).getChapter_name());

        // The lambda captures the position of this bind, and the listener receives that index into
        // chapterList.
        viewHolder.btReadBook.setOnClickListener(view -> {
            if (chapterList.get(position).getCh_id() == 0) {
                Intent intent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.readingroom.example/"));
                context.startActivity(intent);
            } else {
                onReadBookClickListener.onReadBookClicked(position);
            }
        });

        // Labels are set only for a non-empty chapter_pdf; otherwise the button keeps the text it
        // already has.
        if (chapterList.get(position).getChapter_pdf() != null && chapterList.get(position).getChapter_pdf().length() > 0) {

            Uri documentUri = CommonUtils.getDocumentUri(chapterList.get(position)
                    .getChapter_pdf(), context);

            // ch_id 0 takes priority over the document check, so such a chapter gets the buy label
            // even when a Uri is found.
            if (chapterList.get(position).getCh_id() == 0){
                viewHolder.btReadBook.setText(context.getString(R.string.buy_chapter));

            }else if (documentUri != null) {
                viewHolder.btReadBook.setText(context.getString(R.string.read_book));
            } else {
                viewHolder.btReadBook.setText(context.getString(R.string.download));
            }
        }
    }

    @Override
    public int getItemCount() {
        return chapterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Button btReadBook;
        private TextView tvBookName;

        ViewHolder(View itemView) {
            super(itemView);
            btReadBook = itemView.findViewById(R.id.btReadBook);
            tvBookName = itemView.findViewById(R.id.tvBookName);

        }
    }

    /**
     * Package-private, so only classes in this package can implement it and be passed to the
     * constructor.
     */
    interface OnReadBookClickListener {
        void onReadBookClicked(int position);
    }

}
