/*
 * Shows a list of book packages as rows with cover, title, list price, discount percent and a sale
 * price worked out from those two, and passes cover and add-to-cart taps to an
 * OnBookClickListener. The caller supplies data through setBookPackageList, which swaps the whole
 * list and redraws every row. Call setOnBookClickListener before the RecyclerView creates rows,
 * because each MyViewHolder copies the listener once when onCreateViewHolder builds it. Click
 * handling reads the adapter's current list at tap time, so holders and adapter share that one
 * list.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.PackageBookList_Data;
import com.library.ebel.retrofits.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class BookPackageAdapter extends RecyclerView.Adapter<BookPackageAdapter.MyViewHolder>{
    private static final String TAG = "BooksByCategoryAdapter";
    private String hardbook_string;
    private String audiobook_string;
    private Context context;
    private List<PackageBookList_Data> packageBookList_data;
    /**
     * Prefix for cover images, taken once when the adapter is built; each row's image name is
     * appended to it in onBindViewHolder.
     */
    private String img_base_url = RetrofitClient.imageUrl("");
    private String ebook_string = "1";
    private OnBookClickListener onBookClickListener;
    /**
     * Being static, this one list is shared by every instance of the adapter rather than held per
     * adapter.
     */
    public static List<Integer> checked = new ArrayList<>();

    /**
     * Sent as the quantity text in every AddtoCart call; nothing shown here changes it, so it
     * stays 5.
     */
    private int qty_count = 5;

    public BookPackageAdapter(Context context){
        this.context = context;
    }


    @NonNull
    @Override
    public BookPackageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is handed over here and kept by the holder, so a listener set later never
        // reaches holders that already exist.
        return new BookPackageAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_book, parent, false), onBookClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BookPackageAdapter.MyViewHolder holder, int position) {
        // The row shows getPrice and getDiscount, while add to cart sends the separate per-year
        // discount and licence fields from the same item.
        int one_mrp = packageBookList_data.get(position).getPrice();
        int one_discount = packageBookList_data.get(position).getDiscount();

        Glide.with(context)
                .load(img_base_url + packageBookList_data.get(position).getImage())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.image_);
        holder.title_.setText(packageBookList_data.get(position).getTitle());
        holder.one_year_mrp_.setText("₹"+String.valueOf(one_mrp));
        holder.one_year_save_.setText(String.valueOf(one_discount)+" % Off");
        // Dividing by 100.00 makes this double arithmetic, so a percent under 100 does not drop to
        // 0 as int division would; for price 500 and discount 20, 20/100.00*500 is 100.0, 500-100
        // gives 400 and the row shows "₹400".
        holder.one_year_sp_.setText("₹"+String.valueOf(Math.round((float) one_mrp-(float) (one_discount/100.00*one_mrp))));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder cannot run and read a missing list
        // before setBookPackageList supplies one.
        return packageBookList_data == null ? 0 : packageBookList_data.size();
    }

    public void setOnBookClickListener(OnBookClickListener onBookClickListener){
        this.onBookClickListener = onBookClickListener;
    }

    /**
     * The new list is stored as given, not copied, and every row is redrawn; the return value is
     * the new row count, with 0 for null.
     */
    public int setBookPackageList(List<PackageBookList_Data> packageBookList_data){
        this.packageBookList_data = packageBookList_data;
        notifyDataSetChanged();
        if(packageBookList_data == null) {
            return 0;
        }else {
            return packageBookList_data.size();
        }
    }

    /**
     * Tap callbacks for the host screen; AddtoCart takes the item id, format flags as "1"/"0"
     * strings, a price and a discount for each licence term, and the quantity as text.
     */
    public interface OnBookClickListener{
        void onBookClick(int position, int book_id, String book_title);
        void AddtoCart(int position, int book_id, int combo_amount,
                       String ebook_checked, String hardbook_checked,
                       int one_year_discounted_price,int one_year_price,
                       int two_year_discounted_price, int two_year_price,
                       int three_year_discounted_price, int three_year_price,
                       int five_year_discounted_price, int five_year_price,
                       String qty);
        void AddtoWishlist(int position, int book_id);
        void DeleteFromWishlist(int position, int book_id);
    }

    /**
     * Being an inner class, the holder reads the adapter's packageBookList_data directly, so
     * clicks use whatever list is current when the tap happens.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        OnBookClickListener onBookClickListener;
        TextView actual_price3_,actual_price_,actual_price1_;
        TextView mrp_price3,mrp_price_,mrp_price1_;
        TextView title_,publisher_;
        ShapeableImageView image_;
        Button add_to_cart_;
        LinearLayout llthree_,llone_;
        MaterialTextView one_year_sp_,one_year_mrp_,one_year_save_,qty_;

        CheckBox audiobook_check_,ebook_check_,printbook_check_;
        ImageView add_to_wishlist1_,add_towishlist_;
        ImageView minus_,plus_;

        public MyViewHolder(@NonNull View itemView, OnBookClickListener onBookClickListener) {
            super(itemView);
            this.onBookClickListener = onBookClickListener;
            title_ = itemView.findViewById(R.id.title);
            one_year_sp_ = itemView.findViewById(R.id.one_year_sp);
            one_year_mrp_ = itemView.findViewById(R.id.one_year_mrp);
            one_year_save_ = itemView.findViewById(R.id.one_year_save);
            actual_price3_ = itemView.findViewById(R.id.actual_price3);
            mrp_price3 = itemView.findViewById(R.id.mrp_price3);
            llthree_ = itemView.findViewById(R.id.llthree);
            audiobook_check_ = itemView.findViewById(R.id.audiobook_check);
            add_to_wishlist1_ = itemView.findViewById(R.id.add_to_wishlist1);
            add_to_cart_ = itemView.findViewById(R.id.add_to_cart);
            actual_price_ = itemView.findViewById(R.id.actual_price);
            mrp_price_ = itemView.findViewById(R.id.mrp_price);
            add_towishlist_ = itemView.findViewById(R.id.add_to_wishlist);
            publisher_ = itemView.findViewById(R.id.publisher);
            image_ = itemView.findViewById(R.id.image);
            ebook_check_ = itemView.findViewById(R.id.ebook_check);
            printbook_check_ = itemView.findViewById(R.id.hardbook_check);
            actual_price1_ = itemView.findViewById(R.id.actual_price1);
            mrp_price1_ = itemView.findViewById(R.id.mrp_price1);
            qty_ = itemView.findViewById(R.id.qty);
            llone_ = itemView.findViewById(R.id.llone);

            // One onClick handles the row and its buttons; it decides what to do from the id of
            // the tapped view.
            itemView.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
            add_towishlist_.setOnClickListener(this);
            add_to_wishlist1_.setOnClickListener(this);
            image_.setOnClickListener(this);
            add_to_cart_.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click during a layout pass can see NO_POSITION (-1), and such a click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (v.getId() == R.id.image){
                // The position is read at click time, not at bind time, so a row recycled after a
                // list change still reports the item it now shows.
                onBookClickListener.onBookClick(getAdapterPosition(),packageBookList_data.get(getAdapterPosition()).getId(),packageBookList_data.get(getAdapterPosition()).getTitle());
            }

            // Sends combo amount 0, ebook "1" and hardbook "0", with the item's one, two, three
            // and five year discounts each paired with getMrp_5_lic as the price.
            if (v.getId() == R.id.add_to_cart){
                onBookClickListener.AddtoCart(getAdapterPosition(),
                        packageBookList_data.get(getAdapterPosition()).getId(),0,
                        "1", "0", packageBookList_data.get(getAdapterPosition()).getOne_year_discount(), packageBookList_data.get(getAdapterPosition()).getMrp_5_lic(),
                        packageBookList_data.get(getAdapterPosition()).getTwo_year_discount(), packageBookList_data.get(getAdapterPosition()).getMrp_5_lic(),
                        packageBookList_data.get(getAdapterPosition()).getThree_year_discount(), packageBookList_data.get(getAdapterPosition()).getMrp_5_lic(),
                        packageBookList_data.get(getAdapterPosition()).getFive_year_discount(), packageBookList_data.get(getAdapterPosition()).getMrp_5_lic(),
                        String.valueOf(qty_count));
            }
        }
    }
}
