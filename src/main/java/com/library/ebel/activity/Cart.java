/*
 * Shows the user's cart in two tabs, a normal cart of ebooks and printed books and a package cart,
 * and sends the chosen totals to PaymentActivity. Every server request goes through
 * ViewCartViewModel. Its LiveData results arrive in the observers registered by initObservers.
 * Those observers fill the price views and the shared fields that the wallet checkboxes, coupon
 * callbacks and buy buttons read later: grand_amount, Final_amount, points_amount, total_price,
 * cartIdList, the hardbook sums and grand_total_package. A normal-cart coupon reloads the cart
 * from the server with the coupon id, while package coupons and package points are worked out
 * locally from grand_total_package.
 */
package com.library.ebel.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;
import com.library.ebel.adapter.CartViewAdapter;
import com.library.ebel.adapter.CouponAdapter;
import com.library.ebel.adapter.PackageCartViewAdapter;
import com.library.ebel.adapter.PackageCouponAdapter;
import com.library.ebel.model.request.DeleteBookRequest;
import com.library.ebel.model.request.DeletePackageCart;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.CheckCart;
import com.library.ebel.model.response.DeleteBookResponse;
import com.library.ebel.model.response.DeleteCartResponse;
import com.library.ebel.model.response.PackageCartDetails;
import com.library.ebel.model.response.PackageCoupon;
import com.library.ebel.model.response.ViewCartResponse;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.ViewCartViewModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the delete and coupon callbacks of both cart adapters and of both coupon adapters, and
 * handles clicks on the back, address, buy and notification views. The adapters belong to the view
 * model and report back through these interfaces once initListeners or the package observers
 * register this activity.
 */
public class Cart extends AppCompatActivity implements CartViewAdapter.CartDeleteClickListener, View.OnClickListener, CouponAdapter.OnCouponClickListener,PackageCartViewAdapter.CartDeleteClickListener,
        PackageCouponAdapter.OnPackageCouponClickListener {
    private ImageView back_, edit_address_, add_address_;
    private RecyclerView cartRecyclerView, couponRecyclerview,package_recycler_;
    RecyclerView package_coupon_recycler_;
    /**
     * Views ending in 1_ make up the package summary and are filled only by
     * packagecartDetailObserver and the package wallet and coupon code. The others belong to the
     * normal cart summary filled by cartDetailObserver.
     */
    private TextView total_, points_, discount_, tax_, grandtotal_, address_, total_saving_, discounted_price_,
            coupon_discount_, price_after_coupon_apply_,points_package_,
            total1_, discounted_price1_, total_saving1_,  gst1_,order_total1_,grand_total1_;
    /**
     * nestedScrollView holds the normal cart and nested_package_ holds the package cart. The tab
     * buttons, the cart dialog and the check-cart observer show one and hide the other.
     */
    private NestedScrollView nestedScrollView,nested_package_;
    private LinearLayout nocart_,ll_package_;
    private LinearLayout linear2_,ll7_,ll3_,clayout_;
    private TextView tax_txt, gst_;
    private Button retry_, buy_now_, buy_now_package_,cart_btn_,package_btn_;
    MaterialButton notification_;
    private CheckBox point_check_,point_check_package_;
    private static final String CATEGORIES_TAG = "TAG";
    private static final String TAG = "HomeParentViewModel";
    private static final String CART_TAG = "CART_TAG";
    private ViewCartViewModel viewCartViewModel;
    /**
     * The detail observers set these to 1 when a loaded cart has no items (0 for the normal cart,
     * 1 for the package cart). The tab buttons read them to decide whether the nocart_ view is
     * shown when switching tabs.
     */
    private int no_cart_status=0,no_cart_status1=0;
    /**
     * The package points cut as a formatted string. The package wallet and coupon code parse it
     * back to a float each time they apply it.
     */
    private String individual_id,wallet_applied_amt_package;
    private StringBuilder cartIds;
    /**
     * -1 means no package coupon is selected. Otherwise it holds the position reported by the
     * package coupon adapter. The package wallet checkbox reads it to decide whether to take the
     * coupon cut off.
     */
    private int lastCheckedPosition=-1;
    private boolean wallet_checked=false;
    /**
     * sale_price_ is the running package price after coupon and points. couponDiscountPrice is the
     * last package coupon cut, reused when the points box is toggled.
     */
    float sale_price_,couponDiscountPrice;
    /**
     * Both are sent to PaymentActivity by the package buy button. package_coupon_id stays 0 while
     * no package coupon is selected.
     */
    private int is_package_wallet_applied = 0,package_coupon_id=0;
    /**
     * The package total including GST and charges, rounded to a whole number when the package cart
     * loads. Every package coupon and points calculation starts again from it.
     */
    private int grand_total_package;
    /**
     * Printed-book sums sent to payment. Each cart load rebuilds them, and onPause and onResume
     * zero them.
     */
    private double hardbook_mrp_price = 0;
    private float hardbook_sell_price = 0, hardbook_discount = 0;
    private int sum_of_selling_and_print_book_discount = 0;
    private int tax;
    private String discount_amount;
    private int address_id = 0;
    private String is_hardbook_string = "0";
    private String is_ebook_string = "0";
    private float tax_total;
    private float coupon_applied_amount;
    /**
     * grand_amount is the working total the wallet checkbox subtracts points from. Final_amount
     * keeps the total as loaded. total_with_tax_amt is the same loaded total and is null for a
     * free cart.
     */
    Float grand_amount, Final_amount, total_with_tax_amt;
    /**
     * Wallet balance from the last normal cart load. It is null until that load arrives.
     */
    Float points_amount;
    /**
     * wallet_applied_amt is the points value sent to payment and is "0" unless the wallet box
     * applies points. coupon_id is null when no normal-cart coupon is chosen and is passed with
     * every cart reload.
     */
    private String wallet_applied_amt, coupon_id;
    /**
     * The payable normal-cart total as text. The buy paths parse it and round it up just before
     * starting payment.
     */
    private String total_price;
    private String total_cart_price;
    BottomNavigationView bottomNavigationView;
    private int is_hardbook;
    private boolean couponChecked_;
    /**
     * The total left after points, kept from the last time the wallet box was checked.
     */
    private float checkbox_applied_amount;
    private int cartcount = 0;
    /**
     * Cart ids from the last normal cart load. They are joined with commas into the cartId extra
     * for payment.
     */
    private List<String> cartIdList = new ArrayList<>();
    /**
     * Formats with at most two decimals and no trailing zeros, so 12.5f gives "12.5" and 7.0f
     * gives "7".
     */
    NumberFormat formatter;
    String phone_p;
    /**
     * 1 when the last load's sale price was zero. It switches the summary to "Free", blocks the
     * wallet undo and re-apply, and is sent to payment.
     */
    private int free = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initComponentViews looks views up by id.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cart);
        // The view model is scoped to this activity. Its adapters are the ones attached to the
        // lists and given the listeners below.
        viewCartViewModel = new ViewModelProvider(this).get(ViewCartViewModel.class);
        // The user id read here goes with every cart, coupon and delete request.
        individual_id = CommonUtils.getPreferences(this, "individual_id");
        cartIds = new StringBuilder();
        initComponentViews();

        phone_p = CommonUtils.getPreferences(this,"phone_no");
        // An extra of 1 opens the package tab. A missing extra defaults to 0, which opens the
        // normal cart.
        int ispack = getIntent().getIntExtra("packagecart",0);
        // Views must be found first, then adapters, listeners and observers wired, before the
        // first requests are sent below.
        initAdapters();
        initListeners();
        initObservers();
        back_.setOnClickListener(this);
       // Used by the wallet checkbox code to format totals and the package points.
       formatter = new DecimalFormat("##.##");

        // Asks which carts hold items. checkcartObserver may switch to the package tab or ask the
        // user which cart to open.
        viewCartViewModel.CheckCart(individual_id);

        // Package tab: its button gets the selected background with white text, and the cart
        // button gets the plain style with black text.
        if (ispack==1){
            cart_btn_.setTextColor(Color.parseColor("#000000"));
            cart_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select_btn));
            package_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select));
            package_btn_.setTextColor(Color.parseColor("#ffffff"));
            // A false return is treated as having no connection.
            if (!viewCartViewModel.getPackageCartDetails(individual_id)) {
                DialogUtil.showNoInternetToast(Cart.this);
            }
            nestedScrollView.setVisibility(View.GONE);
            nested_package_.setVisibility(View.VISIBLE);

        }else {
            // coupon_id is still null here, so the first load is without a coupon.
            if (!viewCartViewModel.getCartDetails(individual_id, coupon_id)) {
                DialogUtil.showNoInternetToast(this);
            } else {
                // The dialog tagged CART_TAG is dismissed by cartDetailObserver with the same tag.
                DialogUtil.showLoadingDialog1(this, CART_TAG);
            }
        }





        // When offline, the retry button shows and the tab that was about to load is hidden.
        if(CommonUtils.isOnline(this)==false) {
           retry_.setVisibility(View.VISIBLE);
            if (ispack==1)
            {
                nested_package_.setVisibility(View.GONE);
            }else
            {
                nestedScrollView.setVisibility(View.GONE);
            }

        }
        // Retry repeats the startup requests when online, using the same packagecart extra
        // captured from the intent. Otherwise it keeps the button visible and shows a toast.
        retry_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtils.isOnline(Cart.this)==true)
                {
                    viewCartViewModel.CheckCart(individual_id);

                    if (ispack==1){

                        cart_btn_.setTextColor(Color.parseColor("#000000"));
                        cart_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select_btn));
                        package_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select));
                        package_btn_.setTextColor(Color.parseColor("#ffffff"));
                        if (!viewCartViewModel.getPackageCartDetails(individual_id)){
                            DialogUtil.showNoInternetToast(Cart.this);
                        }
                        nestedScrollView.setVisibility(View.GONE);
                        nested_package_.setVisibility(View.VISIBLE);
                    }else
                    {
                    if (!viewCartViewModel.getCartDetails(individual_id, coupon_id)) {
                        DialogUtil.showNoInternetToast(Cart.this);
                    } else {
                        DialogUtil.showLoadingDialog1(Cart.this, CART_TAG);
                        }
                    }
                }else
                { retry_.setVisibility(View.VISIBLE);
                    Toast.makeText(Cart.this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The result sets the badge on the bottom navigation cart item through cartCountObserver.
        viewCartViewModel.getCartCount(individual_id);

        bottomNav();
    }

    /**
     * All listeners are set here once. The package cart adapter gets its delete listener later, in
     * packagecartDetailObserver.
     */
    private void initListeners() {
        viewCartViewModel.cartViewAdapter.setCartDeleteClickListener(this);
        buy_now_.setOnClickListener(this);
        add_address_.setOnClickListener(this);
        edit_address_.setOnClickListener(this);
        notification_.setOnClickListener(this);
        viewCartViewModel.couponAdapter.setOnCouponClickListener(this);
        // The payable total is read back from grand_total1_, which the package code always fills
        // with a bare whole number, so it parses as a float. For example, a grand_total_package of
        // 500 and a shown "430" send a package discount of 70.0.
        buy_now_package_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String total_grand_price = grand_total1_.getText().toString();
                float total_package_discount = grand_total_package - Float.parseFloat(total_grand_price);

                String cartIds = String.join(",",cartIdList);

                    Intent intent = new Intent(Cart.this, PaymentActivity.class);
                    intent.putExtra("buy_package", 1);
                    intent.putExtra("is_package_wallet", String.valueOf(is_package_wallet_applied));
                    intent.putExtra("package_coupon_id", String.valueOf(package_coupon_id));
                    intent.putExtra("total_amount_incl_tax", String.valueOf(total_grand_price));
                    intent.putExtra("total_package_discount", String.valueOf(total_package_discount));
                    startActivity(intent);
            }
        });
        // Switches to the package tab, reloads the package cart and shows the empty view according
        // to the last package load.
        package_btn_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cart_btn_.setTextColor(Color.parseColor("#000000"));
                cart_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select_btn));
                package_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select));
                package_btn_.setTextColor(Color.parseColor("#ffffff"));
                if (!viewCartViewModel.getPackageCartDetails(individual_id)){
                    DialogUtil.showNoInternetToast(Cart.this);
                }else {
                    DialogUtil.showLoadingDialog(Cart.this);
                }

                nestedScrollView.setVisibility(View.GONE);
                nested_package_.setVisibility(View.VISIBLE);
                if (no_cart_status1 == 1) {
                    nocart_.setVisibility(View.VISIBLE);
                } else {
                    nocart_.setVisibility(View.GONE);
                }
            }
        });
        // Switches to the normal cart tab and reloads it with the current coupon_id, so a chosen
        // coupon is kept.
        cart_btn_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cart_btn_.setTextColor(Color.parseColor("#ffffff"));
                cart_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select));
                package_btn_.setBackground(getResources().getDrawable(R.drawable.cart_select_btn));
                package_btn_.setTextColor(Color.parseColor("#000000"));
                nestedScrollView.setVisibility(View.VISIBLE);
                nested_package_.setVisibility(View.GONE);
                if (no_cart_status == 1) {
                    nocart_.setVisibility(View.VISIBLE);
                } else {
                    nocart_.setVisibility(View.GONE);
                }
                if (!viewCartViewModel.getCartDetails(individual_id, coupon_id)) {
                    DialogUtil.showNoInternetToast(Cart.this);
                } else {
                    DialogUtil.showLoadingDialog1(Cart.this, CART_TAG);
                }
            }
        });

        // Tapping the tax label explains the GST rates in a dialog.
        tax_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
            }
        });

        // Applies or removes the package points on top of any selected package coupon, always
        // starting from grand_total_package. For example, a total of 500, a coupon cut of 50 and
        // points "40" show 500 - 50 - 40 = 410.
        point_check_package_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    is_package_wallet_applied = 1;
                    wallet_checked=true;
                    if (lastCheckedPosition!=-1){
                        sale_price_ = grand_total_package-couponDiscountPrice;
                    }
                    if (lastCheckedPosition==-1){
                        sale_price_ = grand_total_package;
                    }

                    // The long cast drops the fraction, so 409.6 shows as "409".
                    float cutout_price = Float.parseFloat(String.valueOf(sale_price_)) - Float.parseFloat(wallet_applied_amt_package);
                    grand_total1_.setText(String.valueOf(Math.toIntExact((long) cutout_price)));
                } else {
                    is_package_wallet_applied = 0;
                    wallet_checked=false;
                    if (lastCheckedPosition==-1){
                        grand_total1_.setText(String.valueOf(Math.toIntExact(grand_total_package)));
                    return;}

                    if (lastCheckedPosition!=-1){
                        sale_price_ = grand_total_package-couponDiscountPrice;
                    }
                        grand_total1_.setText(String.valueOf(Math.toIntExact((long) sale_price_)));

                }
            }
        });
        // Applies points to the normal cart, capped at 10% of grand_amount. For example, a
        // grand_amount of 600 with 80 points caps the cut at 60, giving 540 and the label
        // "₹540.0", because Math.ceil returns a double. With 40 points the whole 40 is used,
        // giving 560.
        point_check_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Float percentage = 10f;
                if(b){

                    if(grand_amount != null && grand_amount>0) {
                        // The cap is worked out before either branch runs, so exactly one of the
                        // two branches below applies.
                        Float ten_percent_of_amount = grand_amount * percentage / 100;

                        if(points_amount > 0) {
                            if (ten_percent_of_amount >= points_amount) {
                                if (couponChecked_)
                                    grand_amount = coupon_applied_amount;
                                // The points value sent to payment matches the cut applied just
                                // below.
                                wallet_applied_amt = String.valueOf(points_amount);

                                Float grand_total_calc = grand_amount - points_amount;
                                checkbox_applied_amount = grand_total_calc;
                                total_price = formatter.format(grand_total_calc);
                                grandtotal_.setText("₹" + String.valueOf(Math.ceil(grand_total_calc)));
                                // grand_amount goes back to the loaded total, so toggling the box
                                // again starts from the same amount instead of stacking cuts.
                                grand_amount = Final_amount;
                            }

                            if (ten_percent_of_amount < points_amount) {
                                if (couponChecked_)
                                    grand_amount = coupon_applied_amount;
                                wallet_applied_amt = String.valueOf(ten_percent_of_amount);

                                Float grand_total_calc = grand_amount - ten_percent_of_amount;
                                checkbox_applied_amount = grand_total_calc;
                                total_price = formatter.format(grand_total_calc);
                                grandtotal_.setText("₹" + String.valueOf(Math.ceil(grand_total_calc)));
                                grand_amount = Final_amount;
                            }
                        }
                    }
                } else {

                    // A free cart has nothing to take the points back from and stays "Free".
                    if (points_amount > 0 && free == 0) {

                        grand_amount = grand_amount - checkbox_applied_amount / 1;
                        // Removing the points sends "0" to payment and shows the loaded total
                        // again.
                        wallet_applied_amt = String.valueOf(0);
                        if (couponChecked_) {
                            float grand_total_calc = Final_amount - coupon_applied_amount;
                            total_price = formatter.format(Final_amount - grand_total_calc);
                            grandtotal_.setText("₹" + String.valueOf(Math.ceil(Final_amount - grand_total_calc)));
                        }
                        else {
                            // For example, a Final_amount of 600 gives total_price "600" and the
                            // label "₹600.0".
                            total_price = formatter.format(Final_amount);
                            grandtotal_.setText("₹" + String.valueOf(Math.ceil(Final_amount)));
                        }
                        grand_amount = Final_amount;
                    }
                }
            }
        });

    }


    /**
     * Looks up every view once. It must run after setContentView and before any listener, adapter
     * or observer touches these fields.
     */
    private void initComponentViews() {
        gst_ = (TextView)findViewById(R.id.gst);
        retry_ = (Button)findViewById(R.id.retry);
        clayout_ = (LinearLayout)findViewById(R.id.clayout);
        package_coupon_recycler_ = (RecyclerView)findViewById(R.id.package_coupon_recycler);
        points_package_ = (TextView)findViewById(R.id.points_package);
        point_check_package_ = (CheckBox) findViewById(R.id.point_check_package);
        gst1_ = (TextView)findViewById(R.id.gst1);
        buy_now_package_ = (Button)findViewById(R.id.buy_now_package);
        ll_package_ = (LinearLayout)findViewById(R.id.ll_package);
        order_total1_ = (TextView)findViewById(R.id.order_total1);
        grand_total1_ = (TextView)findViewById(R.id.grandtotal1);
        total1_ = (TextView)findViewById(R.id.total1);
        discounted_price1_ = (TextView)findViewById(R.id.discounted_price1);
        total_saving1_ = (TextView)findViewById(R.id.total_saving1);
        package_btn_ = (Button)findViewById(R.id.package_btn);
      cart_btn_ = (Button)findViewById(R.id.cart_btn);
      nested_package_ = (NestedScrollView)findViewById(R.id.nested_package);
      package_recycler_ = (RecyclerView)findViewById(R.id.package_recycler);
        price_after_coupon_apply_ = (TextView) findViewById(R.id.price_after_coupon_apply);
        coupon_discount_ = (TextView) findViewById(R.id.coupon_discount);
        discounted_price_ = (TextView) findViewById(R.id.discounted_price);
        total_saving_ = (TextView) findViewById(R.id.total_saving);
        tax_txt = findViewById(R.id.tax_1);
        edit_address_ = (ImageView) findViewById(R.id.edit_address);
        add_address_ = (ImageView) findViewById(R.id.add_address);
        ll3_ = (LinearLayout) findViewById(R.id.ll3);
        ll7_ = (LinearLayout) findViewById(R.id.ll7);
        address_ = (TextView) findViewById(R.id.address);
        point_check_ = (CheckBox) findViewById(R.id.point_check);
        notification_ = (MaterialButton) findViewById(R.id.notification);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        cartRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nested);
        nocart_ = (LinearLayout) findViewById(R.id.nocart);
        couponRecyclerview = (RecyclerView) findViewById(R.id.coupon);
        total_ = (TextView) findViewById(R.id.total);
        points_ = (TextView) findViewById(R.id.points);
        buy_now_ = (Button) findViewById(R.id.buy_now);
        discount_ = (TextView) findViewById(R.id.discount);
        tax_ = (TextView) findViewById(R.id.tax);
        back_ = (ImageView) findViewById(R.id.back);
        grandtotal_ = (TextView) findViewById(R.id.grandtotal);
        linear2_ = (LinearLayout) findViewById(R.id.linear2);
    }

    /**
     * The normal cart and coupon lists get the view model's adapters here. The package lists get
     * theirs only when package data arrives.
     */
    private void initAdapters() {
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(Cart.this, RecyclerView.VERTICAL, false));
        cartRecyclerView.setAdapter(viewCartViewModel.cartViewAdapter);

        couponRecyclerview.setLayoutManager(new LinearLayoutManager(Cart.this, RecyclerView.VERTICAL, false));
        couponRecyclerview.setAdapter(viewCartViewModel.couponAdapter);

    }

    /**
     * Each LiveData is tied to this activity's lifecycle, so the observers only get results while
     * the screen is started and are removed when it is destroyed.
     */
    private void initObservers() {
        viewCartViewModel.getCheckCartMutableLiveData().observe(this,checkcartObserver);
        viewCartViewModel.getCartCountMutableLiveData().observe(this,cartCountObserver);
        viewCartViewModel.getViewCartResponseMutableLiveData().observe(this,cartDetailObserver);
        viewCartViewModel.getDeleteBookResponseMutableLiveData().observe(this,bookDeleteObserver);
        viewCartViewModel.getPackageCartDetailsMutableLiveData().observe(this,packagecartDetailObserver);
        viewCartViewModel.getDeleteCartResponseMutableLiveData().observe(this,packagecartDeleteObserver);
        viewCartViewModel.getPackageCouponMutableLiveData().observe(this,packageCouponObserver);
    }

    /**
     * With both carts holding items, the dialog is shown, and the package check below still
     * switches to the package tab and loads it. The package view therefore sits under the dialog
     * until the user picks "Normal cart".
     */
    private final Observer<CheckCart> checkcartObserver = new Observer<CheckCart>() {
        @Override
        public void onChanged(CheckCart checkCart) {
            // A null value is ignored.
            if (checkCart!=null){
                if(checkCart.getNormal_cart()==1&&checkCart.getPackage_cart()==1){
                    cartDialog();
                }
                if (checkCart.getNormal_cart()==1){
                    nocart_.setVisibility(View.GONE);
                    nestedScrollView.setVisibility(View.VISIBLE);
                    nested_package_.setVisibility(View.GONE);
                }
                if (checkCart.getPackage_cart()==1){
                    nocart_.setVisibility(View.GONE);
                    if (!viewCartViewModel.getPackageCartDetails(individual_id)){
                        DialogUtil.showNoInternetToast(Cart.this);
                    }else {
                        DialogUtil.showLoadingDialog(Cart.this);
                    }

                    nestedScrollView.setVisibility(View.GONE);
                    nested_package_.setVisibility(View.VISIBLE);
                }

            }
        }
    };

    /**
     * After a package item is deleted, shows the server message and reloads the package cart. The
     * reload then refills the totals and the coupon list.
     */
    private final Observer<DeleteCartResponse> packagecartDeleteObserver = new Observer<DeleteCartResponse>() {
        @Override
        public void onChanged(DeleteCartResponse deleteCartResponse) {
            if (deleteCartResponse!=null){
                Toast.makeText(Cart.this, ""+deleteCartResponse.getMsg(), Toast.LENGTH_SHORT).show();

                if (!viewCartViewModel.getPackageCartDetails(individual_id)){
                    DialogUtil.showNoInternetToast(Cart.this);
                }else {
                    DialogUtil.showLoadingDialog(Cart.this);
                }

            }
        }
    };
    /**
     * Fills the package coupon list. It attaches the adapter, a new layout manager and this
     * activity as the click listener each time coupons arrive.
     */
    private final Observer<PackageCoupon> packageCouponObserver = new Observer<PackageCoupon>() {
        @Override
        public void onChanged(PackageCoupon packageCoupon) {
            if (packageCoupon!=null)
            {
                viewCartViewModel.packageCouponAdapter.setCouponDataList(packageCoupon.getData());
                package_coupon_recycler_.setLayoutManager(new LinearLayoutManager(Cart.this, RecyclerView.VERTICAL, false));
                package_coupon_recycler_.setAdapter(viewCartViewModel.packageCouponAdapter);
                viewCartViewModel.packageCouponAdapter.setOnCouponClickListener(Cart.this);

            }
        }
    };
        /**
         * Fills the package tab from a package cart load. An empty list hides the summary and
         * marks the package cart empty. A null result shows retry and the empty view.
         */
        private final Observer<PackageCartDetails> packagecartDetailObserver = new Observer<PackageCartDetails>() {
            @Override
            public void onChanged(PackageCartDetails packageCartDetails) {
                // The dialog is dismissed first, so it also closes for null results.
                DialogUtil.dismissLoadingDialog();
                if (packageCartDetails!=null){
                    retry_.setVisibility(View.GONE);
                   no_cart_status1=0;
                    if (packageCartDetails.getData().isEmpty()){
                        no_cart_status1=1;
                        ll_package_.setVisibility(View.GONE);
                    }else
                    {
                        no_cart_status1=0;
                        ll_package_.setVisibility(View.VISIBLE);
                        nocart_.setVisibility(View.GONE);
                    }

                    viewCartViewModel.packageCartViewAdapter.setCartDataList(packageCartDetails.getData());
                    package_recycler_.setLayoutManager(new LinearLayoutManager(Cart.this, RecyclerView.VERTICAL, false));
                    package_recycler_.setAdapter(viewCartViewModel.packageCartViewAdapter);

                    // The server total is rounded to a whole number, so 499.5 becomes 500. Every
                    // package coupon and points calculation works from this value.
                    grand_total_package = Math.toIntExact(Math.round(packageCartDetails.getTotal_final_price_including_with_gst_and_transactional_charges()));
                    Float gst = Float.valueOf(grand_total_package * 10/100);
                    // savings and discounted_price including gst
                    int discounted_price_gst = Math.toIntExact(Math.round(packageCartDetails.getTotal_grand_price_after_discount()));

                    total1_.setText("₹" + String.valueOf(packageCartDetails.getTotal_grand_price_before_discount()));
                    discounted_price1_.setText("₹" + String.valueOf(discounted_price_gst));

                    total_saving1_.setText("₹" + String.valueOf(Math.toIntExact(Math.round(packageCartDetails.getTotal_grand_discounted_amount()))));

                    // No currency sign is added, because buy_now_package_ parses this text as a
                    // number.
                    grand_total1_.setText(String.valueOf(Math.toIntExact((long)grand_total_package)));
                    // Ebel points for the package: at most 10% of its total, as in the normal cart
                    // (none while the normal cart has not given the wallet balance).
                    wallet_applied_amt_package = formatter.format(Math.min(points_amount == null ? 0 : points_amount, grand_total_package * 10 / 100f));
                    points_package_.setText("Your Ebel points " + wallet_applied_amt_package);
                    // For example, a total of 500 and a discounted price of 450 show "₹50".
                    gst1_.setText("₹" + String.valueOf(grand_total_package - discounted_price_gst));

                    // Set after the adapter is attached, so deletes from the package list reach
                    // onCartPackageDeleteClick.
                    viewCartViewModel.packageCartViewAdapter.setCartDeleteClickListener(Cart.this);
                    // Coupons are fetched after every package load. packageCouponObserver then
                    // fills their list.
                    viewCartViewModel.getPackageCoupon();
                }else
                {
                    // The empty flag lets the tab buttons show nocart_ when returning to the
                    // package tab.
                    no_cart_status1=1;
                    retry_.setVisibility(View.VISIBLE);
                    nocart_.setVisibility(View.VISIBLE);
                }
            }
        };

    /**
     * Puts the cart count on the bottom navigation cart item as a badge with a black background.
     */
    private final Observer<CartCount> cartCountObserver = new Observer<CartCount>() {
        @Override
        public void onChanged(CartCount cartCount) {
            if (cartCount != null) {
                cartcount = cartCount.getCartcount();
                BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.cart);
                badgeDrawable.setBackgroundColor(Color.parseColor("#000000"));
                badgeDrawable.setNumber(cartcount);
            }
        }
    };

    /**
     * Fills the normal cart from a load. A response with error 200 fills the lists and totals. A
     * null response shows retry and the empty view.
     */
    private final Observer<ViewCartResponse> cartDetailObserver = new Observer<ViewCartResponse>() {
        @Override
        public void onChanged(ViewCartResponse viewCartResponse) {
            // The tag matches the loading dialogs opened with CART_TAG before each normal cart
            // request.
            DialogUtil.dismissLoadingDialog1(CART_TAG);
            // Same pattern as formatter. Used only for the points label below.
            DecimalFormat precision = new DecimalFormat("##.##");

            if (viewCartResponse != null) {
                retry_.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);

                nocart_.setVisibility(View.GONE);
                // With no items, the summary is hidden and the list cleared. If the same response
                // still carries error 200, the block below shows the summary again.
                if (viewCartResponse.getData() == null) {
                    no_cart_status = 1;
                    linear2_.setVisibility(View.GONE);
                    viewCartViewModel.cartViewAdapter.setCartDataList(null);
                }
                // 200 in the error field is the success code.
                if (viewCartResponse.getError() == 200) {
                    linear2_.setVisibility(View.VISIBLE);
                    // Going through String.valueOf turns whatever numeric type the response holds
                    // into a Float. A zero balance hides the wallet checkbox and label.
                    points_amount = Float.parseFloat(String.valueOf(viewCartResponse.getWallet_bal()));
                    if (points_amount == 0) {
                        point_check_.setVisibility(View.GONE);
                        points_.setVisibility(View.GONE);
                    } else {
                        point_check_.setVisibility(View.VISIBLE);
                        points_.setVisibility(View.VISIBLE);
                    }
                    viewCartViewModel.cartViewAdapter.setCartDataList(viewCartResponse.getData());
                    viewCartViewModel.couponAdapter.setCouponDataList(viewCartResponse.getCoupons());
                    total_cart_price = String.valueOf(viewCartResponse.getTotal_grand_saleprice());
                    // Matches only when the sale price prints as "0.0", as a float or double zero
                    // does.
                    if (total_cart_price.equals("0.0")) {
                        free = 1;
                        // A cart that turned free keeps none of an earlier load's paid totals.
                        grand_amount = total_with_tax_amt = null;
                        grandtotal_.setText("Free");
                        tax_.setText("");
                        discount_.setText("Free");
                        total_.setText("Free");
                        total_saving_.setText("Free");
                        discounted_price_.setText("Free");
                        coupon_discount_.setText("Free");
                        price_after_coupon_apply_.setText("Free");
                        gst_.setText("Free");

                    } else {
                        free = 0;
                        Float total_grand_mrp_price = viewCartResponse.getTotal_grand_mrpprice();
                        Float gst_amount = viewCartResponse.getEbook_total_tax_amt();
                        Float gst_trans_charges = viewCartResponse.getTransactional_charges();
                        total_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getTotal_grand_mrpprice_without_tax())));
                        discount_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getTotal_grand_Discount())));
                        // Savings are the price without tax minus the sale price without GST. For
                        // example, 700 - 560 shows "₹140".
                        total_saving_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getTotal_grand_mrpprice_without_tax() - viewCartResponse.getTotal_grand_saleprice_without_gst())));
                        discounted_price_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getTotal_grand_saleprice_without_gst())));
                        coupon_discount_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getCoupon_discount())));
                        gst_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getTransactional_charges())));
                        // For example, a sale price of 600 and a coupon discount of 60 show
                        // "₹540".
                        price_after_coupon_apply_.setText("₹" + String.valueOf(Math.round(viewCartResponse.getTotal_grand_saleprice() - viewCartResponse.getCoupon_discount())));

                        tax_total = viewCartResponse.getTax();
                        tax_.setText(String.valueOf(viewCartResponse.getTax()) + "%");
                        total_with_tax_amt = viewCartResponse.getTotal_grand_saleprice();
                        // The grand total label, grand_amount and Final_amount all start from the
                        // same sale price, so the wallet box has a fresh base after each load.
                        grandtotal_.setText("₹" + String.valueOf(Math.round(total_with_tax_amt)));
                        grand_amount = Float.parseFloat(String.valueOf(viewCartResponse.getTotal_grand_saleprice()));
                        Final_amount = Float.parseFloat(String.valueOf(viewCartResponse.getTotal_grand_saleprice()));
                    }

                    // The id list is rebuilt from scratch on each load, so deleted or reloaded
                    // items do not linger.
                    cartIdList.clear();
                    // Each load starts the printed-book flag and sums from zero.
                    is_hardbook = 0;
                    hardbook_mrp_price = hardbook_sell_price = hardbook_discount = sum_of_selling_and_print_book_discount = 0;
                    total_price = String.valueOf(viewCartResponse.getTotal_grand_saleprice());
                    // The null check in the loop condition lets an empty response skip the loop.
                    for (int i = 0; viewCartResponse.getData() != null && i <= viewCartResponse.getData().size() - 1; i++) {
                        String cartId = String.valueOf(viewCartResponse.getData().get(i).getCart_id());

                            cartIdList.add(cartId);

                            // Any ebook item sets this to "1". The shown code never sets it back
                            // to "0" during this screen's life, which is also true of
                            // is_hardbook_string.
                            if (viewCartResponse.getData().get(i).getIs_hardbook() == 0) {
                                is_ebook_string = "1";
                            }

                            // Hardbook totals accumulate across items. Ebook items keep the
                            // address views hidden only while no hardbook has come before them.
                            if (viewCartResponse.getData().get(i).getIs_hardbook() == 1) {
                                is_hardbook = 1;

                                 is_hardbook_string = "1";
                                // For example, printed books priced 300 with 50 off and 200 with
                                // 20 off give a price of 500, a sell price of 430 and a discount
                                // of 70.
                                hardbook_mrp_price += viewCartResponse.getData().get(i).getHardbook_price();
                                hardbook_sell_price += (viewCartResponse.getData().get(i).getHardbook_price())
                                        - viewCartResponse.getData().get(i).getHardbook_discount();

                                hardbook_discount += viewCartResponse.getData().get(i).getHardbook_discount();

                                sum_of_selling_and_print_book_discount += viewCartResponse.getData().get(i).getSum_of_selling_and_print_book_discount();
                                is_hardbook = viewCartResponse.getData().get(i).getIs_hardbook();
                                address_.setVisibility(View.VISIBLE);
                                add_address_.setVisibility(View.VISIBLE);
                                edit_address_.setVisibility(View.VISIBLE);

                            } else if (is_hardbook == 0) {

                                hardbook_mrp_price = 0;
                                hardbook_sell_price = 0;
                                hardbook_discount = 0;

                                sum_of_selling_and_print_book_discount = 0;

                                address_.setVisibility(View.GONE);
                                add_address_.setVisibility(View.GONE);
                                edit_address_.setVisibility(View.GONE);
                            }

                    }

                    // Every address with status 1 overwrites the text and address_id, so the last
                    // such address wins. With none, the address text stays as it was.
                    for (int i = 0; i <= viewCartResponse.getUser_address().size() - 1; i++) {
                        if (viewCartResponse.getUser_address().get(i).getStatus() == 1) {
                            address_id = viewCartResponse.getUser_address().get(i).getAddress_id();
                            address_.setText(viewCartResponse.getUser_address().get(i).getBuilding_no() + "," + viewCartResponse.getUser_address().get(i).getLandmark() + "," + viewCartResponse.getUser_address().get(i).getCity() + "," + viewCartResponse.getUser_address().get(i).getState() + "," + viewCartResponse.getUser_address().get(i).getMobile());
                        }
                    }
                    // Whole-number tax rate sent to payment as the tax extra.
                    tax = viewCartResponse.getTax();
                    Float percentage = 10f;
                    Float ten_percent_of_amount = (float) 0;
                    // A free cart leaves total_with_tax_amt null, so the cap stays 0 and the
                    // points label shows "0".
                    if (total_with_tax_amt != null) {
                        ten_percent_of_amount = (total_with_tax_amt * percentage / 100);
                    }
                            // For example, a total of 600 caps the points at 60. A balance of 80
                            // shows "60", and a balance of 40 shows "40".
                            if (points_amount > 0) {
                                if (ten_percent_of_amount >= points_amount) {
                                    wallet_applied_amt = String.valueOf(precision.format(points_amount));
                                    points_.setText("Your Ebel points " + String.valueOf(wallet_applied_amt));
                                }
                                if (ten_percent_of_amount < points_amount) {
                                    wallet_applied_amt = String.valueOf(precision.format(ten_percent_of_amount));
                                    points_.setText("Your Ebel points " + String.valueOf(wallet_applied_amt));
                                }
                            }
                    // The label only shows the points: none are applied until the wallet box is checked.
                    wallet_applied_amt = "0";
                    // A box left checked over a reload (a coupon chosen or removed) applies the points to the new total.
                    if (free == 0 && point_check_.isChecked()) { point_check_.setChecked(false); point_check_.setChecked(true); }

                }

            } else {
                // A null response counts as a failed load: retry and the empty view replace the
                // cart.
                nestedScrollView.setVisibility(View.GONE);
                retry_.setVisibility(View.VISIBLE);
                nocart_.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * After a successful book delete, refreshes the badge count, shows the server message, adjusts
     * the list views, requests a reload and then relaunches the screen.
     */
    private final Observer<DeleteBookResponse> bookDeleteObserver = new Observer<DeleteBookResponse>() {
        @Override
        public void onChanged(DeleteBookResponse deleteBookResponse) {
            // A null response and a non-200 code are both ignored.
            if ((deleteBookResponse != null) && (deleteBookResponse.getError() == 200)) {
                viewCartViewModel.getCartCount(individual_id);
                Toast.makeText(Cart.this, "" + deleteBookResponse.getMsg(), Toast.LENGTH_SHORT).show();
                // The adapter still counts the deleted item here, so a count of 1 means the cart
                // is now empty.
                if (viewCartViewModel.cartViewAdapter.getItemCount() == 1) {
                    cartRecyclerView.setVisibility(View.GONE);
                    linear2_.setVisibility(View.GONE);
                    nocart_.setVisibility(View.VISIBLE);
                } else {
                    cartRecyclerView.setVisibility(View.VISIBLE);
                    linear2_.setVisibility(View.VISIBLE);
                }
                if (!viewCartViewModel.getCartDetails(individual_id, coupon_id)) {
                    DialogUtil.showNoInternetToast(Cart.this);
                } else {
                    DialogUtil.showLoadingDialog1(Cart.this, CART_TAG);
                }
                // Starts a fresh instance of this screen after a delete and closes this one, so
                // only one cart screen stays open.
                Intent cart_intent = new Intent(Cart.this, Cart.class);
                startActivity(cart_intent);
                finish();
            }
        }
    };

    /**
     * Sends a delete for the tapped book. The result arrives in bookDeleteObserver, which reloads
     * and relaunches the screen.
     */
    @Override
    public void onCartDeleteClick(int position, int bookId) {
        DeleteBookRequest deleteBookRequest = new DeleteBookRequest(individual_id, String.valueOf(bookId));
        // A true return is treated like the other view model calls, as the request having been
        // sent.
        if (viewCartViewModel.deleteBook(deleteBookRequest)) {
            cartIdList.remove(String.valueOf(bookId));
        }
    }

    /**
     * Zeroes the hardbook sums. It also clears any held delete and check-cart results through the
     * view model's setters, so results already handled are not kept for the next time the
     * observers are active.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hardbook_mrp_price = 0;
        hardbook_sell_price = 0;
        hardbook_discount = 0;

        sum_of_selling_and_print_book_discount = 0;
        if (viewCartViewModel.getDeleteBookResponseMutableLiveData().getValue() != null) {
            viewCartViewModel.setDeleteBookRepository(null);
        }

        if (viewCartViewModel.getDeleteCartResponseMutableLiveData().getValue() != null) {
            viewCartViewModel.setDeleteCartResponseMutableLiveData(null);
        }
        if (viewCartViewModel.getCheckCartMutableLiveData().getValue() != null) {
            viewCartViewModel.setCheckCartMutableLiveData(null);
        }
    }



    /**
     * Each bottom item other than cart opens its screen with no transition animation and closes
     * this one. The cart item does nothing and still returns true.
     */
    public void bottomNav() {

        // Called before the listener is set, so selecting the cart item here does not reach the
        // switch below.
        bottomNavigationView.setSelectedItemId(R.id.cart);

        //Perform ItemSelectedListener
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.buybook:
                        startActivity(new Intent(getApplicationContext(), BuyBook.class));
                        overridePendingTransition(0, 0);
                        Cart.this.finish();
                        return true;

                    case R.id.wishlist:
                        startActivity(new Intent(getApplicationContext(), WishList.class));
                        overridePendingTransition(0, 0);
                        Cart.this.finish();
                        return true;
                    case R.id.cart:


                        break;
                    case R.id.account:
                        startActivity(new Intent(getApplicationContext(), MyAccount.class));
                        overridePendingTransition(0, 0);
                        Cart.this.finish();
                        return true;
                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        overridePendingTransition(0, 0);
                        Cart.this.finish();
                        break;
                    default:
                        return false;

                }
                return true;
            }
        });
    }


    /**
     * Handles the views registered in onCreate and initListeners. Ids not listed fall through
     * without action.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
                break;

            case R.id.edit_address:
                Intent address = new Intent(this, AddressListActivity.class);
                // AddressListActivity receives an Isupdate value of 2. The add path below sends 3.
                address.putExtra("Isupdate",2);
                this.startActivity(address);
                break;

            case R.id.add_address:
                Intent add_address = new Intent(this, AddressActivity.class);
                add_address.putExtra("Isupdate",3);
                this.startActivity(add_address);
                break;

            case R.id.buy_now:

                // phone_p is read once in onCreate. With no stored number, the dialog collects one
                // and its own submit button continues to payment.
                if (phone_p.equals("")) {
                    showAlertDialogButtonClicked();
                }
                else {

                    // A cart with printed books needs the address text filled before payment.
                    if ((is_hardbook == 1) && (address_.getText().toString().equals(""))) {
                        Toast.makeText(Cart.this, "Please add delivery address to continue", Toast.LENGTH_SHORT).show();
                    } else {
                            // The total is rounded up before sending, so "539.4" becomes "540.0".
                            Double total_grand_price_after_wallet_check = Math.ceil(Double.parseDouble(total_price));

                            String cartIds = String.join(",",cartIdList);
                            // These extras must stay in step with the identical set sent from the
                            // phone dialog's submit button.
                            Intent intent = new Intent(Cart.this, PaymentActivity.class);
                            intent.putExtra("cartId", cartIds);
                            intent.putExtra("wallet_applied_amt", wallet_applied_amt);
                            intent.putExtra("total_price", total_grand_price_after_wallet_check.toString());
                            intent.putExtra("tax", tax);
                            intent.putExtra("Id", individual_id);

                            intent.putExtra("free", free);

                            intent.putExtra("is_ebook", is_ebook_string);
                            intent.putExtra("is_hardbook", is_hardbook_string);
                            intent.putExtra("hardbook_mrp_price", String.valueOf(hardbook_mrp_price));
                            intent.putExtra("hardbook_sell_price", String.valueOf(hardbook_sell_price));
                            intent.putExtra("hardbook_discount", String.valueOf(hardbook_discount));
                            intent.putExtra("sum_of_selling_and_print_book_discount", String.valueOf(sum_of_selling_and_print_book_discount));
                            intent.putExtra("address_id", String.valueOf(address_id));
                            intent.putExtra("discount_amount", discount_amount);
                            startActivity(intent);
                        }

                }
                break;

            case R.id.notification:
                startActivity(new Intent(this, NotificationActivity.class));
                break;

        }
    }

    /**
     * Zeroes the hardbook sums and marks the bottom item by position, so the menu order must keep
     * the cart at index 4.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hardbook_mrp_price = 0;
        hardbook_sell_price = 0;
        hardbook_discount = 0;

        sum_of_selling_and_print_book_discount = 0;
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // The flag is consumed once, so returning after adding an address reloads the cart a
        // single time. A shown cart holding hardbooks is also reloaded, as its sums were zeroed above.
        if (ApplicationData.isIsAddressAdded() || (is_hardbook == 1 && nestedScrollView.getVisibility() == View.VISIBLE)) {
            // The flag is cleared before the request, so a failed request does not retry on the
            // next resume.
            ApplicationData.setIsAddressAdded(false);
            if (!viewCartViewModel.getCartDetails(individual_id, coupon_id)) {
                DialogUtil.showNoInternetToast(this);
            } else {
                DialogUtil.showLoadingDialog1(this, CART_TAG);
            }
        }
    }

    /**
     * After the default handling, opens the home screen instead of returning to the previous one.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    /**
     * Every normal-cart coupon choice reloads the cart from the server. A deselected coupon sends
     * a null id. cartDetailObserver then refills the totals and reapplies a checked wallet box.
     */
    @Override
    public void onCouponClick(int position, int coupon_Id, int coupon_apply_status, float discount, float min_purchase, float max_discount, boolean couponChecked) {
        // The user id is read again from preferences before the reload.
        individual_id = CommonUtils.getPreferences(Cart.this, "individual_id");
        coupon_id = couponChecked ? String.valueOf(coupon_Id) : null;
        if (!viewCartViewModel.getCartDetails(individual_id, coupon_id)) {
            DialogUtil.showNoInternetToast(Cart.this);
        } else {
            DialogUtil.showLoadingDialog1(Cart.this, CART_TAG);
        }
    }

    public void OnlinePayment() {

    }

    private void SelectBookAlert() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("Please Add Address Location");
        builder.setTitle("Address");
        builder.setCancelable(false);
        builder.setPositiveButton("Add", (dialog, which) -> {
            startActivity(new Intent(this, AddressActivity.class));
            dialog.cancel();
        });

        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Only the OK button closes the dialog, because it cannot be cancelled.
     */
    private void showAlertDialog() {

        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("Ebook: 0% Gst charged\n" + "Hardbook:5% Gst charges")
                .setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Shown when no phone number is stored. Submit saves the number and then goes to payment with
     * the same checks and extras as the buy button.
     */
    public void showAlertDialogButtonClicked() {

        // create an alert builder
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // set the custom layout
        final View customLayout = getLayoutInflater().inflate(R.layout.phone_enter, null);
        builder.setView(customLayout);

        // get layout view
        TextInputEditText mobile_ = customLayout.findViewById(R.id.mobile);
        Button submit_ = customLayout.findViewById(R.id.submit);
        submit_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String mobile = mobile_.getText().toString();
                // An empty number only shows a toast and the dialog stays open.
                if (mobile.isEmpty()) {
                    Toast.makeText(Cart.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    // Saved under "phone_no", the same key onCreate reads into phone_p.
                    CommonUtils.savePreferences(Cart.this,"phone_no",mobile);
                    if ((is_hardbook == 1) && (address_.getText().toString().equals(""))) {
                        Toast.makeText(Cart.this, "Please add delivery address to continue", Toast.LENGTH_SHORT).show();
                    } else {
                        // Rounded up the same way as the buy button path.
                        Double total_grand_price_after_wallet_check = Math.ceil(Double.parseDouble(total_price));

                        String cartIds = String.join(",",cartIdList);

                        Intent intent = new Intent(Cart.this, PaymentActivity.class);
                        intent.putExtra("cartId",cartIds);
                        intent.putExtra("wallet_applied_amt", wallet_applied_amt);
                        intent.putExtra("total_price", total_grand_price_after_wallet_check.toString());
                        intent.putExtra("tax", tax);
                        intent.putExtra("Id", individual_id);

                        intent.putExtra("free", free);

                        intent.putExtra("is_ebook", is_ebook_string);
                        intent.putExtra("is_hardbook", is_hardbook_string);
                        intent.putExtra("hardbook_mrp_price", String.valueOf(hardbook_mrp_price));
                        intent.putExtra("hardbook_sell_price", String.valueOf(hardbook_sell_price));
                        intent.putExtra("hardbook_discount", String.valueOf(hardbook_discount));
                        intent.putExtra("sum_of_selling_and_print_book_discount", String.valueOf(sum_of_selling_and_print_book_discount));
                        intent.putExtra("address_id", String.valueOf(address_id));
                        intent.putExtra("discount_amount", discount_amount);
                        startActivity(intent);
                    }

                    }
            }
        });

        // create and show
        // the alert dialog
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Touching outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onCartPackageDeleteClick(int position, int cart_Id) {
        // Deletes by cart id. packagecartDeleteObserver shows the result and reloads the package
        // cart.
        DeletePackageCart deletePackageCart = new DeletePackageCart(individual_id,String.valueOf(cart_Id));
        viewCartViewModel.deletePackageCartItem(deletePackageCart);

    }

    /**
     * Recomputes the package price each time a package coupon is selected or cleared. The base is
     * grand_total_package, less the package points when that box is checked. The coupon cut is
     * then taken from that base. A position of -1 from the adapter means the coupon was cleared.
     */
    @Override
    public void onPackageCouponClick(int position, int coupon_id, int coupon_apply_status, float discount, float max_discount, boolean couponChecked, int coupon_type, int lastCheckedPosition1) {

       lastCheckedPosition = lastCheckedPosition1;
       if (lastCheckedPosition!=-1){
           // Deselecting clears the coupon id; the wallet flag sent to payment follows the points box.
           package_coupon_id=coupon_id;
           clayout_.setVisibility(View.VISIBLE);
        }else
        {
            package_coupon_id=0;
           // Clearing the coupon resets its amount text and hides the coupon line.
           order_total1_.setText("0");
           clayout_.setVisibility(View.GONE);
        }
        if (wallet_checked&&lastCheckedPosition!=-1){
            sale_price_ =  grand_total_package-Float.parseFloat(wallet_applied_amt_package);
        }
        if (wallet_checked&&lastCheckedPosition==-1){
            // The coupon has just been deselected while the wallet stays applied, so only the
            // wallet cut is taken off the full total.
            sale_price_ =  grand_total_package-Float.parseFloat(wallet_applied_amt_package);
            grand_total1_.setText(String.valueOf(Math.toIntExact((long) sale_price_)));
            return;
        }
        // With neither coupon nor points, the full package total is shown.
        if (!(wallet_checked)&&lastCheckedPosition==-1)
        { grand_total1_.setText(String.valueOf(Math.toIntExact(grand_total_package)));
            return;}
        if (!(wallet_checked)&&lastCheckedPosition!=-1){
            sale_price_ = grand_total_package;
        }

        // Type 1 is a percentage, capped at max_discount. For example, a base of 460 and 20% give
        // 92, which is capped to 80, so the view shows "380" and "₹80".
        if (coupon_type == 1) {
            couponDiscountPrice = sale_price_ * (float) discount / 100;
            if (couponDiscountPrice > max_discount) {
                couponDiscountPrice = max_discount;
            }
            sale_price_ -= couponDiscountPrice;
            // The long cast drops the fraction, so 379.6 shows as "379".
            grand_total1_.setText(String.valueOf(Math.toIntExact((long) sale_price_)));
            order_total1_.setText("₹" + Math.toIntExact((long)couponDiscountPrice));
        } else {
            // Other types take discount as a flat amount capped at max_discount. For example, 100
            // with a cap of 60 takes 60 off.
            couponDiscountPrice = discount;
            if (discount > max_discount) {
                couponDiscountPrice = max_discount;
            }
            sale_price_ -= couponDiscountPrice;
            grand_total1_.setText(String.valueOf(Math.toIntExact((long) sale_price_)));
            order_total1_.setText("₹" + Math.toIntExact((long)couponDiscountPrice));
        }

    }
    /**
     * Asked only when both carts hold items. The choice cannot be dismissed without picking one.
     * "Normal cart" shows the normal view, and "Package cart" reloads the package cart and shows
     * it. Neither choice changes the tab button styles.
     */
    private void cartDialog(){

        new AlertDialog.Builder(Cart.this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                .setTitle("Package")
                .setCancelable(false)
                .setMessage("Would you like to buy package or simple e-books first ?")
                .setPositiveButton("Normal cart", (dialog, which) -> {

                  nestedScrollView.setVisibility(View.VISIBLE);
                    nested_package_.setVisibility(View.GONE);

                }).setNegativeButton("Package cart", (dialog, which) -> {
                    if (!viewCartViewModel.getPackageCartDetails(individual_id)){
                        DialogUtil.showNoInternetToast(Cart.this);
                    }else {
                        DialogUtil.showLoadingDialog(Cart.this);
                    }
                       nestedScrollView.setVisibility(View.GONE);
                        nested_package_.setVisibility(View.VISIBLE);

                }).show();
    }
}
