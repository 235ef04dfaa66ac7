/*
 * Feeds coupon text into an auto image slider, one slide per coupon, showing each coupon's code
 * and description joined by a hyphen. setHomeOther_couponsList stores the list and refreshes the
 * slider. getCount reports 0 until a non-null list has been set.
 */
package com.library.ebel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.HomeOther_Coupons;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class HomeParentCouponSliderAdapter extends SliderViewAdapter<HomeParentCouponSliderAdapter.HomeCouponViewHolder> {

    private static final String TAG = "HomeParentCouponSliderA";
    private List<HomeOther_Coupons> homeOther_couponsList;

    public HomeParentCouponSliderAdapter() {
        Log.i(TAG, "HomeParentCouponSliderAdapter: Empty Constructor fired!");
    }

    @Override
    public HomeCouponViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_coupon_row, parent, false);

        return new HomeCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeCouponViewHolder holder, int position) {
        // A coupon "SAVE10" with the description "Ten off" produces the slide text "SAVE10-Ten
        // off".
        holder.couponNameMaterialTextView.setText(homeOther_couponsList.get(position).getCoupon()
                + "-" + homeOther_couponsList.get(position).getDescription());
    }

    @Override
    public int getCount() {
        if(this.homeOther_couponsList != null) return this.homeOther_couponsList.size();
        else return 0;
    }

    public void setHomeOther_couponsList(List<HomeOther_Coupons> homeOther_couponsList) {
        // The reference is stored as given, so later changes to that list appear only after
        // another notifyDataSetChanged.
        this.homeOther_couponsList = homeOther_couponsList;
        this.notifyDataSetChanged();
    }

    /**
     * Static because it reads no adapter state; it only holds the text view that onBindViewHolder
     * fills.
     */
    public static class HomeCouponViewHolder extends SliderViewAdapter.ViewHolder{

        MaterialTextView couponNameMaterialTextView;

        public HomeCouponViewHolder(View itemView) {
            super(itemView);
            this.couponNameMaterialTextView = itemView.findViewById(R.id.couponNameMaterialTextView);
        }
    }
}
