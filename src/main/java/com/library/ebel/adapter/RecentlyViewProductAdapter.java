/*
 * A RecyclerView adapter for recently viewed books. Each row shows the cover, title and publisher,
 * an e-book price, an optional print-book price and a wishlist icon whose state comes from the
 * static `checked` id list, plus two format checkboxes. setRecentlyViewedList supplies the rows
 * and refreshes the list. onCreateViewHolder hands the current listener to each new holder, so the
 * listener must be set before rows are created. MyViewHolder.onClick picks one of four callbacks
 * by the id of the clicked view and passes the row position and its book id.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.RecentView_Data;

import java.util.ArrayList;
import java.util.List;

public class RecentlyViewProductAdapter extends RecyclerView.Adapter<RecentlyViewProductAdapter.MyViewHolder> {

    private static final String TAG = "RecentlyViewProductAdapter";

    /**
     * Null until setRecentlyViewedList is called, and getItemCount reports 0 in that state; the
     * adapter keeps the caller's list reference itself.
     */
    private List<RecentView_Data> recentView_data;

    /**
     * Read only in onCreateViewHolder, so holders created before a later
     * setOnRecentlyViewClickListener call keep the old value.
     */
    private OnRecentlyViewClickListener onRecentlyViewClickListener;
    private Context context;

    /**
     * Static, so every instance of this adapter shares it; a row whose book id appears here shows
     * the filled icon, which leads to DeleteFromWishlist instead of AddRecentProductsToWishlist.
     */
    public static List<Integer> checked = new ArrayList<>();

    public RecentlyViewProductAdapter(Context context) {
        this.context = context;
    }

    public void setOnRecentlyViewClickListener(OnRecentlyViewClickListener onRecentlyViewClickListener) {
        this.onRecentlyViewClickListener = onRecentlyViewClickListener;

    }

    /**
     * Each callback receives the adapter position and the book id of the clicked row.
     */
    public interface OnRecentlyViewClickListener {
        void onRecentlyViewClick(int position, int id);

        void AddRecentProductsToWishlist(int pos, int id);

        void DeleteFromWishlist(int pos, int id);

        /**
         * Ebook and Printbook arrive as "1" for checked and "0" for unchecked.
         */
        void AddtoCart(int pos, int id, String Ebook, String Printbook);
    }

    /**
     * Format flags, "1" meaning selected; they are adapter-wide and hold the last checkbox change
     * in any row. Add to cart sends the clicked row's own checkboxes instead.
     */
    private String ebook_string = "1";
    /**
     * Null until the first checkbox change after construction.
     */
    private String hardbook_string;

    @NonNull
    @Override
    public RecentlyViewProductAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent with attach set to false, because RecyclerView
        // adds the row view itself.
        return new RecentlyViewProductAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recently_view_product, parent, false), onRecentlyViewClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyViewProductAdapter.MyViewHolder holder, int position) {
        // Glide shows the placeholder while the image loads and the error drawable if the load
        // fails.
        Glide.with(context)
                .load(recentView_data.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.image_);

        holder.title_.setText(recentView_data.get(position).getTitle());
        holder.publisher_.setText(recentView_data.get(position).getPublisher_name());
        // The two wishlist icons are exclusive, so exactly one is visible in any bound row.
        if (checked.contains(recentView_data.get(position).getBook_id())) {
            holder.add_to_wishlist1_.setVisibility(View.VISIBLE);
            holder.add_towishlist_.setVisibility(View.GONE);

        } else {
            holder.add_to_wishlist1_.setVisibility(View.GONE);
            holder.add_towishlist_.setVisibility(View.VISIBLE);

        }
        // Compares the text form of the double, so only a value printing exactly as "0.0" counts
        // as free; the MRP text is cleared on this path.
        if (String.valueOf(recentView_data.get(position).getPrice_after_discount()).equals("0.0")) {
            holder.mrp_price_.setText("");
            holder.actual_price_.setText("Free");
        } else {
            holder.mrp_price_.setText(String.valueOf(recentView_data.get(position).getPrice()));
            holder.actual_price_.setText(Double.toString(recentView_data.get(position).getPrice_after_discount()));

        }

        // Only the value 1 shows the print-book price row; any other value hides it.
        if (recentView_data.get(position).getIs_hardbook() == 1) {
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText(String.valueOf(recentView_data.get(position).getHardbook_price()));
            double discount = recentView_data.get(position).getHardbook_discount();
            double price = recentView_data.get(position).getHardbook_price();


            // The discount is a percentage, so price 200 with discount 10 gives 200 - 0.1 * 200 =
            // 180.0, shown as "180.0".
            double Final_price = price - (discount / 100) * price;
            holder.actual_price1_.setText(Double.toString(Final_price));
        } else {
            holder.llone_.setVisibility(View.GONE);

        }

        // Reset on every bind because holders are reused. The listeners attached by this holder's
        // earlier bind are still set at this point and run if either state changes.
        holder.ebook_check_.setChecked(true);
        holder.printbook_check_.setChecked(false);

        // At least one of the two formats always stays selected
        holder.printbook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (holder.ebook_check_.isChecked()) {
                        hardbook_string = "1";
                        ebook_string = "1";
                    } else {
                        hardbook_string = "1";
                        ebook_string = "0";
                    }

                } else {
                    if (holder.ebook_check_.isChecked()) {
                        hardbook_string = "0";
                        ebook_string = "1";
                    } else {
                        holder.printbook_check_.setChecked(true);
                        hardbook_string = "1";
                        ebook_string = "0";
                    }
                }
            }
        });

        // Mirrors the print-book listener: unchecking the e-book while print is unchecked checks
        // the e-book again, and the nested call leaves hardbook "0", ebook "1".
        holder.ebook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (holder.printbook_check_.isChecked()) {
                        hardbook_string = "1";
                        ebook_string = "1";
                    } else {
                        hardbook_string = "0";
                        ebook_string = "1";
                    }


                } else {
                    if (holder.printbook_check_.isChecked()) {
                        hardbook_string = "1";
                        ebook_string = "0";
                    } else {
                        holder.ebook_check_.setChecked(true);
                        hardbook_string = "0";
                        ebook_string = "1";
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return recentView_data != null ? recentView_data.size() : 0;
    }

    /**
     * Looks up every child view once at creation, so binding only sets values on the cached
     * references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView add_to_wishlist1_;
        Button add_to_cart_;
        ImageView add_towishlist_;
        TextView title_;
        TextView actual_price_;
        TextView mrp_price_;
        TextView publisher_;
        TextView actual_price1_;
        TextView mrp_price1_;
        ShapeableImageView image_;
        LinearLayout llone_;
        CheckBox printbook_check_, ebook_check_;

        /**
         * A copy of the adapter's listener taken when the holder was created.
         */
        OnRecentlyViewClickListener onRecentlyViewClickListener;

        public MyViewHolder(@NonNull View itemView, OnRecentlyViewClickListener onRecentlyViewClickListener) {
            super(itemView);
            this.onRecentlyViewClickListener = onRecentlyViewClickListener;
            title_ = itemView.findViewById(R.id.title);
            llone_ = itemView.findViewById(R.id.llone);
            actual_price1_ = itemView.findViewById(R.id.actual_price1);
            mrp_price1_ = itemView.findViewById(R.id.mrp_price1);
            ebook_check_ = itemView.findViewById(R.id.ebook_check);
            printbook_check_ = itemView.findViewById(R.id.hardbook_check);
            add_to_cart_ = itemView.findViewById(R.id.add_to_cart);
            image_ = itemView.findViewById(R.id.image);
            actual_price_ = itemView.findViewById(R.id.actual_price);
            mrp_price_ = itemView.findViewById(R.id.mrp_price);
            publisher_ = itemView.findViewById(R.id.publisher);
            add_towishlist_ = itemView.findViewById(R.id.add_to_wishlist);
            add_to_wishlist1_ = itemView.findViewById(R.id.add_to_wishlist1);

            // The row and all three buttons share onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Add to cart sends this row's own checkbox states as "1"/"0"; the two wishlist icons
            // map to add and delete; any other click, which is the row itself, goes to
            // onRecentlyViewClick.
            if (view.getId() == add_to_cart_.getId())
                onRecentlyViewClickListener.AddtoCart(getAdapterPosition(), recentView_data.get(getAdapterPosition()).getBook_id(), ebook_check_.isChecked() ? "1" : "0", printbook_check_.isChecked() ? "1" : "0");
            else if (view.getId() == add_towishlist_.getId())
                onRecentlyViewClickListener.AddRecentProductsToWishlist(getAdapterPosition(), recentView_data.get(getAdapterPosition()).getBook_id());
            else if (view.getId() == add_to_wishlist1_.getId())
                onRecentlyViewClickListener.DeleteFromWishlist(getAdapterPosition(), recentView_data.get(getAdapterPosition()).getBook_id());
            else
                onRecentlyViewClickListener.onRecentlyViewClick(getAdapterPosition(), recentView_data.get(getAdapterPosition()).getBook_id());

        }
    }

    /**
     * Calls notifyDataSetChanged for a full rebind and returns the new row count, which is 0 when
     * the list is null.
     */
    public int setRecentlyViewedList(List<RecentView_Data> recentView_data) {
        this.recentView_data = recentView_data;
        notifyDataSetChanged();
        if (recentView_data == null)
            return 0;
        else
            return recentView_data.size();

    }
}
