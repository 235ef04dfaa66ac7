/*
 * Binds cart items to RecyclerView rows. For each row it works out the shown price, the struck-out
 * MRP line, the saved amount and the percent-off badge, choosing the formula from the item's
 * is_hardbook and is_ebook flags. setCartDataList supplies the list and redraws, and
 * onBindViewHolder reads only that list, passing per-row totals through the fields price_total and
 * mrp_ before formatting them. A tap on a row's delete icon reaches CartDeleteClickListener with
 * the row position and book id. setCartDeleteClickListener must therefore be called before holders
 * are created, because each holder keeps the listener it was given at construction.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.ViewCartResponse_Data;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class CartViewAdapter extends RecyclerView.Adapter<CartViewAdapter.CartViewHolder> {
    private List<ViewCartResponse_Data> viewCartResponse_data;
    private CartDeleteClickListener cartDeleteClickListener;
    private Context context;
    /**
     * These hold the price and MRP worked out during the current onBindViewHolder call; they are
     * fields rather than locals, so each bind overwrites the value left by the previous row.
     */
    private float price_total;
    private double mrp_;

    public void setCartDeleteClickListener(CartDeleteClickListener cartDeleteClickListener) {
        this.cartDeleteClickListener = cartDeleteClickListener;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the holder receives
        // whatever listener the adapter holds at this moment.
        return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_recycler_data,parent,false),cartDeleteClickListener);
    }

    public CartViewAdapter(Context context){
        this.context=context;
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        int is_hardbook=viewCartResponse_data.get(position).getIs_hardbook();
        int is_ebook=viewCartResponse_data.get(position).getIs_ebook();
        // The price arrives as text, and parseFloat throws on null or non-numeric text, so every
        // item must carry a numeric price string.
        Float price=Float.parseFloat(viewCartResponse_data.get(position).getPrice());
        holder.name_.setText(viewCartResponse_data.get(position).getName());
        holder.publisher_.setText(viewCartResponse_data.get(position).getPublisher());
        // "##.##" prints at most two fraction digits and drops trailing zeros: 550.0 becomes
        // "550", 21.428 becomes "21.43".
        NumberFormat formatter = new DecimalFormat("##.##");

        // Only a price string exactly equal to "0.0" takes the Free branch; the MRP and saved
        // lines are hidden for it.
        if(String.valueOf(viewCartResponse_data.get(position).getPrice()).equals("0.0")) {
            holder.price_.setText("Free");
            holder.mrpSalePriceMaterialTextView_.setVisibility(View.GONE);
            holder.savedMaterialTextView_.setVisibility(View.GONE);
        }
        else {
            if(is_hardbook==1 && is_ebook==1) {
                // Both formats: with hardbook_price 500 and hardbook_discount 20, discount_price
                // is 500/100*20 = 100; a price of "150" with a hardbook_price_only_use_api_side of
                // 500 then gives 150+500-100 = 550.
                Float discount_price=((float)((viewCartResponse_data.get(position).getHardbook_price()))/100)*(viewCartResponse_data.get(position).getHardbook_discount());
                price_total= Float.valueOf(viewCartResponse_data.get(position).getPrice())+viewCartResponse_data.get(position).getHardbook_price_only_use_api_side()-discount_price;
            }
            else if (is_hardbook==0 && is_ebook==1){
                // Ebook only: the shown price is the GST-inclusive ebook price minus its tax
                // amount.
                price_total= Float.valueOf(viewCartResponse_data.get(position).getEbook_price_with_gst_only_use_api_side()-viewCartResponse_data.get(position).getEbook_taxAmt());
            }
            else if(is_hardbook==1 && is_ebook==0){
                // Hardbook only: the discount is taken off the hardbook price, so 500 at 20 gives
                // 500-100 = 400.
                Float discount_price=((float)((viewCartResponse_data.get(position).getHardbook_price()))/100)*(viewCartResponse_data.get(position).getHardbook_discount());
                price_total= (float) (viewCartResponse_data.get(position).getHardbook_price())-discount_price;
            }

            // With the worked numbers above, this shows "₹550", since the formatter drops the
            // ".0".
            holder.price_.setText("₹" + formatter.format(price_total));
            holder.mrpSalePriceMaterialTextView_.setVisibility(View.VISIBLE);
            holder.savedMaterialTextView_.setVisibility(View.VISIBLE);
        }
        Log.d("price_total", String.valueOf(price_total));
        // The original price line is only rewritten when the price is below the MRP; otherwise the
        // line is hidden.
        if (Float.parseFloat(viewCartResponse_data.get(position).getPrice())<((float)(viewCartResponse_data.get(position).getMrp()))) {
            // The MRP line adds the hardbook price when both formats are bought, so an mrp of 200
            // and a hardbook_price of 500 give mrp_ = 700.
            if(is_hardbook==1 && is_ebook==1) {
                mrp_= (viewCartResponse_data.get(position).getMrp())+ (viewCartResponse_data.get(position).getHardbook_price());
            }
            else if (is_hardbook==0 && is_ebook==1){
                mrp_=(viewCartResponse_data.get(position).getMrp());
            }
            else if(is_hardbook==1 && is_ebook==0){
                mrp_=(viewCartResponse_data.get(position).getHardbook_price());
            }
            // mrp_ is a double printed with String.valueOf rather than the formatter, so 700 shows
            // as "₹700.0".
            holder.mrpSalePriceMaterialTextView_.setText("₹" + (String.valueOf(mrp_)));
        }
        else {
            holder.mrpSalePriceMaterialTextView_.setVisibility(View.GONE);
        }
        Log.d("mrp_", String.valueOf(mrp_));
        // An item with both price and MRP at zero is shown as an ebook only, and its saved text is
        // left unchanged.
        if (price == 0 && (viewCartResponse_data.get(position).getMrp())==0) {
            holder.print_book_.setVisibility(View.GONE);
            holder.ebook_.setVisibility(View.VISIBLE);
        }
        else if (is_hardbook==1 && is_ebook==1) {
            // Both formats: saved = (mrp - price) + hardbook discount, so 200, 150 and 100 give
            // "You saved₹150".
            Float discount_price=((float)((viewCartResponse_data.get(position).getHardbook_price()))/100)*(viewCartResponse_data.get(position).getHardbook_discount());
            holder.print_book_.setVisibility(View.VISIBLE);
            holder.ebook_.setVisibility(View.VISIBLE);
            holder.savedMaterialTextView_.setText("You saved"+"₹" + formatter.format(((viewCartResponse_data.get(position).getMrp()) - price)+discount_price));
        }
        else if(is_hardbook==0 && is_ebook==1) {
            holder.print_book_.setVisibility(View.GONE);
            holder.ebook_.setVisibility(View.VISIBLE);
            // Ebook only: saved is mrp minus price, for example 200 - 150 gives "₹50".
            holder.savedMaterialTextView_.setText("You saved"+"₹" + formatter.format((viewCartResponse_data.get(position).getMrp()) - price));
        }
        else if(is_hardbook==1 && is_ebook==0) {
            Float discount_price=((float)((viewCartResponse_data.get(position).getHardbook_price()))/100)*(viewCartResponse_data.get(position).getHardbook_discount());
            holder.print_book_.setVisibility(View.VISIBLE);
            holder.ebook_.setVisibility(View.GONE);
            // Hardbook only: the saving shown is just the hardbook discount amount, 100 in the
            // example above.
            holder.savedMaterialTextView_.setText("You saved"+"₹" + formatter.format(discount_price));
        }
        // The badge is gated on discount_percent even for hardbook-only items, whose badge shows
        // hardbook_discount instead.
        if (viewCartResponse_data.get(position).getDiscount_percent() != 0) {
            if(is_hardbook==1 && is_ebook==1) {
                holder.discountMaterialTextView_.setVisibility(View.VISIBLE);
                // The rupees saved on both formats, divided by the combined MRP of both formats.
                Float saved_amount=((viewCartResponse_data.get(position).getMrp()) - price)+((float)((viewCartResponse_data.get(position).getHardbook_price()))/100)*(viewCartResponse_data.get(position).getHardbook_discount());
                Float ebook_mrp=((float)(viewCartResponse_data.get(position).getMrp()));
                Float ebook_price=Float.parseFloat(viewCartResponse_data.get(position).getPrice());
                float both_total_price=((float)(viewCartResponse_data.get(position).getHardbook_price()))+viewCartResponse_data.get(position).getMrp();
                // With saved_amount 150 and both_total_price 500+200 = 700, this gives 150/700*100
                // ≈ 21.43, shown as "21.43% off".
                float overall_percent=(float)((saved_amount/both_total_price)*100);
                Log.d("both_total_price",String.valueOf(both_total_price));
                holder.discountMaterialTextView_.setText(String.valueOf(formatter.format(overall_percent)+"% off"));

            }
            else if(is_hardbook==0 && is_ebook==1) {
                holder.discountMaterialTextView_.setVisibility(View.VISIBLE);
                // Ebook only: the server's discount_percent is shown as it is.
                holder.discountMaterialTextView_.setText(formatter.format(viewCartResponse_data.get(position).getDiscount_percent()) + "% off");
            }
            else if(is_hardbook==1 && is_ebook==0) {
                Log.d("hardbook_discount_perecnt",String.valueOf((float)((viewCartResponse_data.get(position).getHardbook_discount())/(viewCartResponse_data.get(position).getHardbook_price())*100.0)));
                holder.discountMaterialTextView_.setVisibility(View.VISIBLE);
                // Hardbook only: hardbook_discount is shown directly as the percent.
                holder.discountMaterialTextView_.setText(formatter.format(viewCartResponse_data.get(position).getHardbook_discount()) + "% off");
            }


        }
        else {
            holder.discountMaterialTextView_.setVisibility(View.GONE);
        }
        // Glide shows the placeholder while loading and the error drawable if the load fails; a
        // null image skips loading.
        if (viewCartResponse_data.get(position).getImage() != null) {
            Glide.with(context).load(viewCartResponse_data.get(position).getImage())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_error_placeholder)
                    .into(holder.imageCart_);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // arrives.
        if(viewCartResponse_data!=null)
            return viewCartResponse_data.size();
        else
            return 0;
    }

    /**
     * Replaces the list, redraws every row and returns the new item count, or 0 for null.
     */
    public int setCartDataList(List<ViewCartResponse_Data> list){

        this.viewCartResponse_data = list;
        notifyDataSetChanged();
        if(list == null)
            return 0;
        else{
            return list.size();
        }
    }

    /**
     * The holder is a non-static inner class so that onClick can read the adapter's current list.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MaterialTextView name_;
        MaterialTextView ebook_;
        MaterialTextView print_book_;
        ImageView delete_;
        CartDeleteClickListener cartDeleteClickListener;
        MaterialTextView price_;
        MaterialTextView publisher_;
        MaterialTextView mrpSalePriceMaterialTextView_;
        MaterialTextView savedMaterialTextView_;
        MaterialTextView discountMaterialTextView_;
        ImageView imageCart_;

        public CartViewHolder(@NonNull View itemView,CartDeleteClickListener cartDeleteClickListener) {
            super(itemView);
            this.cartDeleteClickListener=cartDeleteClickListener;
            name_ = itemView.findViewById(R.id.name);
            ebook_ = itemView.findViewById(R.id.ebook);
            print_book_ = itemView.findViewById(R.id.print_book);
            delete_ = itemView.findViewById(R.id.delete);
            price_=itemView.findViewById(R.id.price);
            publisher_=itemView.findViewById(R.id.publisher);
            mrpSalePriceMaterialTextView_=itemView.findViewById(R.id.mrpSalePriceMaterialTextView);
            savedMaterialTextView_=itemView.findViewById(R.id.savedMaterialTextView);
            discountMaterialTextView_=itemView.findViewById(R.id.discountMaterialTextView);
            imageCart_=itemView.findViewById(R.id.imageCart);
            // Only the delete icon is clickable; taps elsewhere on the row are not handled here.
            delete_.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be NO_POSITION while a layout change is pending, in which
            // case the tap is ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The book id is read from the adapter's list at the current position, so it matches
            // the row as now laid out.
            cartDeleteClickListener.onCartDeleteClick(adapterPosition, viewCartResponse_data.get(adapterPosition).getBook_id());
        }
    }
    public interface CartDeleteClickListener{
        void onCartDeleteClick(int position,int book_id);
    }
}
