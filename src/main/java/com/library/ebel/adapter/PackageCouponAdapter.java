/*
 * Lists package coupons and lets at most one be selected at a time, tracked by
 * lastCheckedPosition, where -1 means none. Tapping a row's parentRelative_ toggles the selection
 * and reports the coupon's details and the new selection state to the listener. It then rebinds
 * every row so that only the selected one draws the selected_coupon background. setCouponDataList
 * must supply the list before rows appear, because getItemCount returns 0 for null.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.model.response.PackageCoupon_Data;

import java.util.List;

public class PackageCouponAdapter extends RecyclerView.Adapter<PackageCouponAdapter.ViewHolder> {
    OnPackageCouponClickListener onCouponClickListener;
    private Context context;
    /**
     * Index of the selected coupon in coupon_data, or -1. setCouponDataList leaves it unchanged,
     * so the same index stays selected after a list is replaced.
     */
    private int lastCheckedPosition = -1;
    private boolean couponChecked;
    private List<PackageCoupon_Data> coupon_data;

    public PackageCouponAdapter(Context context) {
        this.context = context;
    }

    public interface OnPackageCouponClickListener {
        void onPackageCouponClick(int position, int id, int status, float discount, float max_disc_amt, boolean couponCheck, int type, int lastCheck);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageCouponAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_coupon_layout, parent, false), onCouponClickListener);

    }

    public void setOnCouponClickListener(OnPackageCouponClickListener onCouponClickListener) {
        this.onCouponClickListener = onCouponClickListener;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.discount_.setText(String.valueOf(coupon_data.get(position).getDicount())+"% Discount");
        holder.coupon_.setText("Code : "+coupon_data.get(position).getCoupon_code());
        holder.validity_.setText("Valid Till  : "+coupon_data.get(position).getEnd_date());
        if (lastCheckedPosition == position)
            holder.parentRelative_.setBackgroundResource(R.drawable.selected_coupon);
        else
            holder.parentRelative_.setBackgroundResource(R.drawable.coupon);
        // The click handler uses the bind-time position captured here. It reads the adapter's
        // onCouponClickListener field at tap time, so a listener set after binding is still used.
        holder.parentRelative_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the selected coupon clears the selection (lastCheckedPosition -1,
                // couponChecked false), and tapping any other coupon selects it. For example, with
                // coupon 2 selected, tapping 2 reports couponCheck false and lastCheck -1, while
                // tapping 4 reports true and 4.
                if (lastCheckedPosition == position) {
                    lastCheckedPosition = -1;
                    couponChecked = false;
                } else {
                    couponChecked = true;
                    lastCheckedPosition = position;
                }
                onCouponClickListener.onPackageCouponClick(position, coupon_data.get(position).getId(), coupon_data.get(position).getStatus(), coupon_data.get(position).getDicount(), coupon_data.get(position).getMax_discount_amt(), couponChecked, coupon_data.get(position).getType(), lastCheckedPosition);
                // All rows are rebound so that the previously selected row also switches back to
                // the plain coupon background.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (coupon_data != null)
            return coupon_data.size();
        return 0;
    }

    public int setCouponDataList(List<PackageCoupon_Data> coupon_data) {
        this.coupon_data = coupon_data;
        notifyDataSetChanged();
        if (coupon_data == null)
            return 0;
        return coupon_data.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView discount_, coupon_, validity_;
        RelativeLayout parentRelative_;
        OnPackageCouponClickListener onCouponClickListener;

        public ViewHolder(@NonNull View itemView, OnPackageCouponClickListener onCouponClickListener) {
            super(itemView);
            this.onCouponClickListener = onCouponClickListener;
            discount_ = (TextView) itemView.findViewById(R.id.discount);
            parentRelative_ = (RelativeLayout) itemView.findViewById(R.id.parentRelative);
            coupon_ = (TextView) itemView.findViewById(R.id.coupon);
            validity_ = (TextView) itemView.findViewById(R.id.validity);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
