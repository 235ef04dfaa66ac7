/*
 * Shows book cover images in a RecyclerView, loading each one with Glide and reporting taps to a
 * listener the caller supplies. The caller sets the click listener and then passes the books to
 * setBooks_data_imageList, which stores the list reference and redraws every row. getItemCount
 * reads the same list, so no row is bound until a non-null list is set. Each view holder looks up
 * the tapped book's id from the adapter's current list.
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

public class HomeParentBestSellerRecyclerViewAdapter extends RecyclerView.Adapter<HomeParentBestSellerRecyclerViewAdapter.BestSellerViewHolder>{

    private Context context;
    private List<Books_Data_Image> books_data_imageList;

    public interface OnBestSellerClickListener {
        void onBestSellerClick(int position, int book_id);
    }

    /**
     * Read only inside onCreateViewHolder, so it must be set before the rows are first built if
     * those rows are to report clicks.
     */
    private OnBestSellerClickListener onBestSellerClickListener;
    private static final String TAG = "HomeParentBestSellerRec";

    public HomeParentBestSellerRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setOnBestSellerClickListener(OnBestSellerClickListener onBestSellerClickListener) {
        this.onBestSellerClickListener = onBestSellerClickListener;
    }

    @Override
    public BestSellerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_best_seller_row, parent, false);
        // The holder keeps the listener it receives here, so a later call to
        // setOnBestSellerClickListener does not reach holders that already exist.
        return new BestSellerViewHolder(view, onBestSellerClickListener);
    }

    @Override
    public void onBindViewHolder(BestSellerViewHolder holder, int position) {


        // Both branches load the cover at the bound position. RecyclerView binds only positions
        // below getItemCount, which equals the list size, so the modulo in the second branch gives
        // back the position itself: position 3 of 5 gives 3 % 5 = 3.
        if (books_data_imageList.size() <= 2) {
            Log.i(TAG, "onBindViewHolder: books_data_imageList.size <= 2");
            // Glide shows the placeholder while the image loads and swaps in the error drawable if
            // the load fails.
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

        // A null list means zero rows, which also keeps onBindViewHolder from running before a
        // list is set. Both size branches return the full list size.
        if (this.books_data_imageList != null) {
            if (this.books_data_imageList.size() <= 2) {
                return this.books_data_imageList.size();
            } else {
                return this.books_data_imageList.size();
            }
        } else return 0;
    }

    /**
     * Returns the new size, or 0 for null, so the caller can tell whether this section has any
     * books. notifyDataSetChanged rebinds every row because no finer change is tracked.
     */
    public int setBooks_data_imageList(List<Books_Data_Image> books_data_imageList) {
        this.books_data_imageList = books_data_imageList;
        this.notifyDataSetChanged();

        if (books_data_imageList == null) return 0;
        else return books_data_imageList.size();
    }

    class BestSellerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        OnBestSellerClickListener onBestSellerClickListener;
        ShapeableImageView bookShapeableImageView;

        public BestSellerViewHolder(View itemView,
                                    OnBestSellerClickListener onBestSellerClickListener) {
            super(itemView);
            this.onBestSellerClickListener = onBestSellerClickListener;
            this.bookShapeableImageView = itemView.findViewById(R.id.bookShapeableImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The book id is read from the adapter's list at the holder's current adapter
            // position, so it reflects the list that was set most recently.
            onBestSellerClickListener.onBestSellerClick(getAdapterPosition(),
                    books_data_imageList.get(getAdapterPosition()).getId());
        }
    }
}
