/*
 * Shows the books of a package in a two-column grid fetched through BookPackageViewModel, and
 * sends add-to-cart requests for single books from that package. onCreate attaches both LiveData
 * observers before starting the fetch, and each observer closes the loading dialog that was opened
 * when its request started. When a view model request method returns false, a no-internet toast
 * appears instead of the loading dialog. showDialog1 builds a purchase dialog that shows the price
 * for each licence period. The chosen period goes into licence_type and the quantity into
 * qty_count, which are fields shared with the listener methods.
 */
package com.library.ebel.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.adapter.BookPackageAdapter;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.PackageBookList;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.BookPackageViewModel;

/**
 * Serves as the adapter's click listener for book cards and as the checked-change listener for the
 * four period checkboxes in the purchase dialog.
 */
public class BookPackageActivity extends AppCompatActivity implements BookPackageAdapter.OnBookClickListener, CompoundButton.OnCheckedChangeListener {

    private RecyclerView bookpackageRecyclerview;
    private BookPackageViewModel bookPackageViewModel;
    /**
     * Both values are read from shared preferences in onCreate. userId is sent with every
     * add-to-cart request.
     */
    private String individual_id , userId;
    ImageView back_;
    CheckBox one_year_,two_year_,three_year_,five_year_;
    MaterialTextView one_year_mrp_,two_year_mrp_,three_year_mrp_,five_year_mrp_;
    MaterialTextView one_year_sp_,two_year_sp_,three_year_sp_,five_year_sp_;
    MaterialTextView one_year_save_,two_year_save_,three_year_save_,five_year_save_;
    MaterialTextView qty_;
    /**
     * licence_type stays null until a period checkbox changes, and then holds "1", "2", "3" or
     * "5".
     */
    private String licence_type , no_of_licence="5";
    /**
     * Starts at the minimum of five. Because it is a field, the count carries over from one
     * opening of the dialog to the next.
     */
    int qty_count = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_package);
        bookpackageRecyclerview = findViewById(R.id.book_recycler);
        back_ = findViewById(R.id.back);
        // The view model is scoped to this activity, so it and the adapter it holds survive
        // configuration changes.
        bookPackageViewModel = new ViewModelProvider(this).get(BookPackageViewModel.class);
        individual_id = CommonUtils.getPreferences(this, "individual_id");
        userId = CommonUtils.getPreferences(this, "userId");
        // Observers are attached before the fetch starts, so the response always has a receiver.
        initObserver();
        initAdapters();
        initListener();
        // getBookPackageList returns false when it cannot send the request. When it returns true,
        // the loading dialog stays open until bookpackageObserver dismisses it.
        if (!bookPackageViewModel.getBookPackageList()) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog(this);

        }
    }
    private void initListener(){
        back_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initObserver() {
        bookPackageViewModel.getPackageBookListMutableLiveData().observe(this, bookpackageObserver);
        bookPackageViewModel.getAddToCartFromPackageMutableLiveData().observe(this , addtocartObserver);
    }

    private void initAdapters() {
    }

    @Override
    public void onBookClick(int position,int booksId,String title) {
        // Passes the tapped book's id and title to BookPackageDetail as the extras "booksId" and
        // "title".
        Intent intent =new Intent(BookPackageActivity.this, BookPackageDetail.class);
        intent.putExtra("booksId",booksId);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    @Override
    public void AddtoWishlist(int position, int booksId) {

    }

    @Override
    public void DeleteFromWishlist(int position, int booksId) {

    }

    @Override
    public void AddtoCart(int position , int books_id, int isHardBook, String ebook_string, String printbook_string, int one_year_discount, int one_year_price, int two_year_discount, int two_year_price, int three_year_discount, int three_year_price, int five_year_discount, int five_year_price, String qty) {

        // Only userId and the book id go into the request. The price, discount and quantity
        // arguments are not part of it.
        AddToCartFromPackageRequest addToCartFromPackageRequest = new AddToCartFromPackageRequest(userId , String.valueOf(books_id));

        // Follows the same pattern as the list fetch: false shows a toast, and true shows a
        // loading dialog that addtocartObserver closes.
        if (!bookPackageViewModel.addToCartFromPackage(addToCartFromPackageRequest)) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog(this);

        }

    }
    /**
     * The dialog's views are stored in activity fields so that onCheckedChanged and the plus and
     * minus handlers can reach them.
     */
    private void showDialog1(int books_id , int one_year_discount , int one_year_price , int two_year_discount , int two_year_price , int three_year_discount , int three_year_price , int five_year_discount , int five_year_price , String qty) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.package_purchase_dialog);
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        one_year_ = dialog.findViewById(R.id.one_yesr);
        two_year_ = dialog.findViewById(R.id.two_year);
        qty_ = dialog.findViewById(R.id.qty);
        three_year_ = dialog.findViewById(R.id.three_year);
        ImageView plus_button = dialog.findViewById(R.id.plus);
        ImageView minus_button = dialog.findViewById(R.id.minus);
        five_year_ = dialog.findViewById(R.id.five_year);
        MaterialButton addToCartMaterialButton = dialog.findViewById(R.id.addToCartMaterialButton);

        one_year_mrp_ = dialog.findViewById(R.id.one_year_mrp);
        two_year_mrp_ = dialog.findViewById(R.id.two_year_mrp);
        three_year_mrp_ = dialog.findViewById(R.id.three_year_mrp);
        five_year_mrp_ = dialog.findViewById(R.id.four_year_mrp);

        one_year_sp_ = dialog.findViewById(R.id.one_year_sp);
        two_year_sp_ = dialog.findViewById(R.id.two_year_sp);
        three_year_sp_ = dialog.findViewById(R.id.three_year_sp);
        five_year_sp_ = dialog.findViewById(R.id.four_year_sp);

        one_year_save_ = dialog.findViewById(R.id.one_year_save);
        two_year_save_ = dialog.findViewById(R.id.two_year_save);
        three_year_save_ = dialog.findViewById(R.id.three_year_save);
        five_year_save_ = dialog.findViewById(R.id.four_year_save);

        one_year_mrp_.setText("₹"+String.valueOf(one_year_price));
        one_year_save_.setText(String.valueOf(one_year_discount)+" % Off");
        // The selling price is the MRP minus the percentage. For example, price 200 with discount
        // 10 gives 200 - 20 = 180. Math.round on a float returns an int, so no decimals are shown.
        float a = one_year_price - (float) (one_year_discount/100.0 *one_year_price);
        one_year_sp_.setText("₹"+String.valueOf(Math.round(a)));

        // For multi-year periods, the MRP is the per-year price times the number of years. For
        // example, two_year_price 150 gives 300, and with discount 20 the selling price is 300 -
        // 60 = 240.
        two_year_mrp_.setText("₹"+String.valueOf(2 *two_year_price));
        two_year_save_.setText(String.valueOf(two_year_discount)+" % Off");
       float b = (2 *two_year_price) - (float) (two_year_discount/100.0 * (2 *two_year_price));
       two_year_sp_.setText("₹"+String.valueOf(Math.round(b)));

        three_year_mrp_.setText("₹"+String.valueOf(3 *three_year_price));
        three_year_save_.setText(String.valueOf(three_year_discount)+" % Off");

       // Three years with three_year_price 100 and discount 10 gives an MRP of 300 and a selling
       // price of 300 - 30 = 270.
       float c = (3 *three_year_price) - (float) (three_year_discount/100.0 * (3 *three_year_price));
        three_year_sp_.setText("₹"+String.valueOf(Math.round(c)));

        five_year_mrp_.setText("₹"+String.valueOf(5 *five_year_price));
        five_year_save_.setText(String.valueOf(five_year_discount)+" % Off");
        // Five years with five_year_price 100 and discount 25 gives an MRP of 500 and a selling
        // price of 500 - 125 = 375.
        float d = (5*five_year_price) - (float) (five_year_discount/100.0 * five_year_price* 5);
        five_year_sp_.setText("₹"+String.valueOf(Math.round(d)));

        // All four checkboxes report to the same onCheckedChanged, which tells them apart by view
        // id.
        one_year_.setOnCheckedChangeListener(this);
        two_year_.setOnCheckedChangeListener(this);
        three_year_.setOnCheckedChangeListener(this);
        five_year_.setOnCheckedChangeListener(this);

        addToCartMaterialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-to-cart button only closes the dialog and sends no request.
                dialog.dismiss();
            }
        });

        // Quantity changes in steps of five and never drops below five.
        plus_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit. Each press adds five and updates the label, so the
                // count goes 5, 10, 15 and so on.
                qty_count += 5;
                qty_.setText(String.valueOf(qty_count));
            }
        });

        minus_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At exactly five the press does nothing, which keeps the quantity at five or
                // more.
                if (qty_count > 5) {
                    qty_count -= 5;
                    qty_.setText(String.valueOf(qty_count));
                }
            }
        });

        // The animation style is set on the window attributes before show so that the entry
        // animation uses it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The view id picks the period string. isChecked is not read, so unchecking a box sets its
        // period just as checking it does. When several boxes change, the last one wins.
        switch (buttonView.getId()) {
            case R.id.one_yesr:
                licence_type = "1";
               break;
            case R.id.two_year:
                licence_type = "2";
                break;
            case R.id.five_year:
                licence_type = "5";
                break;
            case R.id.three_year:
                licence_type = "3";
                break;
        }
    }

    private final Observer<AddToCartFromPackage> addtocartObserver = new Observer<AddToCartFromPackage>() {
        @Override
        public void onChanged(AddToCartFromPackage addToCartFromPackage) {
            // A null value is skipped and leaves any loading dialog open. A non-null result closes
            // it and shows the server message.
            if (addToCartFromPackage != null) {
                    DialogUtil.dismissLoadingDialog();
                    msgDialog(addToCartFromPackage.getMsg());
            }
        }
    };

    private final Observer<PackageBookList> bookpackageObserver = new Observer<PackageBookList>() {
        @Override
        public void onChanged(PackageBookList packageBookList) {
            if (packageBookList != null){
                // The list is shown only when the response's error field equals 200. Any other
                // value closes the loading dialog and shows the server message.
                if (packageBookList.getError() == 200){
                    DialogUtil.dismissLoadingDialog();
                    // The adapter lives in the view model, so each success refills the same
                    // adapter instance. The layout manager, adapter and click listener are set
                    // again each time.
                    bookPackageViewModel.bookPackageAdapter.setBookPackageList(packageBookList.getData());
                    bookpackageRecyclerview.setLayoutManager(new GridLayoutManager(BookPackageActivity.this , 2));
                    bookpackageRecyclerview.setAdapter(bookPackageViewModel.bookPackageAdapter);
                    bookPackageViewModel.bookPackageAdapter.setOnBookClickListener(BookPackageActivity.this);
                } else {
                    DialogUtil.dismissLoadingDialog();
                    // The "" prefix turns a null message into the text "null" rather than passing
                    // null to makeText.
                    Toast.makeText(BookPackageActivity.this, "" + packageBookList.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void msgDialog(String msg) {
        // "Go to cart" opens Cart with the extra packagecart set to 1. "Cancel" has no listener
        // and just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Package")
                .setMessage(msg)
                .setPositiveButton("Go to cart", ((di, i) -> {
                    Intent intent  = new Intent(this , Cart.class);
                    intent.putExtra("packagecart", 1);
                    startActivity(intent);
                    di.dismiss();
                }))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the view model's add-to-cart LiveData is not null on pause, null is passed to its
        // setter.
        if (bookPackageViewModel.getAddToCartFromPackageMutableLiveData()!=null){
            bookPackageViewModel.setAddToCartFromPackageMutableLiveData(null);
        }
    }
}
