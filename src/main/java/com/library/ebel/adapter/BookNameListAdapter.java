/*
 * Shows a numbered list of book names, one per row, with each row's number taken from its
 * position. setBookLists_data stores the list and refreshes the RecyclerView; until it is called,
 * getItemCount returns zero. Each BookViewHolder registers itself as the click handler on its
 * linear1 container and keeps the adapter's listener as it was when the holder was created.
 */
package com.library.ebel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.BookList;

import java.util.List;

public class BookNameListAdapter extends RecyclerView.Adapter<BookNameListAdapter.BookViewHolder> {

    private OnBookNameClickListener onBookNameClickListener;
    private List<BookList> bookLists_data;

    public BookNameListAdapter() {
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives onBookNameClickListener as it stands at creation; later changes to
        // the field do not reach existing holders.
        return new BookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_book_name_row, parent, false),onBookNameClickListener);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        // Numbers are 1-based and follow the position: position 0 shows "1" and position 4 shows
        // "5", so rows renumber whenever the list changes.
        holder.serialNo_.setText(String.valueOf(position + 1));
        holder.bookName_.setText(bookLists_data.get(position).getBooks());
    }

    public void setBookLists_data(List<BookList> bookLists_data) {
        this.bookLists_data = bookLists_data;
        // Refreshes every row, so serial numbers and names are rebound from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before data arrives.
        if (bookLists_data != null)
            return bookLists_data.size();
        return 0;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MaterialTextView serialNo_;
        private MaterialTextView bookName_;
        OnBookNameClickListener onBookNameClickListener;
        LinearLayoutCompat linear1_;

        public BookViewHolder(View itemView, OnBookNameClickListener onBookNameClickListener) {
            super(itemView);
            this.onBookNameClickListener = onBookNameClickListener;
            serialNo_ = itemView.findViewById(R.id.serialNo);
            bookName_ = itemView.findViewById(R.id.bookName);
            linear1_ = itemView.findViewById(R.id.linear1);

            // Only the linear1 container is wired for clicks, not the whole item view.
            linear1_.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linear1:
                    break;
            }

        }
    }

    /**
     * Declares a callback that takes a row position and a book id.
     */
    public interface OnBookNameClickListener {
        void onBookClick(int pos, int bookId);
    }

}
