/*
 * A ViewPager adapter with one page per image URL in stringArrayList. instantiateItem inflates a
 * page, loads its URL into the image view with Glide, adds the page to the pager and returns that
 * page view as its key. isViewFromObject and destroyItem both rely on that key being the page
 * view. Both setters notify the pager so it rebuilds its pages.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;

import java.util.ArrayList;

public class ViewAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;

    private Integer[] images = null;
    private Context context;
    private ArrayList<String> stringArrayList;


    public ViewAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // Only the URL list sets the page count; null gives zero pages.
        return stringArrayList != null ? stringArrayList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's own layout parameters are not applied;
        // addView then gives the page the pager's default parameters.
        View view = layoutInflater.inflate(R.layout.layout_book_detail, null);
        final ShapeableImageView flavourImageview = (ShapeableImageView) view.findViewById(R.id.bookShapeableImageView);
        Glide.with(context)
                .load(stringArrayList.get(position))
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_error_placeholder)
                .into(flavourImageview);

        ((ViewPager) container).addView(view, 0);
        // This view becomes the key that destroyItem later removes from the pager.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public void setImages(Integer[] images) {
        // Stores the array and notifies, but the page count stays tied to stringArrayList.
        this.images = images;
        notifyDataSetChanged();
    }


    public void setStringArrayList(ArrayList<String> stringArrayList) {
        // Replacing the list notifies the pager, which asks getCount again and rebuilds its pages.
        this.stringArrayList = stringArrayList;
        notifyDataSetChanged();

    }


}
