// Stand-in for com.smarteist.autoimageslider.SliderViewAdapter (image slider library, not served
// by any registry): only the members this app calls, written from its callers.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of a SliderView: the adapter makes a view holder and binds it to a page position.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /**
     * Shows the current page again with the new data.
     */
    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.showPage();
        }
    }

    void attach(SliderView sliderView) {
        this.sliderView = sliderView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
