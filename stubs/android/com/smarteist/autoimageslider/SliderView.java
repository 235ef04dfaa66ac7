// Stand-in for com.smarteist.autoimageslider.SliderView (image slider library, not served by any
// registry): only the members this app calls, written from its callers.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time. With auto-cycle on and started, it moves to the next
 * page (the previous one for a right-to-left direction) every scroll time, wrapping around.
 */
public class SliderView extends FrameLayout {

    private SliderViewAdapter<SliderViewAdapter.ViewHolder> sliderAdapter;
    private SliderViewAdapter.ViewHolder viewHolder;
    private int currentPosition;
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = sliderAdapter != null ? sliderAdapter.getCount() : 0;
            if (count > 0) {
                int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
                currentPosition = (currentPosition + step) % count;
                showPage();
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        this.sliderAdapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        sliderAdapter.attach(this);
        removeAllViews();
        viewHolder = null;
        currentPosition = 0;
        showPage();
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            removeCallbacks(nextPage);
            cycling = false;
        }
    }

    public void startAutoCycle() {
        if (autoCycle && !cycling) {
            cycling = true;
            postDelayed(nextPage, scrollTimeInSec * 1000L);
        }
    }

    /**
     * Binds the current page, or shows nothing while the adapter has no pages.
     */
    void showPage() {
        int count = sliderAdapter.getCount();
        if (count == 0) {
            removeAllViews();
            return;
        }
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        if (viewHolder == null) {
            viewHolder = sliderAdapter.onCreateViewHolder(this);
        }
        if (viewHolder.itemView.getParent() == null) {
            addView(viewHolder.itemView);
        }
        sliderAdapter.onBindViewHolder(viewHolder, currentPosition);
    }
}
