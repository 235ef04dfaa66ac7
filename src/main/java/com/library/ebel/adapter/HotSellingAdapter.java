/*
 * Binds hot-selling book records into RecyclerView rows and turns taps into calls on one
 * OnHotSellingClickListener. setHotSellingList stores the list that onBindViewHolder and each
 * holder's onClick read by position, and rows only appear once it is set, since getItemCount
 * reports 0 for null. Binding picks the wishlist icon from the shared static checked list and
 * shows either a "Free" label or the MRP and discounted price. It also computes the hardbook price
 * when the book has one and resets the two format checkboxes. The listener is handed to each
 * holder when it is created, so setOnHotSellingClickListener has to be called before the first
 * holders are made.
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
import com.library.ebel.model.response.HotSelling_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists hot-selling books with price rows, format checkboxes and wishlist toggles, and forwards
 * clicks to one listener. The adapter fields hold the last format toggle in any row; AddtoCart
 * sends the clicked row's own checkboxes.
 */
public class HotSellingAdapter extends RecyclerView.Adapter<HotSellingAdapter.MyViewHolder> {
    private OnHotSellingClickListener onHotSellingClickListener;
    private Context context;
    private static final String TAG = "HotSellingAdapter";
    private List<HotSelling_Data> hotSelling_data;
    private String hardbook_string, ebook_string;
    /**
     * Book ids shown as already in the wishlist. A row whose book id is in this list shows
     * add_to_wishlist1_, whose click deletes from the wishlist, and hides add_towishlist_. Being
     * static, it is shared by every instance of this adapter.
     */
    public static List<Integer> checked = new ArrayList<>();

    public HotSellingAdapter(Context context) {
        this.context = context;
    }


    public interface OnHotSellingClickListener {
        void onHotSellingViewClick(int position, int bookId);

        void AddtoCart(int position, int bookId, String ebook_, String hardbook_);

        void AddtoWishlist(int position, int bookId);

        void DeleteFromWishlist(int position, int bookId);
    }

    public void setOnHotSellingClickListener(OnHotSellingClickListener onHotSellingClickListener) {
        this.onHotSellingClickListener = onHotSellingClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hot_sellimg_product, parent, false), onHotSellingClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(context)
                .load(hotSelling_data.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.image_);

        holder.title_.setText(hotSelling_data.get(position).getTitle());
        holder.publisher_.setText(hotSelling_data.get(position).getPublisher_name());
        // Each branch sets both icons, so a recycled holder shows exactly one of them.
        if (checked.contains(hotSelling_data.get(position).getBook_id())) {

            holder.add_to_wishlist1_.setVisibility(View.VISIBLE);
            holder.add_towishlist_.setVisibility(View.GONE);
        } else {
            holder.add_to_wishlist1_.setVisibility(View.GONE);
            holder.add_towishlist_.setVisibility(View.VISIBLE);
        }


        // A discounted price of zero prints as "0.0" through String.valueOf, so it reads "Free".
        // Both branches set mrp_price_, so a recycled holder does not keep the previous row's
        // MRP text.
        if (String.valueOf(hotSelling_data.get(position).getPrice_after_discount()).equals("0.0")) {
            holder.mrp_price_.setText("");
            holder.actual_price_.setText("Free");
        } else {

            holder.mrp_price_.setText(String.valueOf(hotSelling_data.get(position).getPrice()));
            holder.actual_price_.setText(Double.toString(hotSelling_data.get(position).getPrice_after_discount()));
        }
        // An is_hardbook value of 1 marks a book with a print edition. Any other value hides the
        // whole hardbook price row llone_.
        if (hotSelling_data.get(position).getIs_hardbook() == 1) {
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText(String.valueOf(hotSelling_data.get(position).getHardbook_price()));
            double hardbook_discount = hotSelling_data.get(position).getHardbook_discount();
            double hardbook_price = hotSelling_data.get(position).getHardbook_price();
            // hardbook_discount is a percentage of hardbook_price. For price 500 and discount 20,
            // 20 / 100 * 500 = 100.0, so the final price shown is 400.0. The arithmetic is in
            // double, so a discount of 0 leaves the full price.
            double discounted_result = hardbook_discount / 100 * hardbook_price;
            double hardbook_final_price = hardbook_price - discounted_result;
            holder.actual_price1_.setText(Double.toString(hardbook_final_price));
        } else {
            holder.llone_.setVisibility(View.GONE);
        }
        // Listeners are cleared before the reset below, so setChecked on a recycled holder does
        // not fire the previous row's listeners and overwrite the format fields.
        holder.printbook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setOnCheckedChangeListener(null);
        // Every bind starts a row at ebook only, so a format choice is not kept once a row is
        // rebound.
        holder.ebook_check_.setChecked(true);
        holder.printbook_check_.setChecked(false);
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
                        // Unchecking the only checked box re-checks it, so at least one format
                        // stays selected. The nested setChecked(true) fires this same listener
                        // with isChecked true, which takes the branch above and sets the same
                        // values before this branch does.
                        holder.printbook_check_.setChecked(true);
                        hardbook_string = "1";
                        ebook_string = "0";
                    }
                }
            }
        });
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
                        // This mirrors the print checkbox rule: the ebook box cannot be the last
                        // one cleared, and the re-entrant call sets hardbook "0" and ebook "1".
                        holder.ebook_check_.setChecked(true);
                        hardbook_string = "0";
                        ebook_string = "1";
                    }
                }
            }
        });
    }

    /**
     * Replaces the list, redraws every row, and returns the new item count, or 0 for a null list.
     */
    public int setHotSellingList(List<HotSelling_Data> hotSelling_data) {
        this.hotSelling_data = hotSelling_data;
        notifyDataSetChanged();
        if (hotSelling_data == null)
            return 0;
        return hotSelling_data.size();

    }

    @Override
    public int getItemCount() {
        if (hotSelling_data != null)
            return hotSelling_data.size();
        return 0;
    }

    /**
     * This is a non-static inner class, so onClick reads the adapter's current hotSelling_data
     * field at tap time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title_, publisher_, mrp_price_, mrp_price1_, actual_price_, actual_price1_;
        ShapeableImageView image_;
        Button add_to_cart_;
        ImageView add_towishlist_, add_to_wishlist1_;
        LinearLayout llone_;
        OnHotSellingClickListener onHotSellingClickListener;
        CheckBox ebook_check_, printbook_check_;

        public MyViewHolder(@NonNull View itemView, OnHotSellingClickListener onHotSellingClickListener) {
            super(itemView);
            this.onHotSellingClickListener = onHotSellingClickListener;
            title_ = (TextView) itemView.findViewById(R.id.title);
            add_to_wishlist1_ = (ImageView) itemView.findViewById(R.id.add_to_wishlist1);
            add_to_cart_ = (Button) itemView.findViewById(R.id.add_to_cart);
            image_ = (ShapeableImageView) itemView.findViewById(R.id.image);
            llone_ = (LinearLayout) itemView.findViewById(R.id.llone);
            add_towishlist_ = (ImageView) itemView.findViewById(R.id.add_to_wishlist);
            actual_price_ = (TextView) itemView.findViewById(R.id.actual_price);
            mrp_price_ = (TextView) itemView.findViewById(R.id.mrp_price);
            publisher_ = (TextView) itemView.findViewById(R.id.publisher);
            actual_price1_ = (TextView) itemView.findViewById(R.id.actual_price1);
            mrp_price1_ = (TextView) itemView.findViewById(R.id.mrp_price1);
            ebook_check_ = (CheckBox) itemView.findViewById(R.id.ebook_check);
            printbook_check_ = (CheckBox) itemView.findViewById(R.id.hardbook_check);
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatch is by view id. The cart button and the add and remove wishlist icons each
            // have their own call, and any other id, the row itself, opens the book. Each call
            // passes the book id looked up from getAdapterPosition() at tap time.
            if (v.getId() == add_to_cart_.getId()) {
                // The argument order is ebook, then hardbook, matching the AddtoCart parameter
                // order, each "1" or "0" as this row's checkbox is checked.
                onHotSellingClickListener.AddtoCart(getAdapterPosition(), hotSelling_data.get(getAdapterPosition()).getBook_id(), ebook_check_.isChecked() ? "1" : "0", printbook_check_.isChecked() ? "1" : "0");
            } else if (v.getId() == add_towishlist_.getId()) {
                onHotSellingClickListener.AddtoWishlist(getAdapterPosition(), hotSelling_data.get(getAdapterPosition()).getBook_id());
            } else if (v.getId() == add_to_wishlist1_.getId()) {
                onHotSellingClickListener.DeleteFromWishlist(getAdapterPosition(), hotSelling_data.get(getAdapterPosition()).getBook_id());
            } else {
                onHotSellingClickListener.onHotSellingViewClick(getAdapterPosition(), hotSelling_data.get(getAdapterPosition()).getBook_id());
            }
        }
    }

}
