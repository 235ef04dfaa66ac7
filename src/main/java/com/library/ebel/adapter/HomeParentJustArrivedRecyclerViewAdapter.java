/*
 * Shows newly arrived book covers in a RecyclerView, loads each one with Glide, and tells a
 * listener which book was tapped. The caller sets the listener with setJustArrivedClickListener
 * and then supplies the list with setBooks_data_imageList, which stores the reference and redraws
 * all rows. getItemCount and each holder's click lookup read that same list, so the reported id
 * always matches the latest list.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.Books_Data_Image;

import java.util.List;

public class HomeParentJustArrivedRecyclerViewAdapter extends RecyclerView.Adapter<HomeParentJustArrivedRecyclerViewAdapter.JustArrivedViewHolder>{

    private Context context;
    private List<Books_Data_Image> books_data_imageList;

    public interface JustArrivedClickListener {
        void onJustArrivedClick(int position, int book_id);
    }

    /**
     * Passed to each holder in onCreateViewHolder, so it must be set before rows are first created
     * if those rows are to report taps.
     */
    private JustArrivedClickListener justArrivedClickListener;
    private static final String TAG = "HomeParentJustArrivedRe";

    public HomeParentJustArrivedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public JustArrivedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_book_row, parent, false);
        // The holder stores this listener for good, so replacing the adapter's listener later
        // leaves existing holders unchanged.
        return new JustArrivedViewHolder(view, justArrivedClickListener);
    }

    public void setJustArrivedClickListener(JustArrivedClickListener justArrivedClickListener) {
        this.justArrivedClickListener = justArrivedClickListener;
    }

    @Override
    public void onBindViewHolder(JustArrivedViewHolder holder, int position) {


        // Both branches load the image at the bound position. Positions stay below the list size,
        // so the modulo in the second branch equals the position: position 1 of 4 gives 1 % 4 = 1.
        if (books_data_imageList.size() <= 2) {
            Log.i(TAG, "onBindViewHolder: books_data_imageList.size <= 2");
            // The placeholder shows during loading, and the error drawable replaces it if Glide
            // cannot load the URL.
            Glide.with(context)
                    .load(books_data_imageList.get(position).getImage())
                    .error(R.drawable.image_error_placeholder)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.bookShapeableImageView);
        } else{
            Log.i(TAG, "onBindViewHolder: books_data_imageList.size > 2");
            Glide.with(context)
                    .load(books_data_imageList.get(position%books_data_imageList.size()).getImage())
                    .error(R.drawable.image_error_placeholder)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.bookShapeableImageView);
        }
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows, so no binding happens before a list arrives. Both size
        // branches return the same full size.
        if (this.books_data_imageList != null) {
            if (this.books_data_imageList.size() <= 2) {
                return this.books_data_imageList.size();
            } else {
                return this.books_data_imageList.size();
            }
        } else return 0;
    }

    /**
     * Returns the list size, or 0 for null, so the caller can decide whether to show the section.
     * notifyDataSetChanged forces every row to rebind.
     */
    public int setBooks_data_imageList(List<Books_Data_Image> books_data_imageList) {
        this.books_data_imageList = books_data_imageList;
        this.notifyDataSetChanged();

        if (books_data_imageList == null) return 0;
        else return books_data_imageList.size();
    }

    class JustArrivedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        JustArrivedClickListener justArrivedClickListener;
        ShapeableImageView bookShapeableImageView;

        public JustArrivedViewHolder(View itemView,
                                     JustArrivedClickListener justArrivedClickListener) {
            super(itemView);
            this.justArrivedClickListener = justArrivedClickListener;
            this.bookShapeableImageView = itemView.findViewById(R.id.bookShapeableImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Looks up the book id at the holder's current adapter position in the adapter's list
            // and passes it with that position.
            justArrivedClickListener.onJustArrivedClick(getAdapterPosition(),
                    books_data_imageList.get(getAdapterPosition()).getId());
        }
    }
}
