/*
 * Shows the stored user's wishlist in a two-column grid and lets the user open a book, add it to
 * the cart or remove it. Every request goes through WishListViewModel using individual_id from
 * preferences. When a call returns false, a no-internet toast is shown; otherwise a loading dialog
 * tagged ADD_CART_TAG or WISHLIST_TAG is shown. Three LiveData observers dismiss that dialog when
 * a reply arrives, and a successful cart add or a deletion starts a new wishlist load. onPause
 * clears the three LiveData values, and onResume reloads while the retry button is visible.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.library.ebel.R;
import com.library.ebel.adapter.WishListAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.ViewWishlist;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.WishListViewModel;

import java.util.Random;

public class WishList extends AppCompatActivity implements WishListAdapter.OnWishlistClickListener, View.OnClickListener {
    /**
     * Each tag pairs a showLoadingDialog1 call with the dismissLoadingDialog1 call in the observer
     * for that reply. The wishlist load and the deletion share WISHLIST_TAG.
     */
    private static final String ADD_CART_TAG = "ADD_CART_TAG";
    private static final String WISHLIST_TAG = "WISHLIST_TAG";
    private WishListViewModel wishListViewModel;
    private String individual_id;
    private RecyclerView WishListRecyclerView;
    /**
     * These fixed values go into every AddCartRequest that AddtoCart builds.
     */
    private String buy_option = "lifetime";
    private String sell_type = "buy_book";
    private SwipeRefreshLayout totalSwipeRefreshLayout_;
    private Button retry_;
    private ImageView back_;
    /**
     * generateString picks the characters of each cart id from these 62.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * When a delete reply arrives, this dismisses the dialog DeleteFromWishlist showed and shows
     * the server message without checking its error code. It then reloads the list under a new
     * WISHLIST_TAG dialog, so the removed book drops out of the grid.
     */
    private final Observer<Wishlist> deleteWishListObserver = new Observer<Wishlist>() {
        @Override
        public void onChanged(Wishlist wishList) {
            if (wishList != null) {
                DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
                Toast.makeText(WishList.this, "" + wishList.getMsg(), Toast.LENGTH_SHORT).show();
                if (!wishListViewModel.getWishList(individual_id)) {
                    DialogUtil.showNoInternetToast(WishList.this);
                } else {
                    DialogUtil.showLoadingDialog1(WishList.this, WISHLIST_TAG);
                }
            }
        }
    };
    private final Observer<AddCartResponse> addCartObserver = new Observer<AddCartResponse>() {
        @Override
        public void onChanged(AddCartResponse addCartResponse) {
            if (addCartResponse != null) {
                DialogUtil.dismissLoadingDialog1(ADD_CART_TAG);
                // Only error code 200 counts as success and triggers a reload. Any other code just
                // shows the server message and leaves the grid as it is.
                if (addCartResponse.getError() == 200) {
                    Toast.makeText(WishList.this, "Successfully added to cart", Toast.LENGTH_SHORT).show();
                    if (!wishListViewModel.getWishList(individual_id)) {
                        DialogUtil.showNoInternetToast(WishList.this);
                    } else {
                        DialogUtil.showLoadingDialog1(WishList.this, WISHLIST_TAG);
                    }
                } else {
                    Toast.makeText(WishList.this, "" + addCartResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    BottomNavigationView bottomNavigationView;

    /**
     * Draws each wishlist reply. A non-200 code still hides retry and dismisses the dialog, but it
     * leaves the current grid unchanged.
     */
    private final Observer<ViewWishlist> WishListObserver = new Observer<ViewWishlist>() {
        @Override
        public void onChanged(ViewWishlist viewWishlist) {
            if (viewWishlist != null) {
                retry_.setVisibility(View.GONE);
                totalSwipeRefreshLayout_.setVisibility(View.VISIBLE);
                DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
                if (viewWishlist.getError() == 200) {
                    wishListViewModel.wishListAdapter.setWishList(viewWishlist.getData());
                    // The adapter is the ViewModel's own instance, the same one that initListener
                    // gave this activity as its click listener.
                    WishListRecyclerView.setLayoutManager(new GridLayoutManager(WishList.this, 2));
                    WishListRecyclerView.setAdapter(wishListViewModel.wishListAdapter);
                }
            } else {
                retry_.setVisibility(View.VISIBLE);
                totalSwipeRefreshLayout_.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The spinner is stopped at once, even when the request could not start, because the loading
     * dialog shows progress instead.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (!wishListViewModel.getWishList(individual_id)) {
                DialogUtil.showNoInternetToast(WishList.this);
            } else {
                DialogUtil.showLoadingDialog1(WishList.this, WISHLIST_TAG);
            }
            totalSwipeRefreshLayout_.setRefreshing(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        // ViewModelProvider keeps one WishListViewModel for this activity's scope, so the
        // ViewModel and its adapter outlive a configuration change.
        wishListViewModel = new ViewModelProvider(this).get(WishListViewModel.class);
        individual_id = CommonUtils.getPreferences(WishList.this, "individual_id");
        // The first load starts before the observers exist. LiveData hands its latest value to an
        // observer when it starts observing, so a reply set before then is still drawn.
        if (!wishListViewModel.getWishList(individual_id)) {
            DialogUtil.showNoInternetToast(WishList.this);
        } else {
            DialogUtil.showLoadingDialog1(WishList.this, WISHLIST_TAG);
        }
        // The views must be found before initObserver runs, because the observers use retry_ and
        // the grid as soon as a value is delivered.
        initComponentViews();
        initObserver();
        initAdapters();
        initListener();
        bottomNav();
        // If the device is offline at start, retry is shown instead of the list right away,
        // without waiting for a reply.
        if (!CommonUtils.isOnline(WishList.this)) {
            retry_.setVisibility(View.VISIBLE);
            totalSwipeRefreshLayout_.setVisibility(View.GONE);
        }
        totalSwipeRefreshLayout_.setOnRefreshListener(onRefreshListener);
        // Retry checks connectivity itself before asking the ViewModel. When offline, it keeps
        // retry shown and shows a toast instead of sending a request.
        retry_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isOnline(WishList.this)) {
                    if (!wishListViewModel.getWishList(individual_id)) {
                        DialogUtil.showNoInternetToast(WishList.this);
                    } else {
                        DialogUtil.showLoadingDialog1(WishList.this, WISHLIST_TAG);
                    }
                } else {
                    retry_.setVisibility(View.VISIBLE);
                    totalSwipeRefreshLayout_.setVisibility(View.GONE);
                    Toast.makeText(WishList.this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void initAdapters() {
    }

    /**
     * Both listeners lead back to this activity: onClick handles the back arrow and the
     * OnWishlistClickListener callbacks handle grid items.
     */
    private void initListener() {
        back_.setOnClickListener(this);
        wishListViewModel.wishListAdapter.setOnWishlistClickListener(this);
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they get values only while it
     * is started and are removed when it is destroyed.
     */
    private void initObserver() {
        wishListViewModel.getViewWishlistMutableLiveData().observe(WishList.this, WishListObserver);
        wishListViewModel.getAddCartResponseMutableLiveData().observe(WishList.this, addCartObserver);
        wishListViewModel.getDeletewishlistMutableLiveData().observe(WishList.this, deleteWishListObserver);
    }

    private void initComponentViews() {
        retry_ = findViewById(R.id.retry);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        WishListRecyclerView = findViewById(R.id.wish_recycler);
        totalSwipeRefreshLayout_ = findViewById(R.id.totalSwipeRefreshLayout);
        back_=findViewById(R.id.back);
    }

    @Override
    public void onWishlistClick(int position, int bookId) {
        Intent intent = new Intent(WishList.this, BookDetailActivity.class);
        // The extra key is spelled "bookdId", and BookDetailActivity must read the same key. The
        // value passed is the bookId argument.
        intent.putExtra("bookdId", bookId);
        startActivity(intent);
    }

    @Override
    public void AddtoWishlist(int position, int books_id) {

    }

    /**
     * Adds the book to the cart with a fresh 9-character random cart id and the fixed buy_option
     * and sell_type values.
     */
    @Override
    public void AddtoCart(int position, int books_id, int is_hardbook, String ebook_string, String hardbook_string) {
        String cartid = generateString(9);
        AddCartRequest request = new AddCartRequest(individual_id,
                String.valueOf(books_id), buy_option, sell_type, cartid, ebook_string,hardbook_string);
        if (!wishListViewModel.addToCart(request)) {
            DialogUtil.showNoInternetToast(WishList.this);
        } else {
            DialogUtil.showLoadingDialog1(WishList.this, ADD_CART_TAG);
        }
    }

    /**
     * Removes the book for this user. The reply reaches deleteWishListObserver, which reloads the
     * list.
     */
    @Override
    public void DeleteFromWishlist(int position, int books_id) {
        DeleteWishlist deleteWishlist = new DeleteWishlist(individual_id,
                String.valueOf(books_id));
        if (!wishListViewModel.DeleteFromWishlist(deleteWishlist)) {
            DialogUtil.showNoInternetToast(WishList.this);
        } else {
            DialogUtil.showLoadingDialog1(WishList.this, WISHLIST_TAG);
        }
    }

    /**
     * The wishlist tab is marked before the listener is attached, so that marking it does not run
     * the listener and start an activity.
     */
    public void bottomNav() {
        bottomNavigationView.setSelectedItemId(R.id.wishlist);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {

                    // Each other tab starts its activity with no transition animation and finishes
                    // this one, so the screens replace each other rather than stacking.
                    case R.id.buybook:
                        startActivity(new Intent(getApplicationContext(), BuyBook.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;

                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;

                    case R.id.cart:
                        startActivity(new Intent(getApplicationContext(), Cart.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;

                    case R.id.account:
                        startActivity(new Intent(getApplicationContext(), MyAccount.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;

                    // The user is already on this screen, so the selection is accepted and nothing
                    // else happens.
                    case R.id.wishlist:
                        return true;
                }

                return false;
            }
        });
    }

    /**
     * Each of the length characters is ALPHABET.charAt(nextInt(62)), an index from 0 to 61. A
     * length of 9 gives 62^9 possible ids, and a length of 0 returns an empty string.
     */
    public String generateString(int length) {
        Random rng = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(rng.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // LiveData hands its latest value to any observer that starts observing, and the ViewModel
        // outlives a recreated activity. Clearing old replies keeps a new instance from repeating
        // their toasts and reloads, while values that are already null are left alone.
        if (wishListViewModel.getAddCartResponseMutableLiveData().getValue() != null) {
            wishListViewModel.setAddCartResponseMutableLiveData(null);
        }
        if (wishListViewModel.getViewWishlistMutableLiveData().getValue() != null) {
            wishListViewModel.setViewWishlistMutableLiveData(null);
        }
        if (wishListViewModel.getDeletewishlistMutableLiveData().getValue() != null) {
            wishListViewModel.setDeletewishlistMutableLiveData(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
        // onPause cleared the list and the retry button took its place: load the list again.
        if (retry_.getVisibility() == View.VISIBLE) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is routed here, so a click on it finishes the activity and any other
        // view is ignored.
        if (v.getId() == back_.getId()) {
            finish();
        }

    }
}
