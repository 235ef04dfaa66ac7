/*
 * Lists book categories as text rows and reports the tapped category's id and its sub-category
 * list to the caller's listener. setCategories_dataList copies the given list and appends one
 * extra entry, so the rows are the caller's categories followed by a trailing "Buy package" row.
 * Only the name text view of each row handles taps. Each holder captures the listener that was
 * current when it was created.
 */
package com.library.ebel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.Categories_Data;
import com.library.ebel.model.response.Categories_Data_SubCategory;

import java.util.ArrayList;
import java.util.List;

public class HomeParentCategoryRecyclerViewAdapter extends RecyclerView.Adapter<HomeParentCategoryRecyclerViewAdapter.HomeCategoryViewHolder> {

    private static final String TAG = "HomeParentCategoryRecyc";
    private List<Categories_Data> categories_dataList;
    private OnCategoryClickListener onCategoryClickListener;


    public HomeParentCategoryRecyclerViewAdapter() {
    }

    @Override
    public HomeCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_category_row, parent, false);

        return new HomeCategoryViewHolder(view, onCategoryClickListener);
    }

    @Override
    public void onBindViewHolder(HomeCategoryViewHolder holder, int position) {

        holder.categoryNameMaterialTextView.setText(this.categories_dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {

        if (this.categories_dataList != null) return this.categories_dataList.size();
        else return 0;
    }

    /**
     * A copy of the caller's list is kept, so setting the same list again adds the entry once.
     */
    public void setCategories_dataList(List<Categories_Data> categories_dataList) {
        // The ArrayList copy constructor needs a non-null argument. The extra entry is added to
        // the copy, so the caller's list is left unchanged.
        this.categories_dataList = new ArrayList<>(categories_dataList);
        // The extra entry has id 0 and no sub-category list, so tapping it passes 0 and null to
        // onCategoryClicked. For example, 3 categories give 4 rows, with this entry at position 3.
        Categories_Data categories_data = new Categories_Data(
                0,
                "Buy package",
                null
        );
        this.categories_dataList.add(categories_data);
        this.notifyDataSetChanged();
    }

    class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView categoryNameMaterialTextView;
        OnCategoryClickListener onCategoryClickListener;

        public HomeCategoryViewHolder(View itemView,
                                      OnCategoryClickListener onCategoryClickListener) {
            super(itemView);
            this.categoryNameMaterialTextView = itemView.findViewById(R.id.categoryNameMaterialTextView);
            this.onCategoryClickListener = onCategoryClickListener;
            // onClickListener is a field initializer, and field initializers run right after
            // super(), so the field is already assigned here. Only the text view is made
            // clickable, not the whole row.
            this.categoryNameMaterialTextView.setOnClickListener(onClickListener);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: Category clicked! " + getAdapterPosition());
                // Both values are read from the adapter's copied list, appended entry included, at
                // the holder's current adapter position.
                onCategoryClickListener.onCategoryClicked(categories_dataList.get(getAdapterPosition()).getId(),
                        categories_dataList.get(getAdapterPosition()).getSub_category());
            }
        };
    }

    public interface OnCategoryClickListener {
        void onCategoryClicked(int category_id, List<Categories_Data_SubCategory> subCategoryList);
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        // Reaches only holders created after this call.
        this.onCategoryClickListener = onCategoryClickListener;
    }
}
