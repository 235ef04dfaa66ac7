/*
 * Shows a list of free books as cards, each with a cover, title, publisher, a fixed "Free" e-book
 * price and, for books that also have a print edition, a discounted print price. Each row has an
 * e-book and a print-book checkbox whose listeners keep at least one box ticked and record the
 * choice as "1"/"0" strings in two adapter fields. Taps on a row or its add-to-cart button go to
 * the holder's onClick, which looks up the book at the holder's current position and forwards it
 * to the OnBookClickListener. The list and listener are supplied through setters after
 * construction.
 */
package com.library.ebel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.FreeBook_Data;

import java.util.List;

public class FreeBookAdapter extends RecyclerView.Adapter<FreeBookAdapter.MyViewHolder> {

    /**
     * Each holder copies this reference when it is created, so setOnBookClickListener must be
     * called before the RecyclerView creates its rows; holders made earlier keep the old value.
     */
    private OnBookClickListener onBookClickListener;
    private List<FreeBook_Data> freeBook_dataList;
    private Context context;
    /**
     * Written by the checkbox listeners of every row, so these two fields hold the choice from
     * whichever row changed last; hardbook_string stays null until a checkbox changes.
     */
    private String ebook_string = "1";
    private String hardbook_string;
    private static final String TAG = "FreeBookAdapter";
    public FreeBookAdapter(Context context) {
        this.context = context;
    }
    public void setOnBookClickListener(OnBookClickListener onBookClickListener) {
        this.onBookClickListener = onBookClickListener;
    }

    public interface OnBookClickListener {
        void onBookClick(int pos, int bookId);

        /**
         * The two flags are "1" or "0" for whether the e-book and the print book are ticked;
         * is_hardbook is the book's own value, 1 when a print edition exists.
         */
        void AddtoCart(int pos, int book_id,int is_hardbook, String ebook_flag, String hardbook_flag);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookbycategory, parent, false);
        return new MyViewHolder(view, onBookClickListener);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Glide shows image_placeholder while the cover loads and image_error_placeholder if the
        // load fails.
        Glide.with(context)
                .load(freeBook_dataList.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.image_);
        holder.title_.setText(freeBook_dataList.get(position).getTitle());
        holder.publisher_.setText(freeBook_dataList.get(position).getPublisher_name());

        // The e-book price label is set to "Free" for every row, whatever the book's data holds.
        holder.actual_price_.setText("Free");

        // Only books with is_hardbook equal to 1 show the print price block; any other value hides
        // it with GONE so it takes no space.
        if (freeBook_dataList.get(position).getIs_hardbook()==1) {
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText(String.valueOf(freeBook_dataList.get(position).getHardbook_price()));
            double discount_percentage = freeBook_dataList.get(position).getHardbook_discount();
            double mrp_price = freeBook_dataList.get(position).getHardbook_price();
            // after_discount holds the amount taken off, not the final price: a price of 500 with
            // a discount of 10 gives 0.1 * 500 = 50 off and a final price of 450.0, shown through
            // Double.toString.
            double after_discount = ((discount_percentage / 100) * mrp_price);
            double final_price = mrp_price - after_discount;
            holder.actual_price1_.setText(Double.toString(final_price));
        } else {
            holder.llone_.setVisibility(View.GONE);
        }

        // The boxes are reset on every bind so a recycled row does not show the previous book's
        // choice; these calls run before this bind's listeners are attached.
        holder.ebook_check_.setChecked(true);
        holder.printbook_check_.setChecked(false);

        // Together with the e-book listener this keeps at least one box ticked and the flags in
        // step with the boxes: both ticked gives "1"/"1", only print gives hardbook "1" and ebook
        // "0".
        holder.printbook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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
                        // Unticking print while e-book is also unticked re-ticks print;
                        // setChecked(true) fires this listener again with isChecked true, which
                        // takes the first branch and leaves hardbook "1", ebook "0".
                        holder.printbook_check_.setChecked(true);
                        hardbook_string = "1";
                        ebook_string = "0";
                    }

                }
            }
        });

        // Mirror of the print listener: unticking the e-book box while print is unticked re-ticks
        // it, and the nested call sets hardbook "0", ebook "1".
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
                        holder.ebook_check_.setChecked(true);
                        hardbook_string = "0";
                        ebook_string = "1";
                    }
                }
            }
        });
    }
    @SuppressLint("NotifyDataSetChanged")
    public int setFreeBookModel_dataList(List<FreeBook_Data> freeBook_dataList) {
        this.freeBook_dataList = freeBook_dataList;
        notifyDataSetChanged();
        if (this.freeBook_dataList ==null){
            return 0;
        }else{
            return this.freeBook_dataList.size();
        }

    }

    @Override
    public int getItemCount() {
        return freeBook_dataList!=null ? freeBook_dataList.size() :0;
    }

    /**
     * Non-static so onClick can read the adapter's current list at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnBookClickListener onBookClickListener;
        TextView title_, actual_price_, mrp_price_;
        TextView mrp_price1_;
        TextView actual_price1_;
        TextView publisher_;
        Button add_to_cart_;
        LinearLayout llone_;
        CheckBox printbook_check_, ebook_check_;
        ShapeableImageView image_;

        public MyViewHolder(View view, OnBookClickListener onBookClickListener) {
            super(view);
            this.onBookClickListener = onBookClickListener;
            title_ = (TextView) view.findViewById(R.id.title);
            add_to_cart_ = (Button) view.findViewById(R.id.add_to_cart);
            actual_price_ = (TextView) view.findViewById(R.id.actual_price);
            mrp_price_ = (TextView) view.findViewById(R.id.mrp_price);
            publisher_ = (TextView) view.findViewById(R.id.publisher);
            ebook_check_ = (CheckBox) view.findViewById(R.id.ebook_check);
            printbook_check_ = (CheckBox) view.findViewById(R.id.hardbook_check);
            llone_ = view.findViewById(R.id.llone);
            actual_price1_ = view.findViewById(R.id.actual_price1);
            mrp_price1_ = view.findViewById(R.id.mrp_price1);
            image_ = view.findViewById(R.id.image);
            // The whole row and the add-to-cart button share this holder as click handler; onClick
            // tells them apart by view id.
            view.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (v.getId() == add_to_cart_.getId()) {
                // The flags are read from the checkboxes at click time, not from the adapter's
                // string fields.
                onBookClickListener.AddtoCart(getAdapterPosition(), freeBook_dataList.get(getAdapterPosition()).getBook_id(), freeBook_dataList.get(getAdapterPosition()).getIs_hardbook(), ebook_check_.isChecked() ? "1" : "0", printbook_check_.isChecked() ? "1" : "0");
            } else {
                onBookClickListener.onBookClick(getAdapterPosition(), freeBook_dataList.get(getAdapterPosition()).getBook_id());
            }

        }
    }

}
