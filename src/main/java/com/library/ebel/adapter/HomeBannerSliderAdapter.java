/*
 * Fills a home-screen image slider with banners from the list given through
 * setHomeOther_bannersList. Each slide loads its banner image with Glide and shows a button whose
 * label and target are chosen by the slide's position, not by the banner's data. Position 0 or 3
 * opens a category list of free e-books, 1 opens a search-based product list for "NEP", and 2
 * opens the PDF screen with book id "0". No slides are shown until the list is set.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.library.ebel.R;
import com.library.ebel.activity.BannerBasedProduct;
import com.library.ebel.activity.BookListByCategory;
import com.library.ebel.activity.PdfActivity;
import com.library.ebel.model.response.HomeOther_Banners;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class HomeBannerSliderAdapter extends SliderViewAdapter<HomeBannerSliderAdapter.HomeBannerSliderViewHolder> {
    private Context context;
    private List<HomeOther_Banners> homeOther_bannersList;
    private String subcatName;
    private int subcatId;
    private static final String TAG = "HomeBannerSliderAdapter";

    public HomeBannerSliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HomeBannerSliderViewHolder onCreateViewHolder(ViewGroup parent) {
        Log.i(TAG, "onCreateViewHolder: fired!");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_row, parent, false);
        return new HomeBannerSliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeBannerSliderViewHolder viewHolder, int position) {
        // image_placeholder is shown while loading and image_error_placeholder if the load fails.
        Glide.with(context)
                .load(homeOther_bannersList.get(position).getBanner())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_error_placeholder)
                .into(viewHolder.banner1AppCompatImageView);
        // Labels come from the slide position only: 0 gets "Free Ebook", 1 "NEP Ebook", and 2 ends
        // as "See Details" because the second position-2 check overwrites the first. Slides at 3
        // or later keep the layout's label.
        if (position == 0) {
            viewHolder.readFreeEbookMaterialButton.setText("Free Ebook");
        }
        if (position == 1) {
            viewHolder.readFreeEbookMaterialButton.setText("NEP Ebook");
        }
        if (position == 2) {
            viewHolder.readFreeEbookMaterialButton.setText(("Free Ebook"));
        }
        if (position == 2) {
            viewHolder.readFreeEbookMaterialButton.setText("See Details");
        }
        viewHolder.readFreeEbookMaterialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 0 and 3 share one target; positions after 3 start nothing when tapped.
                if (position == 3 || position == 0) {
                    Intent intent = new Intent(context, BookListByCategory.class);
                    // The category screen receives catId 6, an empty subcatId string and the title
                    // "Free Ebooks".
                    intent.putExtra("catId", 6);
                    intent.putExtra("subcatId", "");
                    intent.putExtra("subcatName", "Free Ebooks");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is
                    // not an Activity, such as the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                if (position == 1) {
                    Intent intent = new Intent(context, BannerBasedProduct.class);
                    intent.putExtra("search_string", "NEP");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                }
                if (position == 2) {
                    Intent intent = new Intent(context, PdfActivity.class);
                    // The PDF screen receives the book id as the string "0".
                    intent.putExtra("bookId", "0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getCount() {
        // A null list gives zero slides, so the slider stays empty until the list is set.
        return (homeOther_bannersList != null ? homeOther_bannersList.size() : 0);
    }

    /**
     * Replaces the list reference and asks the slider to redraw all slides.
     */
    public void setHomeOther_bannersList(List<HomeOther_Banners> homeOther_bannersList) {
        this.homeOther_bannersList = homeOther_bannersList;
        notifyDataSetChanged();
    }

    public static class HomeBannerSliderViewHolder extends
            SliderViewAdapter.ViewHolder {
        AppCompatImageView banner1AppCompatImageView;
        MaterialButton readFreeEbookMaterialButton;

        public HomeBannerSliderViewHolder(View itemView) {
            super(itemView);
            banner1AppCompatImageView = itemView.findViewById(R.id.banner1AppCompatImageView);
            readFreeEbookMaterialButton = itemView.findViewById(R.id.readFreeEbookMaterialButton);
        }
    }
}
