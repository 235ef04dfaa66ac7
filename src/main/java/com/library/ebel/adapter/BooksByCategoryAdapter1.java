/*
 * Shows a list of books in a RecyclerView, one row per book, with a Glide-loaded cover, title,
 * publisher, the e-book price, and optional print and audio price blocks that have a percentage
 * discount applied. Data arrives through setBookByCategoryModel_dataList, and wishlist state comes
 * from the static checked list of book ids, which every instance of the adapter shares. Each bind
 * resets the row's three format checkboxes to e-book only, and their listeners keep at least one
 * box ticked. Taps on the row, the cart button and the two wishlist icons go through the holder's
 * onClick to OnBookClickListener, along with the adapter position and book id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.BookByCategoryModel_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Call setOnBookClickListener before rows are created, because onCreateViewHolder hands the
 * current listener to each holder, and a holder keeps that value for its lifetime.
 */
public class BooksByCategoryAdapter1 extends RecyclerView.Adapter<BooksByCategoryAdapter1.BooksViewholder>
{
    private static final String TAG = "BooksByCategoryAdapter";
    private Context context;
    private List<BookByCategoryModel_Data> bookByCategoryModel_dataList;
    private OnBookClickListener onBookClickListener;
    /**
     * Starts as "1" to match the e-book box, which each bind checks by default. The three flag
     * strings are written by the checkbox listeners of whichever row last changed.
     */
    private String ebook_string="1";
    private String hardbook_string;
    private String audiobook_string;
    /**
     * Book ids that are on the wishlist. The list is static, so it is shared across all adapter
     * instances and outlives any one of them. onBindViewHolder tests each row's getBook_id against
     * it.
     */
    public static List<Integer> checked=new ArrayList<>();

    public BooksByCategoryAdapter1(Context context) {
        this.context = context;
    }

    public void setOnBookClickListener(OnBookClickListener onBookClickListener) {
        this.onBookClickListener = onBookClickListener;
    }

    /**
     * Replaces the shared list reference without calling notifyDataSetChanged, so visible rows
     * show the new wishlist state only when they are next bound.
     */
    public static void setChecked(List<Integer> checked) {
        BooksByCategoryAdapter1.checked = checked;
    }

    @Override
    public BooksViewholder onCreateViewHolder( ViewGroup parent, int viewType)
    {

        // Inflates with attachToRoot false because RecyclerView attaches rows itself. The holder
        // receives the listener as it stands at this moment.
        return new BooksByCategoryAdapter1.BooksViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bookbycategory1,parent,false),onBookClickListener);
    }

    @Override
    public void onBindViewHolder( BooksViewholder holder, @SuppressLint("RecyclerView") int position)
    {

        // Glide shows image_placeholder while loading and image_error_placeholder if the load
        // fails, using the context given to the constructor.
        Glide.with(context)
                .load(bookByCategoryModel_dataList.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.image_);
        holder.title_.setText(bookByCategoryModel_dataList.get(position).getTitle());
        holder.publisher_.setText(bookByCategoryModel_dataList.get(position).getPublisher_name());
        // The int book id is autoboxed and compared by equals. Exactly one icon is visible:
        // add_to_wishlist1_, whose tap calls DeleteFromWishlist, or add_towishlist_, whose tap
        // calls AddtoWishlist.
        if (checked.contains(bookByCategoryModel_dataList.get(position).getBook_id()))
        {
            holder.add_to_wishlist1_.setVisibility(View.VISIBLE);
            holder.add_towishlist_.setVisibility(View.GONE);
        }
        else
        {
            holder.add_to_wishlist1_.setVisibility(View.GONE);
            holder.add_towishlist_.setVisibility(View.VISIBLE);
        }

        // A price of 0, or a discounted price of 0.0, shows "Free". In that case mrp_price_ is
        // cleared, so a recycled row does not keep the previous book's MRP text.
        if(String.valueOf(bookByCategoryModel_dataList.get(position).getPrice()).equals("0") || Double.toString(bookByCategoryModel_dataList.get(position).getPrice_after_discount()).equals("0.0"))
        {
            holder.mrp_price_.setText("");
            holder.actual_price_.setText("Free");
        }
        else
        {
            // The MRP goes through String.valueOf and the discounted price through
            // Double.toString. For example, a discounted price of 199 displays as "₹199.0".
            holder.mrp_price_.setText("₹"+String.valueOf(bookByCategoryModel_dataList.get(position).getPrice()));
            holder.actual_price_.setText("₹"+Double.toString(bookByCategoryModel_dataList.get(position).getPrice_after_discount()));
        }
        // The print block is shown only when is_hardbook is exactly 1. Any other value hides it,
        // so a recycled row drops the block of the book it showed before.
        if(bookByCategoryModel_dataList.get(position).getIs_hardbook()==1)
        {
            holder.llone_.setVisibility(View.VISIBLE);
            holder.mrp_price1_.setText("₹"+String.valueOf(bookByCategoryModel_dataList.get(position).getHardbook_price()));
            double discount_hard_book=bookByCategoryModel_dataList.get(position).getHardbook_discount();
            double mrpprice_hard_book=bookByCategoryModel_dataList.get(position).getHardbook_price();
            // Discount is a percentage of the price. For example, price 200 and discount 10 give
            // 200 - (10/100.0*200) = 180.0, shown as "₹180.0". No rounding is applied, so the text
            // is whatever Double.toString produces.
            double calculationprice_hard_book=mrpprice_hard_book-(discount_hard_book/100.0*mrpprice_hard_book);
            holder.actual_price1_.setText("₹"+Double.toString(calculationprice_hard_book));
        }
        else
        {
            holder.llone_.setVisibility(View.GONE);
        }
        // Same rule as the print block: only is_audio equal to 1 shows llthree_.
        if(bookByCategoryModel_dataList.get(position).getIs_audio()==1)
        {
            holder.llthree_.setVisibility(View.VISIBLE);
            holder.mrp_price3.setText("₹"+String.valueOf(bookByCategoryModel_dataList.get(position).getAudio_mrp()));
            double discount_audio=bookByCategoryModel_dataList.get(position).getAudio_discount();
            double mrpprice_audio=bookByCategoryModel_dataList.get(position).getAudio_mrp();
            // For example, audio MRP 150 with discount 20 gives 150 - 30.0 = 120.0.
            double calculationprice_audio=mrpprice_audio-(discount_audio/100.0*mrpprice_audio);
            holder.actual_price3_.setText("₹"+Double.toString(calculationprice_audio));
        }
        else
        {
            holder.llthree_.setVisibility(View.GONE);
        }

        // Listeners are removed before the boxes are reset. Otherwise the setChecked calls below
        // would fire the listeners from the previous bind of this recycled row and rewrite the
        // flag strings.
        holder.printbook_check_.setOnCheckedChangeListener(null);
        holder.audiobook_check_.setOnCheckedChangeListener(null);
        holder.ebook_check_.setOnCheckedChangeListener(null);
        holder.printbook_check_.setChecked(false);
        holder.audiobook_check_.setChecked(false);
        // Every bind restores the default: e-book ticked, print and audio unticked, whatever the
        // user chose before the row scrolled away.
        holder.ebook_check_.setChecked(true);
        // The format flags are fields of the adapter, not of the row, so add-to-cart reads the
        // row's own checkboxes.
        holder.printbook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Later ifs overwrite earlier ones, so the last matching branch wins. Trace with
                // e-book ticked and audio not: the first if sets hard 1, ebook 1, audio 0, and the
                // last if is skipped because e-book is ticked.
                if (isChecked)
                {

                    if (holder.ebook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="0";
                    }
                    // With audio ticked and e-book not, this if sets audio to "1" and the last if
                    // then sets it back to "0", leaving print only.
                    if (holder.audiobook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="0";
                        audiobook_string="1";
                    }
                    if (holder.ebook_check_.isChecked() && holder.audiobook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="1";
                    }
                    if(holder.ebook_check_.isChecked()==false && holder.printbook_check_.isChecked()==true)
                    {
                        audiobook_string="0";
                        ebook_string="0";
                        hardbook_string="1";
                    }
                }
                else
                {
                    // Unticking print with e-book still ticked leaves e-book only. The
                    // setChecked(false) on the box that just became false causes no new callback,
                    // because CompoundButton reports only real state changes.
                    if (holder.ebook_check_.isChecked())
                    {
                        audiobook_string="0";
                        ebook_string="1";
                        hardbook_string="0";
                        holder.printbook_check_.setChecked(false);
                    }
                    else if (holder.audiobook_check_.isChecked())
                    {
                        audiobook_string="1";
                        ebook_string="0";
                        hardbook_string="0";

                        holder.printbook_check_.setChecked(false);
                    }
                    else if (holder.ebook_check_.isChecked() && holder.audiobook_check_.isChecked())
                    {
                        audiobook_string="1";
                        ebook_string="1";
                        hardbook_string="0";
                        holder.printbook_check_.setChecked(false);
                    }
                    else
                    {
                        // at least one format stays selected
                        holder.printbook_check_.setChecked(true);
                        // setChecked(true) above re-enters this listener with isChecked true. With
                        // no other box ticked, its last if sets print only, and then these lines
                        // run after that nested call returns.
                        audiobook_string="0";
                        ebook_string="0";
                        hardbook_string="1";
                    }
                }
            }
        });
        holder.audiobook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The if/else below decides over the first if. If print is ticked, the result is
                // audio and print with ebook "0" even when e-book is ticked. Otherwise ebook
                // follows its box; for example, e-book ticked gives audio 1, ebook 1, hard 0.
                if (isChecked)
                {
                    if (holder.ebook_check_.isChecked())
                    {
                        audiobook_string="1";
                        ebook_string="1";
                        hardbook_string="0";
                    }
                    if (holder.printbook_check_.isChecked())
                    {
                        audiobook_string="1";
                        hardbook_string="1";
                        ebook_string="0";
                    }
                    else
                    {
                        audiobook_string="1";
                        ebook_string=holder.ebook_check_.isChecked()?"1":"0";
                        hardbook_string="0";
                    }
                }
                else
                {
                    // When audio is unticked, the first other box still ticked decides the flags,
                    // checking e-book before print.
                    if (holder.ebook_check_.isChecked())
                    {
                        hardbook_string="0";
                        ebook_string="1";
                        audiobook_string="0";
                        holder.audiobook_check_.setChecked(false);
                    }
                    else if (holder.printbook_check_.isChecked())
                    {
                        audiobook_string="0";
                        hardbook_string="1";
                        ebook_string="0";
                        holder.audiobook_check_.setChecked(false);
                    }
                    else
                    {
                        // Re-ticking re-enters this listener with isChecked true. Neither other
                        // box is ticked, so the else branch sets audio only before these lines
                        // run.
                        holder.audiobook_check_.setChecked(true);
                        hardbook_string="0";
                        ebook_string="0";
                        audiobook_string="1";
                    }
                }
            }
        });
        holder.ebook_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {

                    if (holder.printbook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="0";
                    }
                    if (holder.audiobook_check_.isChecked())
                    {
                        hardbook_string="0";
                        ebook_string="1";
                        audiobook_string="1";
                    }
                    // This if/else-if follows the two checks above it. When neither other box is
                    // checked, the else-if sets the flags to e-book only.
                    if (holder.audiobook_check_.isChecked() && holder.printbook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="1";
                        audiobook_string="1";
                    }
                    else if (!holder.audiobook_check_.isChecked() && !holder.printbook_check_.isChecked())
                    {
                        hardbook_string="0";
                        ebook_string="1";
                        audiobook_string="0";
                    }
                }
                else
                {
                    // Unticking e-book checks print before audio, so with both ticked the first
                    // branch wins and gives print only.
                    if (holder.printbook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="0";
                        audiobook_string="0";
                        holder.ebook_check_.setChecked(false);

                    }
                    else if (holder.audiobook_check_.isChecked())
                    {
                        hardbook_string="0";
                        ebook_string="0";
                        audiobook_string="1";
                        holder.ebook_check_.setChecked(false);
                    }
                    else if (holder.printbook_check_.isChecked() && holder.audiobook_check_.isChecked())
                    {
                        hardbook_string="1";
                        ebook_string="0";
                        audiobook_string="1";
                        holder.ebook_check_.setChecked(false);
                    }
                    else
                    {
                        // Keeps e-book on when it is the last ticked box. The nested callback sees
                        // isChecked true with no other box ticked, so its else-if sets e-book
                        // only.
                        holder.ebook_check_.setChecked(true);
                        hardbook_string="0";
                        ebook_string="1";
                        audiobook_string="0";
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        // onBindViewHolder is only asked for positions below this count.
        if (bookByCategoryModel_dataList != null) {
            return bookByCategoryModel_dataList.size();
        }
        return 0;
    }
    /**
     * An inner, non-static class, so onClick reads the adapter's current list at tap time rather
     * than the list as it was at bind time.
     */
    public class BooksViewholder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView title_;



        TextView mrp_price_, actual_price_;
        TextView mrp_price1_, actual_price1_;
        TextView publisher_,mrp_price3,actual_price3_;
        OnBookClickListener onBookClickListener;
        ShapeableImageView image_;
        ImageView add_to_wishlist1_,add_towishlist_;
        Button add_to_cart_;
        LinearLayout llone_,llthree_;
        CheckBox ebook_check_,printbook_check_,audiobook_check_;


        public BooksViewholder(View itemView, OnBookClickListener onBookClickListener)
        {
            super(itemView);

            this.onBookClickListener = onBookClickListener;
            title_=itemView.findViewById(R.id.title);

            actual_price3_=itemView.findViewById(R.id.actual_price3);
            mrp_price3=itemView.findViewById(R.id.mrp_price3);
            llthree_=itemView.findViewById(R.id.llthree);
            audiobook_check_=itemView.findViewById(R.id.audiobook_check);

            add_to_wishlist1_=itemView.findViewById(R.id.add_to_wishlist1);

            add_to_cart_=itemView.findViewById(R.id.add_to_cart);
             actual_price_=itemView.findViewById(R.id.actual_price);
            mrp_price_=itemView.findViewById(R.id.mrp_price);

            add_towishlist_=itemView.findViewById(R.id.add_to_wishlist);
            publisher_=itemView.findViewById(R.id.publisher);
            image_=itemView.findViewById(R.id.image);
            ebook_check_=itemView.findViewById(R.id.ebook_check);
            // The print checkbox is bound to the hardbook_check id.
            printbook_check_=itemView.findViewById(R.id.hardbook_check);



            actual_price1_=itemView.findViewById(R.id.actual_price1);
            mrp_price1_=itemView.findViewById(R.id.mrp_price1);
            llone_=itemView.findViewById(R.id.llone);

            // A single handler, this holder, serves the row and three buttons, and onClick tells
            // them apart by view id.
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);

        }

        @Override
        public void onClick(View v)
        {
            if (v.getId() == add_to_cart_.getId())
            {
                // Sends this row's own e-book and print choice, read from its checkboxes. The audio
                // flag is never passed on.
                onBookClickListener.AddtoCart(getAdapterPosition(),bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id(),bookByCategoryModel_dataList.get(getAdapterPosition()).getIs_hardbook(),ebook_check_.isChecked() ? "1" : "0",printbook_check_.isChecked() ? "1" : "0");
            }
            else if (v.getId() == add_towishlist_.getId())
            {
                // Position and id are read with getAdapterPosition at tap time, so they follow the
                // current adapter order.
                onBookClickListener.AddtoWishlist(getAdapterPosition(),bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id());
            }
            else if (v.getId() == add_to_wishlist1_.getId())
            {
                onBookClickListener.DeleteFromWishlist(getAdapterPosition(),bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id());
            }
            else
            {
                // Reached for any other view, which here is the row itself.
                onBookClickListener.onBookClick(getAdapterPosition(),bookByCategoryModel_dataList.get(getAdapterPosition()).getBook_id());
            }
        }
    }
    /**
     * Stores the given list reference, redraws every row, and returns the new row count, or 0 for
     * null. For example, a list of 12 books returns 12.
     */
    public int setBookByCategoryModel_dataList(List<BookByCategoryModel_Data> bookByCategoryModel_dataList)
    {

        this.bookByCategoryModel_dataList = bookByCategoryModel_dataList;
        notifyDataSetChanged();
        if (this.bookByCategoryModel_dataList==null)
            return 0;
        else
            return this.bookByCategoryModel_dataList.size();
    }
    /**
     * The host screen implements this interface. AddtoCart receives the model's is_hardbook plus
     * the e-book and print choices as "1" or "0".
     */
    public interface OnBookClickListener
    {
        void onBookClick(int position, int book_id);
        void  AddtoWishlist(int position,int book_id);
        void  DeleteFromWishlist(int position,int book_id);
        void  AddtoCart(int position,int book_id,int is_hardbook,String e_book,String hardbook );
    }
}
