/*
 * Adapter for rating rows, each inflated from layout_ratings_row with a star label and a progress
 * bar. getItemCount returns 0 and onBindViewHolder writes no data, so the list shows no rows as it
 * stands.
 */
package com.library.ebel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

//TODO: YET TO BIND DATA
public class BookRatingsRecyclerViewAdapter extends RecyclerView.Adapter<BookRatingsRecyclerViewAdapter.BookRatingViewholder>{
    private static final String TAG = "BookRatingsRecyclerView";

    public BookRatingsRecyclerViewAdapter(){

    }

    @NonNull
    @Override
    public BookRatingsRecyclerViewAdapter.BookRatingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookRatingsRecyclerViewAdapter.BookRatingViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ratings_row,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookRatingsRecyclerViewAdapter.BookRatingViewholder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0, RecyclerView never calls onCreateViewHolder or onBindViewHolder for
        // this adapter.
        return 0;
    }


    /**
     * Keeps the star label and the progress bar found in the inflated row, so binding does not
     * need to search the layout again.
     */
    public class BookRatingViewholder extends RecyclerView.ViewHolder{

        MaterialTextView starRatingMaterialTextView;
        LinearProgressIndicator ratingsLinearProgressIndicator;

        public BookRatingViewholder(@NonNull View itemView) {
            super(itemView);

                starRatingMaterialTextView =(MaterialTextView) itemView.findViewById(R.id.starRatingMaterialTextView);
                ratingsLinearProgressIndicator = (LinearProgressIndicator) itemView.findViewById(R.id.ratingsLinearProgressIndicator);

        }
    }
}
