/*
 * A RecyclerView adapter that lists search results held as SearchBook_New_Data, with a cover image
 * and a title per row. The list setter stores the list without notifying, so the caller must
 * refresh the adapter to show new results. A tap on a row sends its position and book id to
 * OnSearchClickListener, which each holder receives when it is created, so the listener must be
 * set first.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.library.ebel.R;
import com.library.ebel.model.response.SearchBook_New_Data;

import java.util.List;

public class SearchBookAdapterNew extends  RecyclerView.Adapter<com.library.ebel.adapter.SearchBookAdapterNew.MyViewolder> {

    private static final String TAG = "SearchBookAdapter";

    /**
     * May be null, which gives a count of 0 rows.
     */
    private List<SearchBook_New_Data> searchBook_dataList;
    private OnSearchClickListener onSearchClickListener;
    private Context context;


    public SearchBookAdapterNew(Context context) {
        this.context = context;
    }

    public void setSearchBook_dataList(List<SearchBook_New_Data> searchBook_dataList) {
        // Stores the list without a notify call, so the caller must refresh the adapter.
        this.searchBook_dataList = searchBook_dataList;
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public interface OnSearchClickListener {
        void onSearchItemClick(int position, int id);
    }

    @NonNull
    @Override
    public MyViewolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the search_book row layout and passes the current listener into the holder.
        return new MyViewolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_book, parent, false), onSearchClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewolder holder, int position) {
        // Glide shows the placeholder while loading and the error drawable on failure.
        Glide.with(context)
                .load(searchBook_dataList.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.BookImg);

        holder.BookTitle.setText(searchBook_dataList.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return searchBook_dataList != null ? searchBook_dataList.size() : 0;
    }

    public class MyViewolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView BookImg;
        TextView BookTitle;
        OnSearchClickListener onSearchClickListener;

        public MyViewolder(@NonNull View itemView, OnSearchClickListener onSearchClickListener) {
            super(itemView);
            this.onSearchClickListener = onSearchClickListener;
            BookImg = itemView.findViewById(R.id.bookImg);
            BookTitle = itemView.findViewById(R.id.bookTitle);

            // Only the row view listens for clicks.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Resolves the book id from the current list at the holder's adapter position.
            onSearchClickListener.onSearchItemClick(getAdapterPosition(), searchBook_dataList.get(getAdapterPosition()).getBook_id());
        }
    }


}
