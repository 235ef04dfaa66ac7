/*
 * Lists category names in a bottom sheet and reports the tapped category's id and subcategory list
 * to OnCategoryClickListener. A tap also stores its position in lastCheckedPosition and redraws
 * every row, so that row is drawn green with white text and the others white with black text. The
 * click listener set in onBindViewHolder replaces the one the holder attaches in its constructor,
 * because a view keeps a single click listener.
 */
package com.library.ebel.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.Categories_Data;
import com.library.ebel.model.response.Categories_Data_SubCategory;

import java.util.List;

public class BottomSheetCategoryAdapter extends RecyclerView.Adapter<BottomSheetCategoryAdapter.MyViewHolder> {
    private static final String TAG = "HomeParentCategoryRecyc";
    private List<Categories_Data> categories_dataList;
    private OnCategoryClickListener onCategoryClickListener;
    /**
     * -1 means no row is marked. Any other value is the position to highlight on the next bind.
     */
    private int lastCheckedPosition = -1;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BottomSheetCategoryAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_category, parent, false), onCategoryClickListener);
    }

    @Override
    public void onBindViewHolder(BottomSheetCategoryAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.categoryNameMaterialTextView.setText(categories_dataList.get(position).getName());

        // highlight the clicked item once, then reset the marker
        if(lastCheckedPosition == position) {
            // Trace: tapping row 3 sets the marker to 3 and calls notifyDataSetChanged, so row 3
            // binds green. Once the marker is reset below, a later rebind of that row, for example
            // after scrolling back, draws it white again.
            holder.categoryNameMaterialTextView.setBackgroundColor(Color.parseColor("#008651"));
            holder.categoryNameMaterialTextView.setTextColor(Color.parseColor("#FFFFFF"));
            lastCheckedPosition = -1;

        } else {
            // Recycled rows need the default colours reset here, or they would keep the green of
            // an earlier bind.
            holder.categoryNameMaterialTextView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.categoryNameMaterialTextView.setTextColor(Color.parseColor("#000000"));
        }

        holder.categoryNameMaterialTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, and reads the adapter's
                // listener field at tap time.
                onCategoryClickListener.onCategoryClicked(categories_dataList.get(position).getId(), categories_dataList.get(position).getSub_category());
                lastCheckedPosition = position;
                notifyDataSetChanged();

            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list yields zero rows until setCategories_dataList supplies data.
        if (categories_dataList != null) {
            return categories_dataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView categoryNameMaterialTextView;
        OnCategoryClickListener onCategoryClickListener;
        public MyViewHolder(@NonNull View itemView, OnCategoryClickListener onCategoryClickListener) {
            super(itemView);
            categoryNameMaterialTextView =itemView.findViewById(R.id.categoryNme);
            this.onCategoryClickListener=onCategoryClickListener;
            categoryNameMaterialTextView.setOnClickListener(onClickListener);
        }
        /**
         * Reads getAdapterPosition at tap time. It is replaced once onBindViewHolder sets its own
         * listener on the same view.
         */
        View.OnClickListener onClickListener=new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onCategoryClickListener.onCategoryClicked(categories_dataList.get(getAdapterPosition()).getId(),categories_dataList.get(getAdapterPosition()).getSub_category());
            }
        };
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setCategories_dataList(List<Categories_Data> categories_dataList) {
        this.categories_dataList = categories_dataList;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(BottomSheetCategoryAdapter.OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    public interface OnCategoryClickListener {

        void onCategoryClicked(int id, List<Categories_Data_SubCategory> SubCategory);
    }
}
