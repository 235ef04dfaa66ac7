/*
 * Shows package items in the cart with title, original and discounted prices, discount percentage,
 * rounded savings and an optional image, and reports delete taps to one CartDeleteClickListener.
 * setCartDataList supplies the list that both binding and clicks read, and getItemCount reports 0
 * until it is set. The delete listener reaches a holder only through onCreateViewHolder, so
 * setCartDeleteClickListener must be called before the first rows are created.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.PackageCartDetails_Data;

import java.util.List;

public class PackageCartViewAdapter extends RecyclerView.Adapter<PackageCartViewAdapter.CartViewHolder> {
    private float price_total;
    private double mrp_;
    private Context context;
    private List<PackageCartDetails_Data> viewCartResponse_data;
    private CartDeleteClickListener cartDeleteClickListener;

    public void setCartDeleteClickListener(CartDeleteClickListener cartDeleteClickListener) {
        this.cartDeleteClickListener = cartDeleteClickListener;
    }

    public interface CartDeleteClickListener {
        void onCartPackageDeleteClick(int position, int id);
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageCartViewAdapter.CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_cart_recycler_data, parent, false), cartDeleteClickListener);
    }

    public PackageCartViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {

        holder.name_.setText(viewCartResponse_data.get(position).getTitle());
        holder.mrpSalePriceMaterialTextView_.setText("\u20B9" + String.valueOf(viewCartResponse_data.get(position).getBefore_discount_price()));
        holder.price_.setText(String.valueOf("\u20B9" + viewCartResponse_data.get(position).getAfter_discount_price()));
        holder.discountMaterialTextView_.setText(String.valueOf(viewCartResponse_data.get(position).getDiscount())+"% off");
        // The saved amount is rounded to the nearest whole rupee before display, so a
        // discounted_amount of 149.5 rounds to 150 and shows "You saved ₹150". Math.toIntExact
        // throws ArithmeticException if the rounded value is outside int range.
        holder.savedMaterialTextView_.setText("You saved ₹"+String.valueOf(Math.toIntExact(Math.round(viewCartResponse_data.get(position).getDiscounted_amount()))));

        // Glide runs only for a non-null image URL, showing image_placeholder while loading and
        // image_error_placeholder on failure.
        if (viewCartResponse_data.get(position).getImage() != null) {
            Glide.with(context).load(viewCartResponse_data.get(position).getImage()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_error_placeholder).into(holder.imageCart_);
        }

    }

    @Override
    public int getItemCount() {
        if (viewCartResponse_data != null)
            return viewCartResponse_data.size();
        return 0;
    }

    /**
     * Replaces the list, redraws all rows, and returns its size, or 0 for null.
     */
    public int setCartDataList(List<PackageCartDetails_Data> viewCartResponse_data) {
        this.viewCartResponse_data = viewCartResponse_data;
        notifyDataSetChanged();
        if (viewCartResponse_data == null)
            return 0;
        return viewCartResponse_data.size();

    }

    /**
     * This is an inner class, so onClick reads the adapter's list at tap time. Only the delete
     * icon gets a click listener.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MaterialTextView name_, publisher_, ebook_, print_book_,
                price_, mrpSalePriceMaterialTextView_, savedMaterialTextView_, discountMaterialTextView_;
        ImageView delete_, imageCart_;
        CartDeleteClickListener cartDeleteClickListener;

        public CartViewHolder(@NonNull View itemView, CartDeleteClickListener cartDeleteClickListener) {
            super(itemView);
            this.cartDeleteClickListener = cartDeleteClickListener;
            name_ = (MaterialTextView) itemView.findViewById(R.id.name);
            delete_ = (ImageView) itemView.findViewById(R.id.delete);
            price_ = (MaterialTextView) itemView.findViewById(R.id.price);
            publisher_ = (MaterialTextView) itemView.findViewById(R.id.publisher);
            mrpSalePriceMaterialTextView_ = (MaterialTextView) itemView.findViewById(R.id.mrp);
            savedMaterialTextView_ = (MaterialTextView) itemView.findViewById(R.id.savedMaterialTextView);
            discountMaterialTextView_ = (MaterialTextView) itemView.findViewById(R.id.discountMaterialTextView);
            imageCart_ = (ImageView) itemView.findViewById(R.id.imageCart);
            delete_.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() may be -1 during layout changes, and then the tap is ignored.
            int position = getAdapterPosition();
            if (v.getId() == R.id.delete && position != RecyclerView.NO_POSITION) {
                // Passes the entry's cart id from getCart_id together with the tapped position.
                cartDeleteClickListener.onCartPackageDeleteClick(position, viewCartResponse_data.get(position).getCart_id());
            }
        }
    }
}
