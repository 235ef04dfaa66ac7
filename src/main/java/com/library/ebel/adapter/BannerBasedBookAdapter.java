/*
 * Shows a list of book cards, each with a cover, publisher, title, e-book price and, for books
 * that also come in print, a discounted print price. The host screen passes in the data with
 * setSearchBook_dataList and the callback with setOnSearchClickListener. RecyclerView then creates
 * and binds rows. A tap on a row's add-to-cart button calls AddtoCart with the book id and a
 * "1"/"0" flag for each format checkbox; a tap elsewhere on the card calls onSearchItemClick. Each
 * holder copies the listener when it is created, so the listener must be set before rows are first
 * laid out.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.library.ebel.R;
import com.library.ebel.model.response.SearchBook_Data;

import java.util.List;

public class BannerBasedBookAdapter extends RecyclerView.Adapter<BannerBasedBookAdapter.MyViewolder>
{
    private static final String TAG = "SearchBookAdapter";

    private Context context;
    /**
     * The checkbox listeners set both fields to "1"/"0" for whichever row was toggled last;
     * hardbook_string stays null until some checkbox changes.
     */
    private String ebook_string="1",hardbook_string;
    private OnSearchClickListener onSearchClickListener;
    private List<SearchBook_Data> searchBook_dataList;

    public BannerBasedBookAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference without notifying the RecyclerView, so the caller must
     * call a notify method after setting or changing the list.
     */
    public void setSearchBook_dataList(List<SearchBook_Data> searchBook_dataList) {
        this.searchBook_dataList = searchBook_dataList;
    }

    /**
     * Only holders created after this call get the listener, because each MyViewolder copies it in
     * its constructor.
     */
    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    @NonNull
    @Override
    public MyViewolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_based_product, parent ,false), onSearchClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewolder holder, final int position)
    {
        // Glide shows image_placeholder while loading and image_error_placeholder on failure, and
        // it replaces any cover a recycled holder still showed.
        Glide.with(context)
                .load( searchBook_dataList.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.BookImg);
        holder.publisher_.setText(searchBook_dataList.get(position).getPublisher_name());
        holder.BookTitle.setText(searchBook_dataList.get(position).getTitle());
        // A book counts as free only when its discounted price formats as "0.0", that is exactly
        // zero: 0.0 shows "Free", while 0.5 shows "₹0.5".
        if (String.valueOf(searchBook_dataList.get(position).getPrice_after_discount()).equals("0.0"))
        {
            // The free branch clears mrp_price_, so a recycled row does not show the old row's
            // list price.
            holder.mrp_price_.setText("");
            holder.actual_price_.setText("Free");
        }
        else
        {
            holder.mrp_price_.setText("₹"+String.valueOf(searchBook_dataList.get(position).getPrice()));
            holder.actual_price_.setText("₹"+Double.toString(searchBook_dataList.get(position).getPrice_after_discount()));
        }

        // The print block is shown only when is_hardbook is 1; any other value sets it to GONE,
        // which collapses the space and hides stale print prices left in a recycled row.
        if (searchBook_dataList.get(position).getIs_hardbook()==1) {
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText("₹"+String.valueOf(searchBook_dataList.get(position).getHardbook_price()));
            double hardbook_discount=searchBook_dataList.get(position).getHardbook_discount();
            double hardbook_price=searchBook_dataList.get(position).getHardbook_price();
            // The discount is a percentage of the print price: a price of 500 with a discount of
            // 20 gives 500 - (20/100*500) = 400.0, shown as "₹400.0".
            double actual_price = hardbook_price-(hardbook_discount/100*(hardbook_price));
            holder.actual_price1_.setText("₹"+Double.toString(actual_price));
        }
        else {
            holder.llone_.setVisibility(View.GONE);
        }

        // Listeners are detached first because setChecked fires any attached listener, which would
        // rewrite the format flags. Every bind resets the row to e-book checked and print
        // unchecked, so a choice made in a row is lost once that row is rebound.
        holder.printbook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setChecked(true);
        holder.printbook_check_.setChecked(false);
        // Keeps at least one format checked. Unchecking print while e-book is unchecked re-checks
        // print; that call re-enters this listener with isChecked true and sets print "1", e-book
        // "0".
        holder.printbook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    if (holder.ebook_check_.isChecked()) {
                        hardbook_string = "1";
                        ebook_string ="1";
                    }else {
                        hardbook_string ="1";
                        ebook_string = "0";
                    }
                }else {
                    if (holder.ebook_check_.isChecked()) {
                        hardbook_string =  "0";
                        ebook_string = "1";
                    } else {
                        holder.printbook_check_.setChecked(true);
                        hardbook_string = "1";
                        ebook_string = "0";
                    }
                }
            }
        });

        // Works like the print listener: unchecking e-book while print is unchecked re-checks
        // e-book, so a row never ends with neither format chosen.
        holder.ebook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    if (holder.printbook_check_.isChecked()) {
                        hardbook_string = "1";
                        ebook_string ="1";
                    }else {
                        hardbook_string ="0";
                        ebook_string = "1";
                    }
                }else {
                    if (holder.printbook_check_.isChecked()) {
                        hardbook_string =  "1";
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
    @Override
    public int getItemCount() {

        // Returns 0 until a list is set, so onBindViewHolder is never asked to read a null list.
        if (searchBook_dataList!=null)
            return searchBook_dataList.size();
        return 0;
    }

    public class MyViewolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView BookImg;
        TextView BookTitle,actual_price_,mrp_price_,actual_price1_,mrp_price1_,publisher_;
        CheckBox ebook_check_,printbook_check_;
        Button add_to_cart_;
        LinearLayout llone_;
        OnSearchClickListener onSearchClickListener;
        public MyViewolder(@NonNull View itemView, OnSearchClickListener onSearchClickListener) {
            super(itemView);
            this.onSearchClickListener = onSearchClickListener;
            BookImg = itemView.findViewById(R.id.image);
            llone_ = itemView.findViewById(R.id.llone);
            add_to_cart_ = itemView.findViewById(R.id.add_to_cart);
            BookTitle = itemView.findViewById(R.id.title);
            actual_price_ = itemView.findViewById(R.id.actual_price);
            mrp_price_ = itemView.findViewById(R.id.mrp_price);
            actual_price1_ = itemView.findViewById(R.id.actual_price1);
            mrp_price1_ = itemView.findViewById(R.id.mrp_price1);
            ebook_check_ = itemView.findViewById(R.id.ebook_check);
            printbook_check_ = itemView.findViewById(R.id.hardbook_check);
            publisher_ = itemView.findViewById(R.id.publisher);

            // The card and the button share this holder as their click handler, and onClick tells
            // them apart by view id.
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so the book id matches the row's current index
            // in searchBook_dataList.
            if (v.getId() == add_to_cart_.getId()) {
                // Sends this row's own format choice, read from its checkboxes.
                onSearchClickListener.AddtoCart(getAdapterPosition(), searchBook_dataList.get(getAdapterPosition()).getBook_id(),ebook_check_.isChecked() ? "1" : "0",printbook_check_.isChecked() ? "1" : "0");
            } else {

                onSearchClickListener.onSearchItemClick(getAdapterPosition(), searchBook_dataList.get(getAdapterPosition()).getBook_id());
            }

        }
    }

    /**
     * The host screen implements this. AddtoCart receives the e-book flag before the print flag,
     * and each flag is "1" when its checkbox is checked.
     */
    public interface  OnSearchClickListener
    {
        void onSearchItemClick(int pos, int book_id);
        void AddtoCart(int pos, int book_id,String ebook_string,String hardbook_string);
    }

}
