/*
 * Shows a book store home screen: category and subcategory lists, three looping horizontal book
 * rows, coupon and banner sliders, publishers, and a paged search list, with a bottom navigation
 * bar that carries a cart badge. HomeParentViewModel holds the adapters and the LiveData. onCreate
 * finds the views, binds the viewmodel's adapters, attaches observers and listeners, and then
 * starts three loads. Each load is paired by a tag with a loading dialog that its observer
 * dismisses. Observers write results into the adapters and switch between the content and a retry
 * button. Adapter clicks come back through the listener interfaces this activity implements and
 * open other activities, passing ids as Intent extras, while search paging state on the viewmodel
 * is shared by the search observer and the scroll listener.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.adapter.HomeParentBestSellerRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentJustArrivedRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentPublisherInDemandRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.SearchBookAdapter;
import com.library.ebel.model.response.Books;
import com.library.ebel.model.response.Books_Data;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.Categories_Data_SubCategory;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.LoginCheckResponse;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.HomeParentViewModel;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

/**
 * Implements every adapter click interface so that initListeners can register this activity as the
 * single callback target. It also implements View.OnClickListener for the notification and package
 * buttons.
 */
public class BuyBook extends AppCompatActivity implements
        //Listeners Interface for Adapter callbacks...
        HomeParentCategoryRecyclerViewAdapter.OnCategoryClickListener,
        HomeParentSubCategoryRecyclerViewAdapter.OnSubCategoryClickListener,
        HomeParentBestSellerRecyclerViewAdapter.OnBestSellerClickListener,
        HomeParentJustArrivedRecyclerViewAdapter.JustArrivedClickListener,
        HomeParentPublisherInDemandRecyclerViewAdapter.PublisherClickListener, View.OnClickListener,
        SearchBookAdapter.OnSearchClickListener {


    /**
     * Log tag used by every Log.i call in this activity.
     */
    private static final String TAG = "BuyBook";

    /**
     * Obtained through ViewModelProvider, so it survives configuration changes. The adapters and
     * paging counters it holds therefore keep their contents when the activity is recreated.
     */
    private HomeParentViewModel homeParentViewModel;

    //Init the UI components...
    private SwipeRefreshLayout homeSwipeRefreshLayout;
    /**
     * Looked up in onCreate rather than in initComponentViews, just before its click listener is
     * set.
     */
    private ShapeableImageView logoShapeableImageView;
    /**
     * Each of these holds the looping listener last added to its row.
     * displayBest_Featured_ArrivedBooks needs the reference to remove it before adding a new one,
     * so that repeated loads don't stack listeners.
     */
    private RecyclerView.OnScrollListener justArrivedScrollListener, featuredScrollListener, bestSellerScrollListener;
    private RecyclerView categoryRecyclerView, subCategoryRecyclerView, justArrivedRecyclerView, featuredRecyclerView,
            bestSellerRecyclerView, publisherInDemandRecyclerView, searchRecycler_;
    /**
     * Has its own click listener set in onCreate, which opens HomeActivity and finishes this
     * screen.
     */
    private ImageView back_;
    /**
     * Shown whenever a load yields null or the device is offline. While it is visible,
     * homeSwipeRefreshLayout is hidden.
     */
    private Button retry_;
    private MaterialButton notification_;
    private SliderView couponsSliderView, bannersSliderView;
    private EditText etSearch_;
    private NestedScrollView searchNest_;
    private LinearLayout llpack_;
    private BottomNavigationView bottomNavigationView;
    /**
     * Read from preferences in onCreate and passed to every getCartCount call.
     */
    private String individual_id;
    /**
     * Id of the category whose subcategories are currently shown, or 0 when none are.
     * onCategoryClicked uses it to toggle between showing and hiding, and onPause uses it to
     * decide whether to clear the list.
     */
    private int singleclick = 0;
    /**
     * The three row managers are kept so the scroll listeners can ask for the first visible
     * position. searchLinearLayout drives the vertical search list.
     */
    private LinearLayoutManager justArrivedHorizontalLinearLayoutManager, featuredHorizontalLinearLayoutManager,
            bestSellerHorizontalLinearLayoutManager, searchLinearLayout;
    /**
     * Last cart count received, copied into the badge and into preferences.
     */
    private int cartcount = 0;

    /**
     * Each tag pairs a showLoadingDialog1 call with the dismissLoadingDialog1 call in the matching
     * observer. Each load must therefore use the same tag on both sides, or its dialog is never
     * closed.
     */
    private static final String CATEGORIES_TAG = "CATEGORIES_TAG";
    private static final String BEST_FEATURED_ARRIVED_TAG = "BEST_FEATURED_ARRIVED_TAG";
    private static final String COUPON_BANNER_PUBLISHERS_TAG = "COUPON_BANNER_PUBLISHERS_TAG";

    //Init the Observers...
    private final Observer<LoginCheckResponse> checkObserver = new Observer<LoginCheckResponse>() {
        @Override
        public void onChanged(LoginCheckResponse categories) {
            Toast.makeText(BuyBook.this, "" + categories.getMsg(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Updates the cart badge from each non-null count. The count is also saved under the
     * preference key "0", which bottomNav reads so the badge can show a number before the next
     * response arrives. A null value leaves both the badge and the stored count unchanged.
     */
    private final Observer<CartCount> cartCountObserver = new Observer<CartCount>() {
        @Override
        public void onChanged(CartCount cartCount) {
            if (cartCount != null) {
                cartcount = cartCount.getCartcount();
                CommonUtils.savePreferences(BuyBook.this, "0", String.valueOf(cartcount));
                BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.cart);
                badgeDrawable.setBackgroundColor(Color.parseColor("#000000"));
                badgeDrawable.setNumber(cartcount);
            }
        }
    };

    /**
     * Receives each search page. On a success code of 200 it records current_page and last_page on
     * the viewmodel, which onScrollChangeListener uses to request the next page. A null value or
     * any other code leaves the list as it is, which is why onPause can set the LiveData to null
     * without clearing the list.
     */
    private final Observer<SearchBook> searchObserver = new Observer<SearchBook>() {
        @Override
        public void onChanged(SearchBook searchBook) {
            if (searchBook != null) {
                if (searchBook.getError() == 200) {
                    //Load books obtained from API call...
                    homeParentViewModel.currentPage = searchBook.getCurrent_page();
                    // Example: a response with current_page 2 and last_page 3 lets one more page
                    // load. After page 3 arrives, the next bottom-of-scroll shows the end-of-list
                    // toast.
                    homeParentViewModel.lastPage = searchBook.getLast_page();
                    // For page 1 the pooled list is first called with null, so a new search starts
                    // empty and later pages are added. The adapter is then given the pooled list
                    // and fully redrawn.
                    if (searchBook.getCurrent_page() == 1)
                        homeParentViewModel.setPooledFilterBookByCategorydataList(null);
                    homeParentViewModel.setPooledFilterBookByCategorydataList(searchBook.getData());
                    // Hands over the whole pooled list each time, so earlier pages stay on screen.
                    // notifyDataSetChanged then redraws every row rather than only the new ones.
                    homeParentViewModel.searchBookAdapter.setSearchBook_dataList(homeParentViewModel.getPooledsearchBookDataList());
                    homeParentViewModel.searchBookAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Handles the categories load. Any non-null value dismisses the CATEGORIES_TAG dialog, shows
     * the content and hides retry. Only error code 200 fills the category adapter; any other code
     * shows the response message as a toast.
     */
    private final Observer<Categories> categoriesObserver = new Observer<Categories>() {
        @Override
        public void onChanged(Categories categories) {
            Log.i(TAG, "onChanged: CATEGORIES Observer fired!\n" +
                    "categories: " + categories);
            // A null value is treated as a failed load: the dialog is still dismissed, the content
            // is hidden and retry is shown.
            if (categories != null) {
                //Non-Null Observer fired!
                homeSwipeRefreshLayout.setVisibility(View.VISIBLE);
                DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
                retry_.setVisibility(View.GONE);
                if (categories.getError() == 200) {
                    //Load categories obtained from API call...
                    homeParentViewModel.homeParentCategoryRecyclerViewAdapter.setCategories_dataList(categories.getData());
                } else {
                    Log.i(TAG, "onChanged: Something went wrong during fetching categories.");
                    //Something went wrong...
                    Toast.makeText(BuyBook.this, categories.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
                retry_.setVisibility(View.VISIBLE);
                homeSwipeRefreshLayout.setVisibility(View.GONE);
                Log.i(TAG, "onChanged: Null Observer fired!");
            }
        }
    };

    /**
     * Handles the best seller, featured and just arrived load. On code 200 it passes the data to
     * displayBest_Featured_ArrivedBooks, which fills all three rows. A null value hides the
     * content and shows retry, as in the categories observer.
     */
    private final Observer<Books> booksObserver = new Observer<Books>() {
        @Override
        public void onChanged(Books books) {
            Log.i(TAG, "gggg" + books);
            if (books != null) {
                //Non-Null Observer fired!
                retry_.setVisibility(View.GONE);
                homeSwipeRefreshLayout.setVisibility(View.VISIBLE);
                DialogUtil.dismissLoadingDialog1(BEST_FEATURED_ARRIVED_TAG);
                if (books.getError() == 200) {
                    //Load books obtained from API call...
                    displayBest_Featured_ArrivedBooks(books.getData());
                } else {
                    Log.i(TAG, "onChanged: Something went wrong while loading Best_Featured_Arrived books.");
                    //Something went wrong...
                    Toast.makeText(BuyBook.this, books.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                DialogUtil.dismissLoadingDialog1(BEST_FEATURED_ARRIVED_TAG);
                retry_.setVisibility(View.VISIBLE);
                homeSwipeRefreshLayout.setVisibility(View.GONE);
                Log.i(TAG, "onChanged: Null Observer fired!");
            }
        }
    };

    /**
     * Fills the coupon slider, publisher list and banner slider from one response with code 200.
     * Unlike the other two observers, its non-null path does not hide the retry button.
     */
    private final Observer<HomeOther> homeOtherObserver = new Observer<HomeOther>() {
        @Override
        public void onChanged(HomeOther homeOther) {
            Log.i(TAG, "onChanged: COUPON_BANNER_PUBLISHERS Observer fired!\n" +
                    "homeOther: " + homeOther);
            if (homeOther != null) {
                //Non-Null Observer fired...
                DialogUtil.dismissLoadingDialog1(COUPON_BANNER_PUBLISHERS_TAG);
                homeSwipeRefreshLayout.setVisibility(View.VISIBLE);
                if (homeOther.getError() == 200) {
                    //Load Coupon & other data obtained from API call...
                    homeParentViewModel.homeParentCouponSliderAdapter.setHomeOther_couponsList(homeOther.getCuopons());
                    homeParentViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setHomeOther_publishersList(homeOther.getPublisher_in_demand());
                    homeParentViewModel.homeBannerSliderAdapter.setHomeOther_bannersList(homeOther.getBanners());
                } else {
                    Log.i(TAG, "onChanged: Something went wrong while loading Coupon & other data.");
                    //Something went wrong...
                    Toast.makeText(BuyBook.this, homeOther.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                DialogUtil.dismissLoadingDialog1(COUPON_BANNER_PUBLISHERS_TAG);
                retry_.setVisibility(View.VISIBLE);
                homeSwipeRefreshLayout.setVisibility(View.GONE);
                Log.i(TAG, "onChanged: Null Observer fired!");
            }
        }
    };

    /**
     * Restarts all three loads when the user pulls to refresh. Each viewmodel getter returns false
     * when it cannot start, which shows the no-internet toast; true shows that load's tagged
     * loading dialog.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            Log.i(TAG, "onRefresh: Home refresh fired!");
            if (!homeParentViewModel.getCategories()) {
                DialogUtil.showNoInternetToast(BuyBook.this);
            } else {
                DialogUtil.showLoadingDialog1(BuyBook.this, CATEGORIES_TAG);
            }
            if (!homeParentViewModel.getBest_Featured_Arrived()) {
                DialogUtil.showNoInternetToast(BuyBook.this);
            } else {
                DialogUtil.showLoadingDialog1(BuyBook.this, BEST_FEATURED_ARRIVED_TAG);
            }
            if (!homeParentViewModel.getCoupon_Banner_Publishers()) {
                DialogUtil.showNoInternetToast(BuyBook.this);
            } else {
                DialogUtil.showLoadingDialog1(BuyBook.this, COUPON_BANNER_PUBLISHERS_TAG);
            }
            // The spinner is stopped at once because the loading dialogs show progress instead.
            // The observers dismiss those dialogs when the data arrives.
            homeSwipeRefreshLayout.setRefreshing(false);
        }
    };


    /**
     * Pages the search list inside searchNest_. Each time the scroll position reaches the bottom,
     * it requests currentPage + 1 for the current search text, until lastPage is passed.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            //Load the next search page once the bottom is reached...
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height. Example: a 3000 px child in a 1200 px viewport matches only
                // at scrollY 1800.
                int newPage = homeParentViewModel.currentPage + 1;
                if (newPage <= homeParentViewModel.lastPage) {
                    homeParentViewModel.SearchBook(etSearch_.getText().toString(), String.valueOf(newPage));
                } else {
                    Toast.makeText(BuyBook.this, "No more products to load!\nReached end of page!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * The order of steps matters. Views are found before adapters are attached to them, and
     * observers and listeners that touch those views are attached after that. Only then are the
     * three loads started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_book);
        homeParentViewModel = new ViewModelProvider(this).get(HomeParentViewModel.class);
        // Must be read before getCartCount is called at the end of this method and again in
        // onResume.
        individual_id = CommonUtils.getPreferences(BuyBook.this, "individual_id");
        //Init all the view components of this activity...
        initComponentViews();
        //Set required adapters on component view objects of this activity...
        initAdapters();
        //Attach required observers...
        initObservers();
        //Attach listeners...
        initListeners();
        // Sets up the badge from the stored count and the navigation handler before any network
        // result arrives.
        bottomNav();
        if (!homeParentViewModel.getCategories()) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, CATEGORIES_TAG);
        }
        if (!homeParentViewModel.getBest_Featured_Arrived()) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, BEST_FEATURED_ARRIVED_TAG);
        }
        if (!homeParentViewModel.getCoupon_Banner_Publishers()) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, COUPON_BANNER_PUBLISHERS_TAG);
        }
        // The offline check runs after the three load attempts, so offline the screen shows retry
        // and hides the content even if a load call returned true.
        if (!CommonUtils.isOnline(this)) {
            retry_.setVisibility(View.VISIBLE);
            homeSwipeRefreshLayout.setVisibility(View.GONE);
        }
        // Retry checks connectivity first. When online it restarts the same three loads as pull to
        // refresh. When offline it keeps retry visible and shows a toast instead of calling the
        // viewmodel.
        retry_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isOnline(BuyBook.this)) {
                    if (!homeParentViewModel.getCategories()) {
                        DialogUtil.showNoInternetToast(BuyBook.this);
                    } else {
                        DialogUtil.showLoadingDialog1(BuyBook.this, CATEGORIES_TAG);
                    }
                    if (!homeParentViewModel.getBest_Featured_Arrived()) {
                        DialogUtil.showNoInternetToast(BuyBook.this);
                    } else {
                        DialogUtil.showLoadingDialog1(BuyBook.this, BEST_FEATURED_ARRIVED_TAG);
                    }
                    if (!homeParentViewModel.getCoupon_Banner_Publishers()) {
                        DialogUtil.showNoInternetToast(BuyBook.this);
                    } else {
                        DialogUtil.showLoadingDialog1(BuyBook.this, COUPON_BANNER_PUBLISHERS_TAG);
                    }
                } else {
                    retry_.setVisibility(View.VISIBLE);
                    homeSwipeRefreshLayout.setVisibility(View.GONE);
                    Toast.makeText(BuyBook.this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Attaches the search text watcher and the enter-key handler to etSearch_.
        searchList();

        logoShapeableImageView = findViewById(R.id.logoShapeableImageView);
        logoShapeableImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: Logo Clicked! Opening Parent Activity!");
                // Opens BookDetailActivity without a book id extra, unlike the book list
                // callbacks.
                startActivity(new Intent(BuyBook.this, BookDetailActivity.class));
            }
        });

        back_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BuyBook.this, HomeActivity.class));
                finish();
            }
        });

        // Requests the cart count. The result reaches the badge through cartCountObserver.
        homeParentViewModel.getCartCount(individual_id);

    }

    /**
     * Finds every view this activity touches except the logo. This must run before initAdapters,
     * initObservers and initListeners, which all dereference these fields.
     */
    private void initComponentViews() {
        homeSwipeRefreshLayout = findViewById(R.id.homeSwipeRefreshLayout);
        etSearch_ = findViewById(R.id.etSearch);
        llpack_ = findViewById(R.id.llpack);
        retry_ = findViewById(R.id.retry);
        searchRecycler_ = findViewById(R.id.searchRecycler);
        searchNest_ = findViewById(R.id.searchNest);
        couponsSliderView = findViewById(R.id.couponsSliderView);
        bannersSliderView = findViewById(R.id.bannersSliderView);
        notification_ = findViewById(R.id.notification);
        back_ = findViewById(R.id.back);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        subCategoryRecyclerView = findViewById(R.id.subCategoryRecyclerView);
        justArrivedRecyclerView = findViewById(R.id.justArrivedRecyclerView);
        featuredRecyclerView = findViewById(R.id.featuredRecyclerView);
        bestSellerRecyclerView = findViewById(R.id.bestSellerRecyclerView);
        publisherInDemandRecyclerView = findViewById(R.id.publisherInDemandRecyclerView);

        //Set animation to the Coupon Slider View...
        couponsSliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // Coupons advance every 3 seconds, left to right. Banners are set to 4 seconds in
        // initAdapters.
        couponsSliderView.setScrollTimeInSec(3);
        couponsSliderView.setAutoCycle(true);
        couponsSliderView.startAutoCycle();

    }

    /**
     * Attaches the adapters owned by the viewmodel, so the same adapter instances are reused when
     * the activity is recreated. The subcategory grid uses 3 columns and the search list is
     * vertical; the other lists scroll horizontally.
     */
    private void initAdapters() {
        Log.i(TAG, "initAdapters: fired!");
        //Attaching Coupon adapter to SliderView object...
        couponsSliderView.setSliderAdapter(homeParentViewModel.homeParentCouponSliderAdapter);

        //Attaching Banner adapter to SliderView object...
        bannersSliderView.setSliderAdapter(homeParentViewModel.homeBannerSliderAdapter);
        bannersSliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        bannersSliderView.setScrollTimeInSec(4);
        bannersSliderView.setAutoCycle(true);
        bannersSliderView.startAutoCycle();

        //Attach the adapter for Main Categories
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryRecyclerView.setAdapter(homeParentViewModel.homeParentCategoryRecyclerViewAdapter);
        //Attach the Nested adapter for Sub_Categories
        subCategoryRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        subCategoryRecyclerView.setAdapter(homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter);
        //Attach the adapter for Just Arrived Books
        justArrivedHorizontalLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        justArrivedRecyclerView.setLayoutManager(justArrivedHorizontalLinearLayoutManager);
        justArrivedRecyclerView.setAdapter(homeParentViewModel.homeParentJustArrivedRecyclerViewAdapter);
        //Attach the adapter for Featured Books
        featuredHorizontalLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        featuredRecyclerView.setLayoutManager(featuredHorizontalLinearLayoutManager);
        // The featured row reuses the just arrived adapter type's listener API, as seen in
        // initListeners, so its clicks arrive in onJustArrivedClick.
        featuredRecyclerView.setAdapter(homeParentViewModel.homeParentFeaturedRecyclerViewAdapter);
        //Attach the adapter for Best Seller Books
        bestSellerHorizontalLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bestSellerRecyclerView.setLayoutManager(bestSellerHorizontalLinearLayoutManager);
        bestSellerRecyclerView.setAdapter(homeParentViewModel.homeParentBestSellerRecyclerViewAdapter);
        //Attach the adapter for Publishers in Demand
        publisherInDemandRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        publisherInDemandRecyclerView.setAdapter(homeParentViewModel.homeParentPublisherInDemandRecyclerViewAdapter);

        searchLinearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchRecycler_.setLayoutManager(searchLinearLayout);
        searchRecycler_.setAdapter(homeParentViewModel.searchBookAdapter);
    }

    /**
     * Binds each viewmodel LiveData to its observer with this activity as lifecycle owner. Values
     * are therefore delivered only while the activity is started, and the observers are removed on
     * destroy.
     */
    private void initObservers() {
        //Observer for Cart count...
        homeParentViewModel.getCartCountMutableLiveData().observe(this, cartCountObserver);

        //Observer for Categories...
        homeParentViewModel.getCategoriesMutableLiveData().observe(this, categoriesObserver);

        //Observer for Best seller, Featured & Just arrived books...
        homeParentViewModel.getBooksMutableLiveData().observe(this, booksObserver);

        //Observer for Coupon & Publisher in demand books...
        homeParentViewModel.getHomeOtherMutableLiveData().observe(this, homeOtherObserver);

        //Observer for search books...
        homeParentViewModel.getSearchBookMutableLiveData().observe(this, searchObserver);

    }

    /**
     * Routes every adapter click back to this activity and attaches the refresh and search scroll
     * listeners.
     */
    private void initListeners() {
        Log.i(TAG, "initListeners: fired!");

        //Set the onClickListener on notification and llpack button.
        notification_.setOnClickListener(this);
        llpack_.setOnClickListener(this);

        //Attaching refresh listener to SwipeRefreshLayout...
        homeSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        //Category click listener...
        homeParentViewModel.homeParentCategoryRecyclerViewAdapter.setOnCategoryClickListener(this);
        //Sub_Category click listener...
        homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter.setOnSubCategoryClickListener(this);
        //Best_Seller click listener...
        homeParentViewModel.homeParentBestSellerRecyclerViewAdapter.setOnBestSellerClickListener(this);
        //Just_Arrived click listener...
        homeParentViewModel.homeParentJustArrivedRecyclerViewAdapter.setJustArrivedClickListener(this);
        //Publisher in demand click listener...
        homeParentViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setPublisherClickListener(this);
        //Featured click listener...
        homeParentViewModel.homeParentFeaturedRecyclerViewAdapter.setJustArrivedClickListener(this);
        //search
        homeParentViewModel.searchBookAdapter.setOnSearchClickListener(this);
        // Enables the search paging in onScrollChangeListener.
        searchNest_.setOnScrollChangeListener(onScrollChangeListener);

    }

    /**
     * Fills the three book rows from one response. Each adapter setter returns its list size, and
     * only rows with more than 2 books get a looping listener. The previous listener is removed
     * first, so a row that shrinks to 2 or fewer books stops looping.
     */
    private void displayBest_Featured_ArrivedBooks(Books_Data data) {
        Log.i(TAG, "displayBest_Featured_ArrivedBooks: fired!");
        //Just Arrived
        //If the size of Just Arrived list is > 2 then we have to allow looping using scrollbar...
        justArrivedRecyclerView.removeOnScrollListener(justArrivedScrollListener);
        // Example: with 3 or more just arrived books a new listener is attached. With 2 books only
        // the removal above takes effect.
        if (homeParentViewModel.homeParentJustArrivedRecyclerViewAdapter.setBooks_data_imageList(data.getJust_arrived()) > 2) {
            //Attach the scroll listener...
            justArrivedRecyclerView.addOnScrollListener(justArrivedScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // When the first visible position is a nonzero multiple of this list's size,
                    // the row jumps back to position 0. Example: with 4 books, reaching position 4
                    // or 8 resets to 0. The listener captures this call's data, so a later load
                    // must replace it, which the removal above does.
                    int position = justArrivedHorizontalLinearLayoutManager.findFirstVisibleItemPosition();
                    if (position != 0 && (position % data.getJust_arrived().size()) == 0 && (recyclerView.getLayoutManager() != null)) {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            });
        }
        //Featured
        //If the size of Featured list is > 2 then we have to allow looping using scrollbar...
        featuredRecyclerView.removeOnScrollListener(featuredScrollListener);
        if (homeParentViewModel.homeParentFeaturedRecyclerViewAdapter.setBooks_data_imageList(data.getFeatured()) > 2) {
            //Attach the scroll listener...
            featuredRecyclerView.addOnScrollListener(featuredScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Same looping rule as the just arrived row, using the featured list size
                    // captured from this call.
                    int position = featuredHorizontalLinearLayoutManager.findFirstVisibleItemPosition();
                    if (position != 0 && (position % data.getFeatured().size()) == 0 && (recyclerView.getLayoutManager() != null)) {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            });
        }
        //Best Seller
        //If the size of Best Seller list is > 2 then we have to allow looping using scrollbar...
        bestSellerRecyclerView.removeOnScrollListener(bestSellerScrollListener);
        if (homeParentViewModel.homeParentBestSellerRecyclerViewAdapter.setBooks_data_imageList(data.getBest_sellers()) > 2) {
            //Attach the scroll listener...
            bestSellerRecyclerView.addOnScrollListener(bestSellerScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Same looping rule again, using the best sellers list size captured from this
                    // call.
                    int position = bestSellerHorizontalLinearLayoutManager.findFirstVisibleItemPosition();
                    if (position != 0 && (position % data.getBest_sellers().size()) == 0 && (recyclerView.getLayoutManager() != null)) {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            });
        }
    }

    //Callback from Category Recycler Adapter...
    @Override
    public void onCategoryClicked(int categoryId, List<Categories_Data_SubCategory> categories_data_subCategoryList) {
        // A category id of 0 opens the package screen instead of showing subcategories.
        if (categoryId == 0) {
            //Package clicked. Redirecting to Package Activity.
            startActivity(new Intent(BuyBook.this, BookPackageActivity.class));
        } else {
            //Catagory clicked
            homeParentViewModel.selectedCategoryId = categoryId;
            // Toggles the subcategory grid. Example: clicking category 5 shows its list and sets
            // singleclick to 5; clicking 5 again hides it and resets to 0; clicking 7 instead
            // replaces the list with 7's. selectedCategoryId is updated in every case.
            if (singleclick != categoryId) {
                singleclick = categoryId;
                //update the new Sub_Category list...
                homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(categories_data_subCategoryList);
            } else {
                singleclick = 0;
                //Same category clicked again, hide its Sub_Categories.
                homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(null);
            }
        }

    }

    //Callback from Sub_Category Recycler Adapter...
    @Override
    public void onSubCategoryClicked(int subCategoryId, String SubCatName) {
        // Sends the last clicked category id from the viewmodel together with the subcategory id
        // and name. A subcategory click therefore relies on onCategoryClicked having set
        // selectedCategoryId first.
        Intent intent_bookList = new Intent(BuyBook.this, BookListByCategory.class);
        intent_bookList.putExtra("catId", homeParentViewModel.selectedCategoryId);
        intent_bookList.putExtra("subcatId", subCategoryId);
        intent_bookList.putExtra("subcatName", SubCatName);
        startActivity(intent_bookList);
    }

    //Callback from Best_Seller Recycler Adapter...
    @Override
    public void onBestSellerClick(int position, int bookId) {
        //Best_Seller book clicked. We have to Redirect to Book Detail Activity.
        Intent intent_bookDetail = new Intent(BuyBook.this, BookDetailActivity.class);
        // The book id travels under the key "bookdId", the same key the other book callbacks use.
        intent_bookDetail.putExtra("bookdId", bookId);
        startActivity(intent_bookDetail);
    }

    //Callback from Just_Arrived Recycler Adapter...
    @Override
    public void onJustArrivedClick(int position, int bookId) {
        //Just_Arrived book clicked. We have to Redirect to Book Detail Activity.
        Intent intent_bookDetail = new Intent(BuyBook.this, BookDetailActivity.class);
        intent_bookDetail.putExtra("bookdId", bookId);
        startActivity(intent_bookDetail);
    }

    //Callback from Publisher in demand Recycler Adapter...
    @Override
    public void onPublisherClick(int position, int publisherId, String name) {
        //Publisher clicked. We have to redirect to Book list based on selected Publisher.
        Intent intent_bookList = new Intent(BuyBook.this, PublisherBasedBook.class);
        // The publisher id is sent under the same "bookdId" key used for book ids, along with the
        // name under "publisher".
        intent_bookList.putExtra("bookdId", publisherId);
        intent_bookList.putExtra("publisher", name);
        startActivity(intent_bookList);
    }

    /**
     * Marks this screen's item as selected and sets the cart badge from the count saved under key
     * "0" by cartCountObserver. The number is set only when the stored text is not empty.
     */
    public void bottomNav() {
     String count=CommonUtils.getPreferences(BuyBook.this,"0");
        bottomNavigationView.setSelectedItemId(R.id.buybook);
        BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.cart);
        badgeDrawable.setBackgroundColor(Color.parseColor("#000000"));
        if(!count.equals("")){
            badgeDrawable.setNumber(Integer.parseInt(count));
        }

        // Each other item opens its activity with no transition animation and finishes this one,
        // so switching tabs does not build up a back stack. The buybook item returns true without
        // doing anything, and unknown ids return false so they are not shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;


                    case R.id.buybook:
                        return true;


                    case R.id.wishlist:
                        startActivity(new Intent(getApplicationContext(), WishList.class));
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
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the views registered in initListeners by view id.
        switch (v.getId()) {
            case R.id.notification:
                //Notification icon clicked. We have to redirect to Notification Activity.
                startActivity(new Intent(BuyBook.this, NotificationActivity.class));
                break;
            case R.id.llpack:
                //Package clicked. We have to redirect to Package Activity.
                startActivity(new Intent(BuyBook.this, BookPackageActivity.class));
                break;
            // back_ is given its own listener in onCreate rather than this one.
            case R.id.back:

                startActivity(new Intent(BuyBook.this, HomeActivity.class));
                break;
        }
    }

    //Override Lifecycle methods...
    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks the navigation item at index 1 and refreshes the cart count on every resume, so
        // the badge reflects changes made on other screens.
        bottomNavigationView.getMenu().getItem(1).setChecked(true);
        homeParentViewModel.getCartCount(individual_id);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started with no transition and this
        // activity is finished.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onPause() {
        // Clears state that should not persist when the user returns to this screen.
        super.onPause();
        //When onPause() is fired, we have to remove all the mutableLiveData values...

        //Clear the Sub_Category list if a category is selected...
        if (singleclick != 0) {
            // Hides the expanded subcategory grid. singleclick keeps its value.
            homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(null);
        }
        // Setting the search LiveData to null clears the held result. searchObserver ignores null
        // values, so the list already shown is left untouched.
        if (homeParentViewModel.getSearchBookMutableLiveData().getValue() != null) {
            //Update the value of MutableLiveData to null ...
            homeParentViewModel.setSearchBookMutableLiveData(null);
        }
    }

    @Override
    public void onSearchItemClick(int position, int bookId) {
        // Opens the detail screen for a search result with the same "bookdId" extra as the other
        // book lists.
        Intent intent_bookDetail = new Intent(BuyBook.this, BookDetailActivity.class);
        intent_bookDetail.putExtra("bookdId", bookId);
        startActivity(intent_bookDetail);
    }

    /**
     * Wires two ways to search. Typing more than 3 characters searches page 1 on every change, and
     * empty text hides the results. Text of 1 to 3 characters leaves the list as it is.
     */
    private void searchList() {
        etSearch_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etSearch_.getText().toString().equals("")) {
                    searchRecycler_.setVisibility(View.GONE);
                } else if (etSearch_.getText().toString().length() > 3) {
                    searchRecycler_.setVisibility(View.VISIBLE);
                    // Requesting page 1 makes searchObserver clear the pooled list before adding
                    // the new results.
                    homeParentViewModel.SearchBook(etSearch_.getText().toString(), "1");
                }
            }
        });
        // Enter or D-pad center hides the keyboard on both key down and key up, but searches only
        // on ACTION_DOWN, so one press sends one request. Returning true consumes these keys so
        // the text field doesn't handle them as well.
        etSearch_.setOnKeyListener((view, i, keyEvent) -> {
            if ((i == KeyEvent.KEYCODE_ENTER) || (i == KeyEvent.KEYCODE_DPAD_CENTER)) {
                View view_ = BuyBook.this.getCurrentFocus();
                //Hide the soft keyboard.
                ((InputMethodManager) BuyBook.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view_.getWindowToken(), 0);
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    homeParentViewModel.SearchBook(etSearch_.getText().toString(), "1");
                }
                return true;
            }
            return false;

        });
    }

}
