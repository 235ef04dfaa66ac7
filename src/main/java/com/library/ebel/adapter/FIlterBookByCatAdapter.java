/*
 * Shows filtered book rows on the shared category card. The screen hands in results through the
 * setter, which keeps its own copy and redraws, and onBindViewHolder fills each card from that
 * copy. Each holder hides the cart and wishlist controls once, when it is made. On a tap, it reads
 * the row under it at that moment and starts BookDetailActivity for that book.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.library.ebel.R;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.databinding.BookbycategoryBinding;
import com.library.ebel.model.response.FilterBookByCatModel_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Books of a price filter, on the same card as BooksByCategoryAdapter. The filter screens set no
 * listener, so the cart and wishlist controls are hidden and a tap opens the book itself.
 */
public class FIlterBookByCatAdapter extends RecyclerView.Adapter<FIlterBookByCatAdapter.FilterBookViewholder> {

    private Context context;
    /**
     * Null until the setter runs; getItemCount then reports 0, so onBindViewHolder never reads it
     * while it is null.
     */
    private List<FilterBookByCatModel_Data> filterBookByCatModel_dataList;

    public FIlterBookByCatAdapter(Context context) {
        this.context = context;
    }

    public void setFilterBookByCategoryModel_dataList(List<FilterBookByCatModel_Data> filterBookByCatModel_dataList) {
        // A copy: the screens clear and refill their pooled list as results arrive; these rows change only here.
        this.filterBookByCatModel_dataList = filterBookByCatModel_dataList == null ? null : new ArrayList<>(filterBookByCatModel_dataList);
        // Every row is redrawn, since the new copy can differ anywhere from the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilterBookViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterBookViewholder(BookbycategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterBookViewholder holder, int position) {
        FilterBookByCatModel_Data book = filterBookByCatModel_dataList.get(position);
        BookbycategoryBinding binding = holder.binding;
        Glide.with(context).load(book.getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.image);
        binding.title.setText(book.getTitle());
        binding.publisher.setText(book.getPublisher_name());

        // Same rule as the other book cards: a discounted price of 0.0 shows "Free".
        if (String.valueOf(book.getPrice_after_discount()).equals("0.0")) {
            // The list price is blanked so a free book shows only Free. Both texts are set on
            // every bind because the holder may be reused from a priced row.
            binding.mrpPrice.setText("");
            binding.actualPrice.setText("Free");
        } else {
            binding.mrpPrice.setText("\u20B9" + book.getPrice());
            binding.actualPrice.setText("\u20B9" + book.getPrice_after_discount());
        }

        // The print-edition block appears only when the flag is exactly 1; any other value hides
        // it.
        if (book.getIs_hardbook() == 1) {
            binding.llone.setVisibility(View.VISIBLE);
            binding.mrpPrice1.setText("\u20B9" + book.getHardbook_price());
            // The discount is taken as a percentage of the print price and subtracted from it.
            double hardbook_final = book.getHardbook_price() - book.getHardbook_discount() / 100 * book.getHardbook_price();
            binding.actualPrice1.setText("\u20B9" + hardbook_final);
        } else {
            binding.llone.setVisibility(View.GONE);
        }
        // llthree is hidden on every bind, whatever the book.
        binding.llthree.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return filterBookByCatModel_dataList != null ? filterBookByCatModel_dataList.size() : 0;
    }

    public class FilterBookViewholder extends RecyclerView.ViewHolder {

        final BookbycategoryBinding binding;

        FilterBookViewholder(BookbycategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Hidden once per holder: onBindViewHolder never shows these again, so reused holders
            // keep them hidden.
            binding.addToCart.setVisibility(View.GONE);
            binding.addToWishlist.setVisibility(View.GONE);
            binding.addToWishlist1.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(context, BookDetailActivity.class);
                // getAdapterPosition is read at click time, so the id comes from the row now shown
                // at this holder in the current copy.
                intent.putExtra("bookdId", filterBookByCatModel_dataList.get(getAdapterPosition()).getBook_id());
                // The adapter keeps the application context, as HomeBannerSliderAdapter does.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
        }
    }
}
