/*
 * Binds a list of category books into rows showing cover, title, publisher, a main price line,
 * optional print and audio price lines, three format checkboxes, a pair of wishlist icons and a
 * cart button. The caller sets a click listener first, then hands over the list; each holder
 * routes taps to that listener with the row position and book id. Which wishlist icon shows comes
 * from a static list of book ids shared by every instance. The format checkboxes are reset on each
 * bind, and their listeners keep at least one format checked while writing flag fields held on the
 * adapter.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.BookByCategoryModel_Data;

import java.util.ArrayList;
import java.util.List;

public class BooksByCategoryAdapter extends RecyclerView.Adapter<BooksByCategoryAdapter.BooksViewholder> {
    private static final String TAG = "BooksByCategoryAdapter";
    private Context context;
    /**
     * Only read in onCreateViewHolder, so a holder created before this is set keeps whatever value
     * was here then, including null.
     */
    private OnBookClickListener onBookClickListener;
    /**
     * Held by reference and null until setBookByCategoryModel_dataList runs; getItemCount treats
     * null as an empty list, so binding never reads it while null.
     */
    private List<BookByCategoryModel_Data> bookByCategoryModel_dataList;
    /**
     * Format flags held as "1" or "0" strings. They live on the adapter, not on a row, so every
     * row's checkboxes write to the same three fields; a cart click sends the clicked row's own
     * checkboxes instead. Only ebook starts set; the other two stay null until a listener runs.
     */
    private String ebook_string="1";
    private String hardbook_string;
    private String audiobook_string;
    /**
     * Static, so one list is shared by every adapter instance and every row. A row whose book id
     * is in it shows the filled wishlist icon, whose tap deletes; other rows show the outline
     * icon, whose tap adds.
     */
    public static List<Integer> checked=new ArrayList<>();


    public BooksByCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setOnBookClickListener(OnBookClickListener onBookClickListener) {
        this.onBookClickListener = onBookClickListener;
    }

    /**
     * Swaps the shared list without notifying any adapter, so rows already on screen keep their
     * old icons until they are rebound.
     */
    public static void setChecked(List<Integer> checked) {
        BooksByCategoryAdapter.checked = checked;
    }

    @NonNull
    @Override
    public BooksViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is captured here, at holder creation, not looked up on each click.
        return new BooksViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bookbycategory, parent, false), onBookClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BooksViewholder holder, int position) {
        // Glide shows the placeholder while loading and the error drawable if the load fails.
        Glide.with(context).load(bookByCategoryModel_dataList.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.image_);
        holder.title_.setText(bookByCategoryModel_dataList.get(position).getTitle());
        holder.publisher_.setText(bookByCategoryModel_dataList.get(position).getPublisher_name());
        // contains compares the boxed book id by equals, so a book whose id is 42 matches an
        // Integer 42 in the list.
        if(checked.contains(bookByCategoryModel_dataList.get(position).getBook_id())){
            holder.add_to_wishlist1_.setVisibility(View.VISIBLE);
            holder.add_towishlist_.setVisibility(View.GONE);

        }
        else{
            holder.add_to_wishlist1_.setVisibility(View.GONE);
            holder.add_towishlist_.setVisibility(View.VISIBLE);

        }


        // Both checks are on text: the MRP must not print as "0" and the discounted price must not
        // print as "0.0". For example, an MRP of 0 gives an empty MRP line and "Free". So does a
        // discounted price of 0.0, even with a non-zero MRP.
        if (!String.valueOf(bookByCategoryModel_dataList.get(position).getPrice()).equals("0")&&!Double.toString(bookByCategoryModel_dataList.get(position).getPrice_after_discount()).equals("0.0")) {
            holder.mrp_price_.setText("₹" + String.valueOf(bookByCategoryModel_dataList.get(position).getPrice()));
            holder.actual_price_.setText("₹" + Double.toString(bookByCategoryModel_dataList.get(position).getPrice_after_discount()));
        } else {
            holder.mrp_price_.setText("");
            holder.actual_price_.setText("Free");
        }

        // The print-format line only appears when the flag is exactly 1; any other value hides it.
        // It is hidden again on rebinding, so a recycled row never keeps another book's print
        // price.
        if(bookByCategoryModel_dataList.get(position).getIs_hardbook() == 1){
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText("₹" + String.valueOf(bookByCategoryModel_dataList.get(position).getHardbook_price()));

            double hardbook_discount = bookByCategoryModel_dataList.get(position).getHardbook_discount();
            double hardbook_price = bookByCategoryModel_dataList.get(position).getHardbook_price();

            // The discount is a percentage taken off the print price. With price 500 and discount
            // 10: 10/100*500 = 50, giving "₹450.0". Both operands are doubles here, so the
            // division is not truncated.
            holder.actual_price1_.setText("₹" + Double.toString(hardbook_price - hardbook_discount/100 * hardbook_price));


        }else{
            holder.llone_.setVisibility(View.GONE);
        }

        // Same pattern and percentage formula as the print line, using the audio MRP and audio
        // discount. For example, an MRP of 200 with a 25 discount shows "₹150.0".
        if(bookByCategoryModel_dataList.get(position).getIs_audio() == 1){
            holder.llthree_.setVisibility(View.VISIBLE);
            holder.mrp_price3.setText("₹" + String.valueOf(bookByCategoryModel_dataList.get(position).getAudio_mrp()));
            double audio_discount = bookByCategoryModel_dataList.get(position).getAudio_discount();
            double mrp_price = bookByCategoryModel_dataList.get(position).getAudio_mrp();
            holder.actual_price3_.setText("₹" + Double.toString(mrp_price - audio_discount/100 * mrp_price));



        }
        else{
            holder.llthree_.setVisibility(View.GONE);
        }

        // Listeners are removed before the reset below. Otherwise the setChecked calls would fire
        // listeners left from this recycled holder's earlier bind and rewrite the shared flags
        // from the old row's boxes.
        holder.printbook_check_.setOnCheckedChangeListener(null);
        holder.audiobook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setOnCheckedChangeListener(null);
        holder.printbook_check_.setChecked(false);
        holder.audiobook_check_.setChecked(false);
        // Each bind starts from ebook only, so a row's format choice is not kept per book and is
        // lost once the row scrolls away and is rebound.
        holder.ebook_check_.setChecked(true);

        // setChecked calls inside these listeners only re-enter a listener when they actually
        // change the box's state. Setting a box to the state it already has does nothing.
        holder.printbook_check_. setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void  onCheckedChanged(CompoundButton view,boolean isChecked){
                // The checks run in sequence, so a later match overwrites an earlier one. For
                // example, with ebook and audio both ticked, the third block leaves all three
                // flags at "1".
                if (isChecked) {
                    if(holder.ebook_check_.isChecked()){
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="0";
                    }
                    if(holder.audiobook_check_.isChecked()){
                        hardbook_string="1";
                        ebook_string="0";
                        audiobook_string="1";
                    }


                    if((holder.ebook_check_.isChecked())&&(holder.audiobook_check_.isChecked())){
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="1";

                    }
                    if(!(holder.ebook_check_.isChecked())&&(holder.printbook_check_.isChecked())){
                        audiobook_string="0";
                        ebook_string = "0";
                        hardbook_string = "1";

                    }
                } else {
                 // Unchecking print returns early while ebook or audio is still ticked. The
                 // setChecked(false) calls there match the current state and do not re-enter.
                 if(holder.ebook_check_.isChecked()){

                     audiobook_string="0";
                     ebook_string = "1";
                     hardbook_string = "0";
                     holder.printbook_check_.setChecked(false);
                     return;
                 }
                 if(holder.audiobook_check_.isChecked()){
                     audiobook_string="1";
                     ebook_string="0";
                     hardbook_string="0";
                     holder.printbook_check_.setChecked(false);
                     return;

                 }
                 if((holder.ebook_check_.isChecked())&&(holder.audiobook_check_.isChecked())){
                     audiobook_string="1";
                     ebook_string="1";
                     hardbook_string="0";
                     holder.printbook_check_.setChecked(false);

                 }
                 else{
                     // Reached when no other box is ticked. Re-checking print fires this listener
                     // again with isChecked true, which ends in the print-only case, so the last
                     // format can never be cleared.
                     holder.printbook_check_.setChecked(true);
                     audiobook_string="0";
                     ebook_string = "0";
                     hardbook_string = "1";

                 }
                }
            }
        });


        // Follows the same pattern as the print listener, with audio as the box being toggled.
        holder.audiobook_check_. setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void  onCheckedChanged(CompoundButton view,boolean isChecked){

                if (isChecked) {
                    if(holder.ebook_check_.isChecked()){
                        audiobook_string="1";
                        ebook_string="1";
                        hardbook_string="0";

                    }
                    if(holder.printbook_check_.isChecked()){
                        audiobook_string="1";
                        hardbook_string="1";
                        ebook_string="0";

                    }
                    else{
                        audiobook_string="1";
                        ebook_string = "0";
                        audiobook_string = "0";
                    }
                }
                else{
                    if(holder.ebook_check_.isChecked()){
                        hardbook_string="0";
                        ebook_string="1";
                        audiobook_string="0";
                        holder.audiobook_check_.setChecked(false);
                        return;
                    }
                    if(holder.printbook_check_.isChecked()){
                        audiobook_string="0";
                        hardbook_string="1";
                        ebook_string="0";
                        holder.audiobook_check_.setChecked(false);

                    }
                    else{
                        // With neither ebook nor print ticked, audio is forced back on. The
                        // re-entered call runs the checked branch for audio.
                        holder.audiobook_check_.setChecked(true);
                        hardbook_string="0";
                        ebook_string = "0";
                        audiobook_string = "1";
                    }

                }


            }
        });

        // Follows the same pattern, with ebook as the toggled box; its default-checked state makes
        // it the usual last box left.
        holder.ebook_check_. setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void  onCheckedChanged(CompoundButton view,boolean isChecked){
                if (isChecked) {
                    if(holder.printbook_check_.isChecked()){
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="0";
                    }
                    if(holder.audiobook_check_.isChecked()){
                        hardbook_string="0";
                        ebook_string="1";
                        audiobook_string="1";
                    }
                    if((holder.audiobook_check_.isChecked())&&(holder.printbook_check_.isChecked())){
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="1";

                    }

                    else{
                        hardbook_string="0";
                        ebook_string = "1";
                        audiobook_string = "0";

                    }
                }
                else{
                    // Unchecking ebook returns early while print or audio is still ticked;
                    // otherwise the else below forces ebook back on.
                    if(holder.printbook_check_.isChecked()){
                        hardbook_string="1";
                        ebook_string="0";
                        audiobook_string="0";
                        holder.ebook_check_.setChecked(false);
                        return;

                    }
                    if(holder.audiobook_check_.isChecked()){
                        hardbook_string="0";
                        ebook_string="0";
                        audiobook_string="1";
                        holder.ebook_check_.setChecked(false);
                        return;

                    }
                    if(holder.printbook_check_.isChecked()&&holder.audiobook_check_.isChecked()){
                        hardbook_string="1";
                        ebook_string="0";
                        audiobook_string="1";
                        holder.ebook_check_.setChecked(false);

                    }
                    else{
                        holder.ebook_check_.setChecked(true);
                        hardbook_string="0";
                        ebook_string = "1";
                        audiobook_string = "0";
                    }

                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // Returning 0 for a null list means RecyclerView asks for no rows, so onBindViewHolder
        // never dereferences a null list.
        if (bookByCategoryModel_dataList != null) {
            return bookByCategoryModel_dataList.size();
        } else {
            return 0;
        }
    }

    public interface OnBookClickListener {
        /**
         * Sent for taps on the row itself, outside the cart button and the two wishlist icons.
         */
        void onBookClick(int position, int book_id);

        /**
         * The two format strings come from the clicked row's checkboxes; the audio flag is not
         * passed.
         */
        void AddtoCart(int position, int book_id, int is_hardbook, String ebook_string, String hardbook_string);

        /**
         * Sent from the outline icon, shown when the book id is not in checked. The adapter never
         * edits checked itself, so the icon only changes after checked is updated and the row
         * rebinds.
         */
        void AddtoWishlist(int position, int book_id);
        /**
         * Sent from the filled icon, shown when the book id is in checked.
         */
        void DeleteFromWishlist(int position, int book_id );

    }

    /**
     * Replaces the list reference and redraws every row. Returns the new size, or 0 when given
     * null, which then also empties the view.
     */
    public int setBookByCategoryModel_dataList(List<BookByCategoryModel_Data> bookByCategoryModel_dataList) {
        this.bookByCategoryModel_dataList = bookByCategoryModel_dataList;
        notifyDataSetChanged();
        if (bookByCategoryModel_dataList != null) {
            return bookByCategoryModel_dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner, not static, so click handling can read the adapter's list.
     */
    public class BooksViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title_;
        TextView actual_price3_ ;
        TextView mrp_price3 ;
        LinearLayout llthree_;
        CheckBox audiobook_check_;
        ImageView add_to_wishlist1_;
        Button add_to_cart_;
        TextView actual_price_ ;
        TextView mrp_price_ ;
        ImageView add_towishlist_;
        TextView publisher_ ;
        ShapeableImageView image_ ;
        CheckBox ebook_check_ ;
        CheckBox printbook_check_ ;
        TextView actual_price1_ ;
        TextView mrp_price1_ ;
        LinearLayout llone_ ;
        /**
         * Fixed at construction from the adapter's listener at that time.
         */
        OnBookClickListener onBookClickListener;


        /**
         * Views are looked up once per holder and reused on every rebind. printbook_check_ is
         * bound to the hardbook_check id.
         */
        public BooksViewholder(@NonNull View itemView, OnBookClickListener onBookClickListener) {
            super(itemView);
            this.onBookClickListener = onBookClickListener;

            title_ = (TextView) itemView.findViewById(R.id.title);
            actual_price3_ = (TextView) itemView.findViewById(R.id.actual_price3);
            mrp_price3 = (TextView) itemView.findViewById(R.id.mrp_price3);
            llthree_ = (LinearLayout) itemView.findViewById(R.id.llthree);
            audiobook_check_ = (CheckBox) itemView.findViewById(R.id.audiobook_check);
            add_to_wishlist1_ = (ImageView) itemView.findViewById(R.id.add_to_wishlist1);
            add_to_cart_ = (Button) itemView.findViewById(R.id.add_to_cart);
            actual_price_ = (TextView) itemView.findViewById(R.id.actual_price);
            mrp_price_ = (TextView) itemView.findViewById(R.id.mrp_price);
            add_towishlist_ = (ImageView) itemView.findViewById(R.id.add_to_wishlist);
            publisher_ = (TextView) itemView.findViewById(R.id.publisher);
            image_ = (ShapeableImageView) itemView.findViewById(R.id.image);
            ebook_check_ = (CheckBox) itemView.findViewById(R.id.ebook_check);
            printbook_check_ = (CheckBox) itemView.findViewById(R.id.hardbook_check);
            actual_price1_ = (TextView) itemView.findViewById(R.id.actual_price1);
            mrp_price1_ = (TextView) itemView.findViewById(R.id.mrp_price1);
            llone_ = (LinearLayout) itemView.findViewById(R.id.llone);

            // A single onClick serves the row and its three buttons, dispatched by view id.
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The last two arguments are read from the boxes at click time, ebook first and print
            // second. The print price visibility flag from the data goes in between.
            if (v.getId() == add_to_cart_.getId() ) {
              onBookClickListener.AddtoCart(getAdapterPosition(), bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id(),
                       bookByCategoryModel_dataList.get(getAdapterPosition()).getIs_hardbook(),ebook_check_.isChecked() ? "1" : "0", printbook_check_.isChecked() ? "1" : "0");

            }

            else if (v.getId() == add_towishlist_.getId()) {

                onBookClickListener.AddtoWishlist(getAdapterPosition(),
                        bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id());
            }
            else if (v.getId() == add_to_wishlist1_.getId()) {

                onBookClickListener.DeleteFromWishlist(getAdapterPosition(),
                        bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id());
            }


            else {
                // The only other registered view is itemView, so any remaining click is a row tap.
                onBookClickListener.onBookClick(getAdapterPosition(), bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id());
            }
        }

    }
}
