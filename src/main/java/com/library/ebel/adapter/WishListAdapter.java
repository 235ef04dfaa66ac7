/*
 * Fills a RecyclerView with wishlist books. Each row shows the cover through Glide, the title, the
 * publisher, the ebook price or "Free", an optional print price, a wishlist icon, and ebook and
 * print checkboxes. setWishList swaps in the list and redraws every row, and getItemCount follows
 * that list, so the adapter shows nothing until a list arrives. Taps on a row or its buttons reach
 * MyViewHolder.onClick, which reads the adapter's current list at that position and calls the
 * matching OnWishlistClickListener method with the book id. The listener must be set before rows
 * are created, because each holder keeps the one it was built with.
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
import com.library.ebel.model.response.ViewWishlist_Data;

import java.util.ArrayList;
import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.MyViewHolder> {

    private static final String TAG = "WishListAdapter";
    private List<ViewWishlist_Data> viewWishlist_datalist;
    /**
     * Book ids whose row shows the filled wishlist icon even when the item's wishlist_status is
     * not 1. The list is static, so every WishListAdapter instance shares it, and onBindViewHolder
     * only reads it.
     */
    public static List<Integer> checked = new ArrayList<Integer>();
    /**
     * Each MyViewHolder copies this listener when it is created, so setting a new listener later
     * does not reach holders that already exist.
     */
    private OnWishlistClickListener onWishlistClickListener;
    private Context context;
    /**
     * The last format choice toggled in any row; add to cart sends the clicked row's own
     * checkboxes instead.
     */
    private String ebook_string="1", hardbook_string;

    /**
     * The context is used only to start Glide loads in onBindViewHolder. The list stays null until
     * setWishList is called, and getItemCount returns 0 until then.
     */
    public WishListAdapter (Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference and rebinds every row. Returns the list size, or 0 for null;
     * for example, a list of 3 books returns 3.
     */
    public int setWishList( List<ViewWishlist_Data> viewWishlist_datalist) {
        this.viewWishlist_datalist = viewWishlist_datalist;
        notifyDataSetChanged();
        return viewWishlist_datalist == null ? 0 : viewWishlist_datalist.size();
    }

    public void setOnWishlistClickListener(OnWishlistClickListener onWishlistClickListener) {
        this.onWishlistClickListener = onWishlistClickListener;
    }

    @NonNull
    @Override
    public WishListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder gets whatever listener is set at this moment.
        return new WishListAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wishlist_layout, parent, false), onWishlistClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull WishListAdapter.MyViewHolder holder, int position) {
        // While the image loads, image_ shows image_placeholder; if the load fails, it shows
        // image_error_placeholder.
        Glide.with(context).load(viewWishlist_datalist.get(position).getImage()).error(R.drawable.image_error_placeholder).placeholder(R.drawable.image_placeholder).into(holder.image_);
        holder.title_.setText(viewWishlist_datalist.get(position).getTitle());
        holder.publisher_.setText(viewWishlist_datalist.get(position).getPublisher_name());
        // Both branches set both icons' visibility, so a recycled row never keeps the icon state
        // of the book it showed before.
        if (checked.contains(viewWishlist_datalist.get(position).getBook_id()) || viewWishlist_datalist.get(position).getWishlist_status() == 1) {
            holder.add_to_wishlist1_.setVisibility(View.VISIBLE);
            holder.add_towishlist_.setVisibility(View.GONE);
        } else {
            holder.add_to_wishlist1_.setVisibility(View.GONE);
            holder.add_towishlist_.setVisibility(View.VISIBLE);
        }

        // Free is decided by the string form of the discounted price, so only a value printing as
        // "0.0" matches; in that branch mrp_price_ is cleared so a recycled row keeps no old text.
        if(String.valueOf(viewWishlist_datalist.get(position).getPrice_after_discount()).equals("0.0")){
            holder.mrp_price_.setText("");
            holder.actual_price_.setText("Free");
        }
        else {
            // Example: a price of 500 and a discounted price of 450.0 show the MRP built from 500
            // and "₹450.0" from Double.toString.
            holder.mrp_price_.setText("₹"+ String.valueOf(viewWishlist_datalist.get(position).getPrice()));
            holder.actual_price_.setText("₹"+Double.toString((viewWishlist_datalist.get(position).getPrice_after_discount())));
        }

        if(viewWishlist_datalist.get(position).getIs_hardbook() == 1){
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText("₹"+ String.valueOf(viewWishlist_datalist.get(position).getHardbook_price()));
            // disc and cost are double locals, so disc/100 is not integer division. As ints,
            // 25/100 would give 0.
            double disc = viewWishlist_datalist.get(position).getHardbook_discount();
            double cost = viewWishlist_datalist.get(position).getHardbook_price();
            // Applies the discount as a percentage of the print price. For example, a price of 400
            // with a discount of 25 gives 400 - 0.25*400 = 300.0, shown as "₹300.0".
            holder.actual_price1_.setText("₹"+Double.toString( cost - ( (disc/100)*cost)));
        }
        else{
            // Hiding the section here resets rows that were recycled from a hardbook item.
            holder.llone_.setVisibility(View.GONE);
        }

        // Listeners are attached on every bind and write adapter-wide fields; unchecking the only
        // checked format checks it again.
        holder.printbook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setOnCheckedChangeListener(null);
        // The listeners are cleared first so these resets do not fire the previous bind's
        // listeners. Every bind starts with ebook checked and print unchecked, so a row's choice
        // is lost when it is rebound.
        holder.ebook_check_.setChecked(true);
        holder.printbook_check_.setChecked(false);
        holder.printbook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Example: checking print while ebook is checked sets both strings to "1".
                // Checking print while ebook is unchecked sets hardbook "1" and ebook "0".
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
                        // This re-check calls this listener again with isChecked true while ebook
                        // is unchecked. That sets hardbook "1" and ebook "0" before the next two
                        // lines set the same values.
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
                        // This re-check calls this listener again with isChecked true while print
                        // is unchecked. That sets hardbook "0" and ebook "1", the same values as
                        // the next two lines.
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
        return viewWishlist_datalist != null ? viewWishlist_datalist.size() : 0;
    }

    /**
     * It is an inner class rather than a static one, so onClick reads the adapter's current
     * viewWishlist_datalist and not a copy taken at bind time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title_, publisher_, actual_price_, mrp_price_, mrp_price1_,actual_price1_;
        ImageView add_to_wishlist1_, add_towishlist_;
        CheckBox ebook_check_, printbook_check_;
        Button remove_wishlist_, add_to_cart_;
        ShapeableImageView image_;
        OnWishlistClickListener onWishlistClickListener;
        LinearLayout llone_;

        /**
         * Looks up the row's views once and registers this holder for clicks on the row and four
         * of its views. The field printbook_check_ is bound to the view with id hardbook_check.
         */
        public MyViewHolder(@NonNull View itemView, OnWishlistClickListener onWishlistClickListener) {
            super(itemView);
            this.onWishlistClickListener = onWishlistClickListener;

            title_ = itemView.findViewById(R.id.title);
            add_to_wishlist1_ = itemView.findViewById(R.id.add_to_wishlist1);
            add_to_cart_ = itemView.findViewById(R.id.add_to_cart);
            image_ = itemView.findViewById(R.id.image);
            llone_ = itemView.findViewById(R.id.llone);
            actual_price1_ = itemView.findViewById(R.id.actual_price1);
            mrp_price1_ = itemView.findViewById(R.id.mrp_price1);
            ebook_check_ = itemView.findViewById(R.id.ebook_check);
            printbook_check_ = itemView.findViewById(R.id.hardbook_check);
            actual_price_ = itemView.findViewById(R.id.actual_price);
            mrp_price_ = itemView.findViewById(R.id.mrp_price);
            publisher_ = itemView.findViewById(R.id.publisher);
            add_towishlist_ = itemView.findViewById(R.id.add_to_wishlist);
            remove_wishlist_ = itemView.findViewById(R.id.remove_wishlist);

            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);
            remove_wishlist_.setOnClickListener(this);
        }

        /**
         * Dispatches by the id of the clicked view. A tap on add_to_wishlist1_ matches none of the
         * id checks, so it is reported through onWishlistClick, the same as a tap on the row
         * itself.
         */
        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) during layout changes; such clicks are
            // ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (v.getId() == add_to_cart_.getId()) {
                // Sends the book id, its hardbook flag and this row's ebook and print checkboxes,
                // each "1" or "0".
                onWishlistClickListener.AddtoCart(getAdapterPosition(), viewWishlist_datalist.get(getAdapterPosition()).getBook_id(), viewWishlist_datalist.get(getAdapterPosition()).getIs_hardbook(), ebook_check_.isChecked() ? "1" : "0", printbook_check_.isChecked() ? "1" : "0");
            } else if (v.getId() == add_towishlist_.getId()) {
                onWishlistClickListener.AddtoWishlist(getAdapterPosition(), viewWishlist_datalist.get(getAdapterPosition()).getBook_id());
            } else if (v.getId() == remove_wishlist_.getId()) {
                onWishlistClickListener.DeleteFromWishlist(getAdapterPosition(), viewWishlist_datalist.get(getAdapterPosition()).getBook_id());
            } else {
                onWishlistClickListener.onWishlistClick(getAdapterPosition(), viewWishlist_datalist.get(getAdapterPosition()).getBook_id());
            }
        }
    }

    /**
     * Every callback receives the adapter position and the book id. AddtoCart also receives the
     * item's is_hardbook value as formatId, then "1" or "0" for the ebook checkbox and for the
     * print checkbox.
     */
    public interface OnWishlistClickListener {
        void onWishlistClick(int position, int id);

        void AddtoWishlist(int position, int id);

        void DeleteFromWishlist(int position, int id);

        void AddtoCart(int position, int id, int formatId, String eprice_, String pprice_);
    }
}
