/*
 * Lists the coupon offers on a book's detail page, with each coupon's title in its own row.
 * setIndiBookDetail_couponsList stores the list and calls notifyDataSetChanged, so the
 * RecyclerView rebuilds its rows from the new coupons; until then getItemCount reports zero rows.
 */
package com.library.ebel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.IndiBookDetail_Coupons;

import java.util.List;

public class BookDetailsOffersRecyclerViewAdapter extends RecyclerView.Adapter<BookDetailsOffersRecyclerViewAdapter.AvailableOffersViewholder> {

    private static final String TAG = "BookDetailsOffersRecycl";

    private List<IndiBookDetail_Coupons> indiBookDetail_couponsList;

    public BookDetailsOffersRecyclerViewAdapter() {
    }

    @NonNull
    @Override
    public AvailableOffersViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new AvailableOffersViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_available_offers_row,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvailableOffersViewholder holder, int position)
    {
        // Only the coupon's title is shown; other coupon fields are not used here.
        holder.offerMaterialTextView.setText(indiBookDetail_couponsList.get(position).getTitle());
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so no row is bound before coupons arrive.
        if (indiBookDetail_couponsList != null)
            return indiBookDetail_couponsList.size();
        return 0;
    }

    /**
     * Passing null clears the rows: the refresh runs, getItemCount returns 0 and nothing is bound.
     */
    public void setIndiBookDetail_couponsList(List<IndiBookDetail_Coupons> indiBookDetail_couponsList) {
        this.indiBookDetail_couponsList = indiBookDetail_couponsList;
        notifyDataSetChanged();
    }

    public class AvailableOffersViewholder extends RecyclerView.ViewHolder
    {
        MaterialTextView offerMaterialTextView;
        public AvailableOffersViewholder(@NonNull View itemView)
        {
            super(itemView);
            offerMaterialTextView = itemView.findViewById(R.id.offerMaterialTextView);
        }
    }

}
