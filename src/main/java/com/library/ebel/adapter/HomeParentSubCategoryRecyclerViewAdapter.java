/*
 * Lists the sub-categories of one category as text rows and reports the tapped sub-category's id
 * and name to a listener. The caller passes a category's sub-category list to
 * setCategories_data_subCategoryList, which stores it and redraws the rows. Each holder keeps the
 * listener that was current when it was created, and only the name text view handles taps.
 */
package com.library.ebel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.Categories_Data_SubCategory;

import java.util.List;

public class HomeParentSubCategoryRecyclerViewAdapter extends RecyclerView.Adapter<HomeParentSubCategoryRecyclerViewAdapter.HomeParentSubCategoryViewHolder>{

    private static final String TAG = "HomeParentSubCategoryRe";
    private List<Categories_Data_SubCategory> categories_data_subCategoryList;

    public interface OnSubCategoryClickListener{
        void onSubCategoryClicked(int sub_category_id, String sub_category_name);
    }

    private OnSubCategoryClickListener onSubCategoryClickListener;


    public HomeParentSubCategoryRecyclerViewAdapter() {
    }

    @Override
    public HomeParentSubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sub_category_row, parent, false);

        return new HomeParentSubCategoryViewHolder(view, onSubCategoryClickListener);
    }

    @Override
    public void onBindViewHolder(HomeParentSubCategoryViewHolder holder, int position) {

        // Binding assumes a list has been set; getItemCount returns 0 for null, so binding does
        // not run before then.
        holder.subCategoryNameMaterialTextView.setText(categories_data_subCategoryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        if (this.categories_data_subCategoryList != null) return this.categories_data_subCategoryList.size();
        else return 0;
    }

    public void setCategories_data_subCategoryList(List<Categories_Data_SubCategory> categories_data_subCategoryList) {
        // Stores the given reference without copying and refreshes all rows, so showing another
        // category's sub-categories is just another call.
        this.categories_data_subCategoryList = categories_data_subCategoryList;
        this.notifyDataSetChanged();
    }

    class HomeParentSubCategoryViewHolder extends RecyclerView.ViewHolder{

        MaterialTextView subCategoryNameMaterialTextView;
        OnSubCategoryClickListener onSubCategoryClickListener;

        public HomeParentSubCategoryViewHolder(View itemView,
                                               OnSubCategoryClickListener onSubCategoryClickListener) {
            super(itemView);

            this.subCategoryNameMaterialTextView = itemView.findViewById(R.id.subCategoryNameMaterialTextView);
            this.onSubCategoryClickListener = onSubCategoryClickListener;
            // onClickListener is an instance field initializer, which runs after super() and
            // before this line, so it is non-null here.
            this.subCategoryNameMaterialTextView.setOnClickListener(onClickListener);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: clicked! " + getAdapterPosition());
                // Id and name are read from the adapter's current list at the holder's current
                // adapter position.
                onSubCategoryClickListener.onSubCategoryClicked(categories_data_subCategoryList
                        .get(getAdapterPosition()).getId(), categories_data_subCategoryList
                        .get(getAdapterPosition()).getName());
            }
        };
    }

    /**
     * Reaches only holders created after this call, because each holder stores its own reference
     * in its constructor.
     */
    public void setOnSubCategoryClickListener(OnSubCategoryClickListener onSubCategoryClickListener) {
        this.onSubCategoryClickListener = onSubCategoryClickListener;
    }
}
