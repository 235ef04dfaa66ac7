/*
 * Shows coupons as rows with discount, code and end date, and lets the user pick at most one of
 * them. lastCheckedPosition, -1 when nothing is picked, decides which row draws the selected
 * background. Each tap on a row's parentRelative view toggles that choice. It reports the coupon's
 * id, apply status, discount, minimum purchase, maximum discount and the resulting couponChecked
 * flag to OnCouponClickListener. notifyDataSetChanged then redraws every row so the previous
 * highlight is removed.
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
import com.library.ebel.model.response.Coupon_data;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    private List<Coupon_data> coupon_data;
    private Context context;
    /**
     * Holds the adapter position of the picked coupon, or -1 when none is picked.
     */
    private int lastCheckedPosition = -1;
    OnCouponClickListener onCouponClickListener;
    /**
     * True after a tap selects a row, false after a tap clears it; it is sent with every callback.
     */
    private boolean couponChecked;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_layout,parent,false),onCouponClickListener);
    }

    public CouponAdapter(Context context){
        this.context=context;
    }

    public void setOnCouponClickListener(OnCouponClickListener onCouponClickListener) {
        this.onCouponClickListener = onCouponClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.discount_.setText(coupon_data.get(position).getDiscount()+"% Discount");
        holder.coupon_.setText("Code : "+coupon_data.get(position).getCoupon());
        holder.validity_.setText("Valid Till  : "+coupon_data.get(position).getEnd_date());
        // Both backgrounds are set explicitly because recycled rows would otherwise keep the
        // previous row's look.
        if (lastCheckedPosition == position)
            holder.parentRelative_.setBackgroundResource(R.drawable.selected_coupon);
        else
            holder.parentRelative_.setBackgroundResource(R.drawable.coupon);

        holder.parentRelative_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing picked, a tap on row 2 sets 2 and true; tapping row 2 again sets -1
                // and false; tapping row 3 while 2 is picked moves the choice to 3 and sends true.
                if (lastCheckedPosition == position) {
                    lastCheckedPosition = -1;
                    couponChecked = false;
                } else {
                    couponChecked = true;
                    lastCheckedPosition = position;
                }

                // This reads the adapter's listener field at tap time, so it may be set after
                // binding but must be non-null before the first tap.
                onCouponClickListener.onCouponClick(position,coupon_data.get(position).getId(),coupon_data.get(position).getCoupon_apply_status(),
                        coupon_data.get(position).getDiscount(),coupon_data.get(position).getMin_purchage(),coupon_data.get(position).getMax_discount(),couponChecked);
                // A full redraw is needed because the previously highlighted row also has to
                // change its background.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(coupon_data!=null)
            return coupon_data.size();
        else
            return 0;
    }

    /**
     * Replaces the list, redraws and returns the new count, or 0 for null; lastCheckedPosition is
     * kept as it is.
     */
    public int setCouponDataList(List<Coupon_data> list){
        this.coupon_data = list;
        notifyDataSetChanged();
        if(list == null)
            return 0;
        else{
            return list.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView discount_;
        RelativeLayout parentRelative_;
        TextView coupon_;
        TextView validity_;
        OnCouponClickListener onCouponClickListener;
        public ViewHolder(@NonNull View itemView, OnCouponClickListener onCouponClickListener) {
            super(itemView);
            this.onCouponClickListener=onCouponClickListener;
            discount_=itemView.findViewById(R.id.discount);
            parentRelative_=itemView.findViewById(R.id.parentRelative);
            coupon_=itemView.findViewById(R.id.coupon);
            validity_=itemView.findViewById(R.id.validity);
            // The holder's own onClick is empty; coupon taps are handled by the listener set on
            // parentRelative_ in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public interface OnCouponClickListener{
        void onCouponClick(int position, int id, int coupon_apply_status, float discount, float min_purchage, float max_discount, boolean couponChecked);
    }
}
