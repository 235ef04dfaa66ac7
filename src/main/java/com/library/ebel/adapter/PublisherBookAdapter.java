/*
 * Binds a list of publisher book records to rows that show cover, title, publisher, wishlist state
 * and prices, and passes row, wishlist and cart clicks to one OnPublisherClickListener.
 * setPublisherList supplies the list and redraws every row. The listener must be set before rows
 * are created, because each PublisherViewHolder copies it once when it is built. onBindViewHolder
 * fills a recycled row, works out the discounted print and audio prices, and resets the three
 * format checkboxes to e-book only. It then attaches listeners that stop the last checked box from
 * being cleared. A cart click reports the row's current e-book and print checkbox states as
 * "1"/"0" strings.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.PublisherData;

import java.util.ArrayList;
import java.util.List;

public class PublisherBookAdapter extends RecyclerView.Adapter<PublisherBookAdapter.PublisherViewHolder> {
    private static final String TAG = "PublisherBookAdapter";

    /**
     * Stays null until setPublisherList is called; getItemCount reports 0 meanwhile, so no row is
     * bound against a null list.
     */
    private List<PublisherData> publisherDataList;
    /**
     * Read only when a holder is created, so replacing it later does not reach holders that
     * already exist.
     */
    private OnPublisherClickListener onPublisherClickListener;
    /**
     * Used here only as the Glide load context for cover images.
     */
    private Context context;
    /**
     * Static, so it is shared by every instance of this adapter. A book id in it shows the row as
     * wishlisted even when the record's wishlist_status is not 1.
     */
    public static List<Integer> checked = new ArrayList<>();

    /**
     * These flags belong to the adapter, not to a row, and hold the last toggle in any row. An
     * add-to-cart click sends the clicked row's own checkboxes instead.
     */
    private String ebook_string="1",hardbook_string,audiobook_string;
    public PublisherBookAdapter(Context context) {
        this.context = context;
    }

    /**
     * Call this before the RecyclerView creates its first rows, since onCreateViewHolder hands the
     * current value to each new holder.
     */
    public void setOnPublisherClickListener(OnPublisherClickListener onPublisherClickListener) {
        this.onPublisherClickListener = onPublisherClickListener;
    }

    /**
     * Inflates without attaching to the parent (false) because the RecyclerView attaches the row
     * itself.
     */
    @Override
    public PublisherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PublisherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.publisher, parent, false), onPublisherClickListener);

    }


    @Override
    public void onBindViewHolder(PublisherViewHolder holder, int position) {

        Glide.with(context).load(publisherDataList.get(position).getImage()).error(R.drawable.image_error_placeholder).placeholder(R.drawable.image_placeholder).into(holder.image_);
        holder.title_.setText(publisherDataList.get(position).getTitle());
        holder.publisher_.setText(publisherDataList.get(position).getPublisher_name());
        // Either test makes the row count as wishlisted, which shows the icon wired to
        // DeleteFromWishlist and hides the one wired to AddtoWishlist. Both branches set both
        // icons, because a recycled row keeps the previous book's visibility.
        if (checked.contains(publisherDataList.get(position).getBook_id()) || publisherDataList.get(position).getWishlist_status()==1) {
            holder.add_to_wishlist1_.setVisibility(View.VISIBLE);
            holder.add_towishlist_.setVisibility(View.GONE);
        } else {
            holder.add_to_wishlist1_.setVisibility(View.GONE);
            holder.add_towishlist_.setVisibility(View.VISIBLE);
        }

        // The free test compares the text form of the discounted price. A value of 0.0 becomes
        // "0.0", so the row prints "Free" and blanks the MRP. Any other value shows both prices
        // with the rupee sign.
        if (String.valueOf(publisherDataList.get(position).getPrice_after_discount()).equals("0.0")) {
            holder.actual_price_.setText("Free");
            holder.mrp_price_.setText("");

        } else {
            holder.mrp_price_.setText("\u20B9" + String.valueOf(publisherDataList.get(position).getPrice()));
            holder.actual_price_.setText("\u20B9" + Double.toString(publisherDataList.get(position).getPrice_after_discount()));
        }

        // Hidden sections are set GONE explicitly, since a recycled row may still show the print
        // block of an earlier book.
        if (publisherDataList.get(position).getIs_hardbook() == 1) {
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText("\u20B9" + String.valueOf(publisherDataList.get(position).getHardbook_price()));
            double hardbook_discount = publisherDataList.get(position).getHardbook_discount();
            double hardbook_price = publisherDataList.get(position).getHardbook_price();
            // The discount is a percentage of the print price. A price of 500 with discount 20
            // gives 500 - 0.2 * 500 = 400.0, shown unrounded as ₹400.0.
            double hardbook_final = hardbook_price - ((hardbook_discount / 100) * hardbook_price);
            holder.actual_price1_.setText("\u20B9" + Double.toString(hardbook_final));


        } else {
            holder.llone_.setVisibility(View.GONE);
        }
        if (publisherDataList.get(position).getIs_audio() == 1) {
            holder.llthree_.setVisibility(View.VISIBLE);
            holder.mrp_price3.setText("\u20B9" + String.valueOf(publisherDataList.get(position).getAudio_mrp()));
            double audio_discount = publisherDataList.get(position).getAudio_discount();
            double audio_mrp = publisherDataList.get(position).getAudio_mrp();
            // Same percentage formula as for print: an MRP of 200 with discount 15 gives 200 -
            // 0.15 * 200 = 170.0.
            double audio_final = audio_mrp - ((audio_discount / 100) * audio_mrp);
            holder.actual_price3_.setText("\u20B9" + Double.toString(audio_final));
        } else {
            holder.llthree_.setVisibility(View.GONE);
        }

        // Listeners are removed before the boxes are reset. Otherwise the setChecked calls below
        // would fire the listeners from this holder's previous bind and overwrite the shared
        // flags.
        holder.printbook_check_.setOnCheckedChangeListener(null);
        holder.audiobook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setOnCheckedChangeListener(null);
        holder.printbook_check_.setChecked(false);
        holder.audiobook_check_.setChecked(false);
        // Every bind starts with only the e-book box checked, so checkbox choices made in a row do
        // not survive the row being rebound.
        holder.ebook_check_.setChecked(true);
        // Print box listener. Each of the three listeners sets the adapter-wide flags from the
        // state of the other two boxes. On uncheck, it checks its own box again when neither other
        // box is checked.
        holder.printbook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    if (holder.ebook_check_.isChecked()) {
                        hardbook_string = "1";

                        ebook_string = "1";

                        audiobook_string = "0";


                    }


                    if (holder.audiobook_check_.isChecked()) {
                        hardbook_string = "1";

                        ebook_string = "0";

                        audiobook_string =  "1";

                    }
                    // This if/else runs after the two checks above and assigns all three flags in
                    // both branches. The flags therefore end as all "1" when both other boxes are
                    // checked, and otherwise as print only.
                    if (holder.ebook_check_.isChecked() && holder.audiobook_check_.isChecked()) {
                        hardbook_string =  "1";

                        ebook_string =  "1";

                        audiobook_string =  "1";

                    } else {
                        audiobook_string =  "0";

                        ebook_string =  "0";

                        hardbook_string =  "1";

                    }
                } else {

                    // Unchecking stays in effect while another box is checked. The
                    // setChecked(false) calls change nothing, because the box is already
                    // unchecked, so they fire no second callback.
                    if (holder.ebook_check_.isChecked()) {
                        audiobook_string = "0";

                        ebook_string = "1";

                        hardbook_string = "0";

                        holder.printbook_check_.setChecked(false);

                    } else if (holder.audiobook_check_.isChecked()) {
                        audiobook_string =  "1";

                        ebook_string= "0";

                        hardbook_string =  "0";

                        holder.printbook_check_.setChecked(false);

                    } else if (holder.ebook_check_.isChecked() && holder.audiobook_check_.isChecked()) {
                        audiobook_string = "1";

                        ebook_string =  "1";

                        hardbook_string =  "0";

                        holder.printbook_check_.setChecked(false);

                    } else {
                        // at least one version must stay selected
                        holder.printbook_check_.setChecked(true);

                        // The setChecked(true) above has already re-run this listener
                        // synchronously with isChecked true, which set print-only flags. These
                        // assignments set the same values again.
                        audiobook_string =  "0";

                        ebook_string =  "0";

                        hardbook_string =  "1";
                    }
                }
            }
        });


        // Audio box listener, following the same pattern as the print box.
        holder.audiobook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    if (holder.ebook_check_.isChecked()) {
                        audiobook_string =  "1";

                        ebook_string =  "1";

                        hardbook_string =  "0";
                    }

                    // On check, this if/else runs after the e-book test and replaces its flags.
                    // With the print box checked, the result is audio and print "1" and e-book
                    // "0".
                    if (holder.printbook_check_.isChecked()) {
                        audiobook_string =  "1";

                        hardbook_string =  "1";

                        ebook_string =  "0";
                    } else {
                        audiobook_string = "1";

                        ebook_string =  "0";

                        audiobook_string =  "0";

                    }


                } else {
                    // Unchecking stays in effect while the e-book or print box is checked, and
                    // that format's flag becomes the only "1".
                    if (holder.ebook_check_.isChecked()) {
                        hardbook_string= "0";

                        ebook_string =  "1";

                        audiobook_string =  "0";

                        holder.audiobook_check_.setChecked(false);
                    } else if (holder.printbook_check_.isChecked()) {
                        audiobook_string = "0";

                        hardbook_string= "1";

                        ebook_string= "0";

                        holder.audiobook_check_.setChecked(false);

                    }else{
                        // Checking the box again re-enters this listener with isChecked true. That
                        // pass takes the else branch of the checked case, and the assignments
                        // below then leave audio as the only flag set to "1".
                        holder.audiobook_check_.setChecked(true);

                        hardbook_string =  "0";

                        ebook_string = "0";

                        audiobook_string=  "1";
                    }
                }
            }
        });


        // E-book box listener. It is the only box that starts checked after each bind.
        holder.ebook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked) {

                    if(holder.printbook_check_.isChecked()){
                        hardbook_string = "1";

                        ebook_string = "1";

                        audiobook_string = "0";
                    }
                    if(holder.audiobook_check_.isChecked()){
                        hardbook_string =  "0";

                        ebook_string =  "1";

                        audiobook_string=  "1";
                    }

                    // As with the print box, this if/else overwrites whatever the two earlier
                    // checks set: all "1" when both other boxes are checked, otherwise e-book
                    // only.
                    if(holder.audiobook_check_.isChecked() && holder.printbook_check_.isChecked()){
                        hardbook_string = "1";

                        ebook_string= "1";

                        audiobook_string =   "1";

                    }else {
                        hardbook_string = "0";

                        ebook_string = "1";

                        audiobook_string = "0";
                    }

                }
                else{
                    // Unchecking stays in effect while print or audio is still checked, and that
                    // format's flag is left as the only "1".
                    if(holder.printbook_check_.isChecked()){
                        hardbook_string =  "1";

                        ebook_string =  "0";

                        audiobook_string= "0";

                        holder.ebook_check_.setChecked(false);
                    }else  if(holder.audiobook_check_.isChecked()){
                        hardbook_string=  "0";

                        ebook_string= "0";

                        audiobook_string =  "1";

                        holder.ebook_check_.setChecked(false);
                    }

                    else  if(holder.printbook_check_.isChecked() && holder.audiobook_check_.isChecked()){
                        hardbook_string = "1";

                        ebook_string = "0";

                        audiobook_string = "1";

                        holder.ebook_check_.setChecked(false);
                    }

                    else{
                        // Checking the box again re-enters this listener with isChecked true,
                        // which sets e-book-only flags before the lines below repeat them.
                        holder.ebook_check_.setChecked(true);

                        hardbook_string =  "0";

                        ebook_string = "1";

                        audiobook_string =  "0";

                    }
                }
            }
        });



    }

    // Return the size arrayList
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of calling
        // onBindViewHolder.
        return publisherDataList != null ? publisherDataList.size() : 0;
    }

    // Replaces the list and returns its size.
    public int setPublisherList(List<PublisherData> publisherDataList) {
        // The given list is stored as is, not copied. Later changes the caller makes to it appear
        // only after the next notify call.
        this.publisherDataList = publisherDataList;
        // Rebinds every visible row, which also resets each row's checkboxes to e-book only.
        notifyDataSetChanged();
        if (publisherDataList == null) {
            return 0;
        } else
            return publisherDataList.size();
    }


    /**
     * Every callback receives the row's adapter position and the book id from publisherDataList at
     * that position.
     */
    public interface OnPublisherClickListener {
        void onPublisherClick(int position, int bookId);

        void AddtoWishlist(int position, int bookId);

        void DeleteFromWishlist(int position, int bookId);

        /**
         * isHardbook comes from the book data. ebook_string and hardbook_string are "1" or "0"
         * as the clicked row's e-book and print boxes are checked.
         */
        void AddtoCart(int pos, int book_id, int isHardbook,String ebook_string,String hardbook_string);
    }

    /**
     * Non-static inner class, so onClick reads the enclosing adapter's current publisherDataList.
     */
    public class PublisherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title_, actual_price3_, mrp_price3,actual_price1_,mrp_price1_,actual_price_,mrp_price_,publisher_;
        LinearLayout llthree_,llone_;
        CheckBox  audiobook_check_,ebook_check_,printbook_check_;
        Button add_to_cart_;
        ImageView add_to_wishlist1_,add_towishlist_;
        ShapeableImageView image_;
        /**
         * Copied from the adapter when the holder is built; onClick calls it without a null check.
         */
        OnPublisherClickListener onPublisherClickListener;

        /**
         * Looks up the row's views once so that each bind reuses them.
         */
        public PublisherViewHolder(View itemView, OnPublisherClickListener onPublisherClickListener) {
            super(itemView);
            this.onPublisherClickListener = onPublisherClickListener;
            title_=itemView.findViewById(R.id.title);
            actual_price3_=itemView.findViewById(R.id.actual_price3);
            mrp_price3=itemView.findViewById(R.id.mrp_price3);
            llthree_=itemView.findViewById(R.id.llthree);
            audiobook_check_=itemView.findViewById(R.id.audiobook_check);
            add_to_wishlist1_=itemView.findViewById(R.id.add_to_wishlist1);
            add_to_cart_=itemView.findViewById(R.id.add_to_cart);
            image_=itemView.findViewById(R.id.image);
            actual_price_=itemView.findViewById(R.id.actual_price);
            mrp_price_=itemView.findViewById(R.id.mrp_price);
            publisher_=itemView.findViewById(R.id.publisher);
            llone_=itemView.findViewById(R.id.llone);
            add_towishlist_=itemView.findViewById(R.id.add_to_wishlist);
            actual_price1_=itemView.findViewById(R.id.actual_price1);
            mrp_price1_=itemView.findViewById(R.id.mrp_price1);
            ebook_check_=itemView.findViewById(R.id.ebook_check);
            // The print checkbox is the view with id hardbook_check.
            printbook_check_=itemView.findViewById(R.id.hardbook_check);
            // The row, the cart button and both wishlist icons share this holder as their click
            // listener, and onClick tells them apart by view id.
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);
        }

        /**
         * The position is read at click time, so the book id sent matches the entry currently
         * bound to this row. Any view not matched below, in practice the row itself, goes to
         * onPublisherClick.
         */
        @Override
        public void onClick(View v) {
            // For example, a click with e-book checked and print unchecked sends "1" and "0",
            // together with the book's is_hardbook value unchanged.
            if (v.getId() == add_to_cart_.getId())
                onPublisherClickListener.AddtoCart(getAdapterPosition(), publisherDataList.get(getAdapterPosition()).getBook_id(),publisherDataList.get(getAdapterPosition()).getIs_hardbook(),ebook_check_.isChecked() ? "1" : "0", printbook_check_.isChecked() ? "1" : "0");
            else if (v.getId() == add_towishlist_.getId())
                onPublisherClickListener.AddtoWishlist(getAdapterPosition(), publisherDataList.get(getAdapterPosition()).getBook_id());
            else if (v.getId() == add_to_wishlist1_.getId())
                onPublisherClickListener.DeleteFromWishlist(getAdapterPosition(), publisherDataList.get(getAdapterPosition()).getBook_id());
            else
                onPublisherClickListener.onPublisherClick(getAdapterPosition(), publisherDataList.get(getAdapterPosition()).getBook_id());

        }
    }
}
