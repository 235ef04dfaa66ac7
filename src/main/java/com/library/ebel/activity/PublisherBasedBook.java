/*
 * Shows one publisher's books, chosen through the intent, as a paged two-column grid, along with a
 * text search list, a price filter sheet and a sort sheet. Every request goes through
 * PublisherViewModel, and LiveData observers copy its pooled lists into adapters and store
 * currentPage/lastPage for paging. Scrolling to the bottom of a scroll view asks for the next
 * page. free_book_loaded decides whether grid paging follows the publisher list or the
 * price-filter list. applyClicked makes the first response after a sort or filter replace the
 * pool. The static PublisherBookAdapter.checked holds wishlisted book ids, and onPause resets
 * stored results to null, which each observer ignores or only logs.
 */
package com.library.ebel.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;
import com.library.ebel.R;
import com.library.ebel.adapter.BottomSheetCategoryAdapter;
import com.library.ebel.adapter.BottomSheetPublisherAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.PublisherBookAdapter;
import com.library.ebel.adapter.SearchBookAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.Categories_Data_SubCategory;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.Publisher;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.PublisherViewModel;

import java.util.List;
import java.util.Random;

public class PublisherBasedBook extends AppCompatActivity implements PublisherBookAdapter.OnPublisherClickListener, SearchBookAdapter.OnSearchClickListener, BottomSheetCategoryAdapter.OnCategoryClickListener, HomeParentSubCategoryRecyclerViewAdapter.OnSubCategoryClickListener, BottomSheetPublisherAdapter.PublisherClickListener, View.OnClickListener{

    /**
     * Holds the adapters, pooled lists and paging counters that every observer and listener in
     * this activity reads and writes.
     */
    private PublisherViewModel publisherViewModel;
    private EditText etSearch_;
    private NestedScrollView searchNest_;
    /**
     * filterImg_ and filter_ both open the price filter sheet, and sortImg_ opens the sort sheet.
     */
    private ImageView filterImg_, filter_, sortImg_;

    /**
     * searchRecycler_ lists search results inside searchNest_. publisherRecyclerView is the main
     * grid, and it is switched between the publisher adapter and the filter adapter depending on
     * which response arrived last.
     */
    private RecyclerView searchRecycler_, publisherRecyclerView;
    private NestedScrollView nestedScrollView;
    /**
     * publisher_ shows the publisher name taken from the intent.
     */
    private TextView total_, grandtotal_, tax_, discount_, publisher_;
    private static final String TAG = "HomeFragment";
    /**
     * Each tag names one loading dialog, so the observer for a request can dismiss the dialog
     * shown for it. CATEGORIES_TAG is shared by the category load and every publisher page
     * request.
     */
    private static final String WISHLIST_TAG = "WISHLIST_TAG";
    private static final String CATEGORIES_TAG = "CATEGORIES_TAG";
    private static final String FILTER_TAG = "FILTER_TAG";
    /**
     * Text form of the grid page most recently requested by scroll paging.
     */
    String curr;
    /**
     * booksId is the book of the latest wishlist add or delete, and the wishlist observers read it
     * when the response comes back, so a second tap before then overwrites it. publisherId comes
     * from the intent. singleclick is the id of the expanded category, with 0 meaning none.
     */
    private int booksId, publisherId, singleclick=0;
    /**
     * sortby is sent with every publisher page request, including refresh and scroll paging, and
     * an empty string means the default order. individual_id is read from preferences.
     */
    private String name,sortby = "",individual_id;
    /**
     * applyClicked is set just before a sort or filter request, so that its response clears the
     * pooled list before storing. free_book_loaded is true while the grid shows price-filter
     * results.
     */
    private  boolean applyClicked =false, free_book_loaded = false;
    /**
     * Maximum price picked on the slider, in steps of 100. A value of 0 means no range has been
     * chosen, and the filter button refuses to apply it.
     */
    private int pval = 0;
    /**
     * Fixed values sent with every add-to-cart request from this screen.
     */
    private String buy_option = "lifetime", sell_type = "buy_book";
    private SwipeRefreshLayout totalSwipeRefreshLayout;
    private ImageView back_;
    private LinearLayoutManager searchLinearLayout;
    private boolean dateFilter = false;


    /**
     * 62 characters that generateString draws from.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"+ "0123456789";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publisher_based_book);
        searchLinearLayout = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // The provider is scoped to this activity, so the same view model instance is returned as
        // long as the activity's store lives.
        publisherViewModel = new ViewModelProvider(this).get(PublisherViewModel.class);
        // Views have to be looked up before the adapter, listener and observer setup below uses
        // them.
        initComponentViews();

        Intent intent = getIntent();
        // The publisher id arrives under the key "bookdId", the same key onPublisherClick uses
        // when it opens another publisher. It defaults to 0 when the extra is absent.
        publisherId = intent.getIntExtra("bookdId",0);
        name = intent.getStringExtra("publisher");

        individual_id = CommonUtils.getPreferences(this,"individual_id");
        initAdapters();
        // Observers are attached before the first requests are made.
        initObservers();
        publisherViewModel.getCategories();
        publisherViewModel.getCoupon_Banner_Publishers();

        // Page "1" starts the grid. A false return is handled as no connection, so a toast is
        // shown instead of the loading dialog.
        if (!publisherViewModel.getPublisherBasedBook(String.valueOf(publisherId), "1",sortby,individual_id)) {
            DialogUtil.showNoInternetToast(this);
        } else{
            DialogUtil.showLoadingDialog1(this, CATEGORIES_TAG);
        }

        initListener();
        totalSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.posSwipeRefreshLayout);
        totalSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);


        publisher_.setText(name);

        searchList();



        back_.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initComponentViews() {

        searchNest_ = findViewById(R.id.searchNest);

        sortImg_ = findViewById(R.id.sortImg);

        filterImg_ = findViewById(R.id.filterImg);

        filter_ = findViewById(R.id.filter);

        back_ = findViewById(R.id.back);

        etSearch_ = findViewById(R.id.etSearch);

        searchRecycler_ = findViewById(R.id.searchRecycler);

        nestedScrollView = findViewById(R.id.totalProductsNestedScrollView);

        publisherRecyclerView = findViewById(R.id.publisher);

        publisher_ = findViewById(R.id.publishername);
    }

    private void initAdapters() {
        // Search results use a vertical list, and the adapter belongs to the view model.
        searchLinearLayout = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        searchRecycler_.setLayoutManager(searchLinearLayout);
        searchRecycler_.setAdapter(publisherViewModel.searchBookAdapter);
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so values are delivered
     * only while the activity is started.
     */
    private void initObservers() {
        publisherViewModel.getDeletewishlistMutableLiveData().observe(this, deletewishListObserver);
        publisherViewModel.getWishlistMutableLiveData().observe(this, wishListObserver);
        publisherViewModel.getHomeOtherMutableLiveData().observe(this, homeOtherObserver);
        publisherViewModel.getCategoriesMutableLiveData().observe(this, categoriesObserver);
        publisherViewModel.getSearchBookMutableLiveData().observe(this, searchObserver);
        publisherViewModel.getPublisherMutableLiveData().observe(this,PublisherBookObserver);
        publisherViewModel.getAddCartMutableLiveData().observe(this,addCartObserver);
        publisherViewModel.getFilterBookByCatModelMutableLiveData().observe(this,FilterCatBooks);
    }

    private void initListener() {

        sortImg_.setOnClickListener(this);
        filterImg_.setOnClickListener(this);
        nestedScrollView.setOnScrollChangeListener(onScrollChangeListener);
        // This activity is the click listener for all five adapters. The two scroll views get
        // separate paging listeners: one for the grid, one for search.
        publisherViewModel.publisherBookAdapter.setOnPublisherClickListener(this);
        publisherViewModel.searchBookAdapter.setOnSearchClickListener(this);
        filter_.setOnClickListener(this);
        publisherViewModel.homeParentCategoryRecyclerViewAdapter.setOnCategoryClickListener(this);
        publisherViewModel.homeParentSubCategoryRecyclerViewAdapter.setOnSubCategoryClickListener(this);
        publisherViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setPublisherClickListener(this);
        searchNest_.setOnScrollChangeListener(onScrollChangeListener1);
    }

    @Override//Publisher
    public void onPublisherClick(int position, int bookId) {
        // Opens the detail screen for the tapped book, passing its id under "bookdId".
        Intent intent = new Intent(PublisherBasedBook.this, BookDetailActivity.class);
        intent.putExtra("bookdId", bookId);
        startActivity(intent);
    }

    @Override //Publisher Add To Cart
    public void AddtoCart(int position,int books_id,int isHardBook,String ebook_string,String hardbook_string){

        // A new 9-character code is drawn on every tap, so repeated adds of one book send
        // different codes.
        String seller_code = generateString(9);


        // The ebook and hardbook strings are passed through unchanged. The result arrives in
        // addCartObserver, and no loading dialog is shown for it.
        AddCartRequest addCartRequest = new AddCartRequest(individual_id,String.valueOf(books_id),buy_option,sell_type,seller_code,ebook_string,hardbook_string);
        publisherViewModel.addToCart(addCartRequest);

    }

    @Override //Publisher Add To Wishlist
    public void AddtoWishlist(int position, int books_id) {
        // The id is stored before the request because the wishlist response observer uses it to
        // update checked.
        booksId = books_id;
        AddWishlist addWishlist = new AddWishlist(individual_id, String.valueOf(books_id));
        if (!publisherViewModel.AddToWishlist(addWishlist)){
            DialogUtil.showNoInternetToast(this);
        }else{
            DialogUtil.showLoadingDialog1(this, WISHLIST_TAG);
        }
    }

    @Override//Publisher Remove From Wishlist
    public void DeleteFromWishlist(int position, int books_id) {
        // Same pattern as AddtoWishlist. The observer removes this id once a response arrives.
        booksId = books_id;
        DeleteWishlist deleteWishlist = new DeleteWishlist(individual_id, String.valueOf(books_id));
        if (!publisherViewModel.DeleteFromWishlist(deleteWishlist)){
            DialogUtil.showNoInternetToast(this);
        }else{
            DialogUtil.showLoadingDialog1(this, WISHLIST_TAG);
        }
    }

    private final Observer<Wishlist> deletewishListObserver = new Observer<Wishlist>() {
        @Override
        public void onChanged(Wishlist wishlist) {
            // Any non-null response counts, whatever its error code: the dialog is dismissed, the
            // id is dropped from checked, and the server message is shown.
            if (wishlist!=null){
                DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
                if (PublisherBookAdapter.checked.contains(booksId)) {
                    // The id is boxed so that the call removes that value. An int argument could
                    // select an index-based overload instead.
                    PublisherBookAdapter.checked.remove(Integer.valueOf(booksId));
                    publisherViewModel.publisherBookAdapter.notifyDataSetChanged();
                }
                Toast.makeText(PublisherBasedBook.this, ""+wishlist.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final Observer<Wishlist> wishListObserver = new Observer<Wishlist>() {
        @Override
        public void onChanged(Wishlist wishlist) {
            // Mirrors the delete observer. The id is added only when it is absent, so checked
            // holds it once, and the grid is redrawn only when something changed.
            if (wishlist!=null){
                DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
                if (!PublisherBookAdapter.checked.contains(booksId)) {
                    PublisherBookAdapter.checked.add(booksId);
                    publisherViewModel.publisherBookAdapter.notifyDataSetChanged();
                }
                Toast.makeText(PublisherBasedBook.this, ""+wishlist.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final Observer<FilterBookByCatModel> FilterCatBooks = new Observer<FilterBookByCatModel>() {
        @Override
        public void onChanged(FilterBookByCatModel filterBookByCatModel) {
            if (filterBookByCatModel!=null){
                DialogUtil.dismissLoadingDialog1(FILTER_TAG);
                // Only code 200 updates the grid. For any other code the dialog is dismissed and
                // nothing else happens.
                if (filterBookByCatModel.getError()==200){

                    // After the filter's Apply button, the pool is cleared so that page 1 replaces
                    // the grid. Later pages from scroll paging arrive with applyClicked false and
                    // are added to the pool.
                    if (applyClicked){
                        applyClicked = false;
                        publisherViewModel.setPooledFilterBookByCategorydataList(null);
                    }
                    // This switches scroll paging to the filter endpoint until a publisher page
                    // response sets it back.
                    free_book_loaded = true;
                    // These counters are shared with the publisher list, so they describe
                    // whichever list answered last.
                    publisherViewModel.currentPage=filterBookByCatModel.getCurrent_page();
                    publisherViewModel.lastPage=filterBookByCatModel.getLast_page();
                    publisherViewModel.setPooledFilterBookByCategorydataList(filterBookByCatModel.getData());
                    publisherViewModel.fIlterBookByCatAdapter.setFilterBookByCategoryModel_dataList(publisherViewModel.getPooledfilterBookByCatModel_data());
                    // A new layout manager and the filter adapter are set on every page. This
                    // swaps the grid away from the publisher adapter and redraws from the first
                    // item.
                    publisherRecyclerView.setLayoutManager(new GridLayoutManager(PublisherBasedBook.this,2));
                    publisherRecyclerView.setAdapter(publisherViewModel.fIlterBookByCatAdapter);

                }

            }
        }
    };

    private final Observer<HomeOther> homeOtherObserver = new Observer<HomeOther>() {
        @Override
        public void onChanged(HomeOther homeOther) {
            // Fills the publisher-in-demand list shown in the filter sheet.
            Log.i(TAG, "onChanged: COUPON_BANNER_PUBLISHERS Observer fired!\nhomeOther: " + homeOther);

            if (homeOther == null) {
                Log.i(TAG, "onChanged: Null Observer fired!");
            } else {
                if (homeOther.getError() == 200) {
                    publisherViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setHomeOther_publishersList(homeOther.getPublisher_in_demand());

                } else {
                    Log.i(TAG, "onChanged: Something went wrong while loading Coupon & other data.");
                    Toast.makeText(PublisherBasedBook.this, homeOther.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private final Observer<Categories> categoriesObserver = new Observer<Categories>() {
        @Override
        public void onChanged(Categories categories) {
            Log.i(TAG, "onChanged: CATEGORIES Observer fired!\ncategories: " + categories);

            if (categories == null) {
                Log.i(TAG, "onChanged: Null Observer fired!");
            } else {
                // This dismisses the tag that onCreate also uses for the first publisher page, so
                // whichever of the two responses comes first closes that dialog.
                DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
                if (categories.getError() == 200) {
                    // The categories fill the list in the filter sheet. Their subcategories are
                    // shown later through onCategoryClicked.
                    publisherViewModel.homeParentCategoryRecyclerViewAdapter.setCategories_dataList(categories.getData());
                } else {
                    Log.i(TAG, "onChanged: Something went wrong during fetching categories.");
                    Toast.makeText(PublisherBasedBook.this, categories.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private final Observer<SearchBook> searchObserver = new Observer<SearchBook>() {
        @Override
        public void onChanged(SearchBook searchBook) {
            if (searchBook!=null){
                if (searchBook.getError() == 200){
                    // Search keeps its own counters, currentPage1 and lastPage1, so search paging
                    // does not disturb grid paging.
                    publisherViewModel.currentPage1=searchBook.getCurrent_page();
                    publisherViewModel.lastPage1=searchBook.getLast_page();
                    // The pool is set to null before page 1 is stored, so a new search starts
                    // empty and later pages are added to the accumulated list.
                    if (searchBook.getCurrent_page() == 1) {
                        publisherViewModel.setPooledFilterSearchdataList(null);
                    }
                    publisherViewModel.setPooledFilterSearchdataList(searchBook.getData());
                    publisherViewModel.searchBookAdapter.setSearchBook_dataList(publisherViewModel.getPooledsearchBookDataList());
                    // The adapter receives the whole pooled list, including earlier pages, and
                    // then redraws.
                    publisherViewModel.searchBookAdapter.notifyDataSetChanged();

                }

            }
        }
    };

    private final Observer<AddCartResponse> addCartObserver = new Observer<AddCartResponse>() {
        @Override
        public void onChanged(AddCartResponse addCartResponse) {
            if (addCartResponse!=null) {
                // Code 200 gets a fixed success text. Any other code shows the server's message.
                if (addCartResponse.getError() == 200) {
                    Toast.makeText(PublisherBasedBook.this, "Successfully added to cart", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PublisherBasedBook.this, "" + addCartResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    private final Observer<Publisher> PublisherBookObserver = new Observer<Publisher>() {
        @Override
        public void onChanged(Publisher publisher) {
            if (publisher!=null){
                if (publisher.getError()==200){
                    // A publisher page switches scroll paging back to the publisher endpoint, even
                    // when the filter results were showing.
                    free_book_loaded = false;
                    // When this follows a sort Apply, the pool is cleared first, so the re-sorted
                    // page 1 replaces the grid rather than being appended to it.
                    if (applyClicked){
                        applyClicked = false;
                        publisherViewModel.setPooledPublisherBookdataList(null);
                    }
                    publisherViewModel.setPooledPublisherBookdataList(publisher.getData());
                    publisherViewModel.currentPage=publisher.getCurrent_page();
                    publisherViewModel.lastPage = publisher.getLast_page();
                    publisherViewModel.publisherBookAdapter.setPublisherList(publisherViewModel.getPooledPublisherBasedBook());
                    // Resetting the layout manager and adapter on every page swaps the grid back
                    // from the filter adapter.
                    publisherRecyclerView.setLayoutManager(new GridLayoutManager(PublisherBasedBook.this,2));
                    publisherRecyclerView.setAdapter(publisherViewModel.publisherBookAdapter);
                    // remember the books the server reports as already wishlisted
                    for (int i=0; i<= publisher.getData().size()-1; i++) {
                        if (publisher.getData().get(i).getWishlist_status() == 1) {
                            // Ids are only added here. A book unwishlisted elsewhere stays in
                            // checked until a delete response or onResume removes it.
                            if (!PublisherBookAdapter.checked.contains(publisher.getData().get(i).getBook_id())) {
                                PublisherBookAdapter.checked.add(publisher.getData().get(i).getBook_id());
                            }
                        }
                    }
                    // Dismissed on success here and on an error code in the else branch. The
                    // categories observer also dismisses this tag.
                    DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
                } else {
                    DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
                    Toast.makeText(PublisherBasedBook.this, "Books not available", Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {

            // Refresh keeps sortby, so the reloaded list stays in the current sort order.
            dateFilter = false;
            // The pool is cleared here instead of through applyClicked, so page 1 replaces the
            // grid.
            publisherViewModel.setPooledPublisherBookdataList(null);
            if (!publisherViewModel.getPublisherBasedBook(String.valueOf(publisherId),"1",sortby,individual_id)) {
                DialogUtil.showNoInternetToast(PublisherBasedBook.this);
            } else{
                DialogUtil.showLoadingDialog1(PublisherBasedBook.this, CATEGORIES_TAG);
            }

            // The swipe spinner is stopped at once, and the loading dialog shows progress instead.
            totalSwipeRefreshLayout.setRefreshing(false);
        }
    };

    // loads the next page once the list is scrolled to the bottom
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The bottom is reached when scrollY equals the child's height minus the viewport
            // height. For example, 3000 px of content in a 1200 px view reaches it at 1800. Only
            // exact equality triggers a request.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                int i;
                // The next page follows the counters that the last grid response stored.
                i = publisherViewModel.currentPage + 1;


                // With currentPage 2 and lastPage 2, i is 3, which exceeds lastPage, so the
                // end-of-list toast appears instead of a request.
                if (i <= publisherViewModel.lastPage) {
                    curr = String.valueOf(i);

                    if (free_book_loaded){

                        // The request uses the same arguments as the filter Apply button, with the
                        // current pval and the next page number.
                        if (!publisherViewModel.getFilterCatBooks(String.valueOf(publisherId),"0",String.valueOf(pval),String.valueOf(i))){
                            DialogUtil.showNoInternetToast(PublisherBasedBook.this);
                        }else {
                            DialogUtil.showLoadingDialog1(PublisherBasedBook.this, FILTER_TAG);
                        }
                    }else {
                        if (!publisherViewModel.getPublisherBasedBook(String.valueOf(publisherId), String.valueOf(i),sortby,individual_id)) {
                            DialogUtil.showNoInternetToast(PublisherBasedBook.this);
                        } else {
                            DialogUtil.showLoadingDialog1(PublisherBasedBook.this, CATEGORIES_TAG);
                        }
                    }
                } else {
                    Toast.makeText(PublisherBasedBook.this, "No more products to load!\nReached end of page!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener1 = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Same bottom test as the grid listener, applied to the search scroll view.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                int i;
                i = publisherViewModel.currentPage1 + 1;

                if (i <= publisherViewModel.lastPage1) {

                    // The next search page reuses whatever text the field holds at that moment.
                    publisherViewModel.SearchBook(etSearch_.getText().toString(),String.valueOf(i));

                } else {
                    Toast.makeText(PublisherBasedBook.this, "No more products to load!\nReached end of page!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void searchList() {
        etSearch_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field hides the results list. Each non-empty change asks for page 1,
                // and the search observer resets the pool when page 1 arrives.
                if (etSearch_.getText().toString().equals("")){

                    searchRecycler_.setVisibility(View.GONE);

                }else {
                    searchRecycler_.setVisibility(View.VISIBLE);
                    publisherViewModel.SearchBook(etSearch_.getText().toString(),"1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch_.setOnKeyListener((v, keyCode, event) -> {

            // Enter or D-pad centre hides the keyboard and runs the search again from page 1.
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) ||
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //hide keyboard

                // The key listener sees both the down and the up event, so this check sends one
                // search per press. Returning true consumes both events, so they do not reach the
                // EditText.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    publisherViewModel.SearchBook(etSearch_.getText().toString(), "1");
                }
                return true;
            }
            return false;
        });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Each result is reset only when it holds a value. The observers skip null values, so the
        // reset clears the result without triggering UI work.
        if (publisherViewModel.getSearchBookMutableLiveData().getValue()!=null){
            publisherViewModel.setSearchBookMutableLiveData(null);
        }

        if (publisherViewModel.getAddCartMutableLiveData().getValue()!=null){
            publisherViewModel.setAddCartResponseMutableLiveData(null);
        }

        if (publisherViewModel.getPublisherMutableLiveData().getValue()!=null){
            publisherViewModel.setPublisherMutableLiveData(null);
        }

        // The filter result too; its pooled list stays, so the next filtered page adds to the grid.
        if (publisherViewModel.getFilterBookByCatModelMutableLiveData().getValue()!=null){
            publisherViewModel.setFilterBookByCatModelMutableLiveData(null);
        }
        if (publisherViewModel.getWishlistMutableLiveData().getValue()!=null){
            publisherViewModel.setWishlistMutableLiveData(null);
        }
        if (publisherViewModel.getDeletewishlistMutableLiveData().getValue()!=null){
            publisherViewModel.setDeletewishlistMutableLiveData(null);
        }
        if (publisherViewModel.getWishlistMutableLiveData().getValue()!=null){
            publisherViewModel.setWishlistMutableLiveData(null);
        }
    }

    @Override
    public void onSearchItemClick(int position, int bookId) {
        // Search results open the same detail screen as grid items, using the same extra key.
        Intent intent = new Intent(PublisherBasedBook.this, BookDetailActivity.class);
        intent.putExtra("bookdId", bookId);
        startActivity(intent);
    }

    public String generateString(int length){
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder(length);

        // Each character is drawn independently from ALPHABET, so a call with length 9 returns 9
        // characters, and two calls can return the same string.
        for(int i = 0; i < length; i++){
            sb.append(ALPHABET.charAt(rnd.nextInt(ALPHABET.length())));
        }

        return sb.toString();
    }

    private void show_bottom_sheet() {
        // A new sheet is built each time it opens, but its three lists reuse the view model's
        // adapters, so they keep their data and selection state between openings.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(PublisherBasedBook.this,R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet);

        TextView maxtext = bottomSheetDialog.findViewById(R.id.max);
        Button button = bottomSheetDialog.findViewById(R.id.filter_btn);
        RangeSlider rangeSlider = bottomSheetDialog.findViewById(R.id.range_seek_bar);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.bottom_recycler);
        RecyclerView recyclerView1 = bottomSheetDialog.findViewById(R.id.subCategoryRecyclerView);
        RecyclerView publisher_recycler = bottomSheetDialog.findViewById(R.id.publisher_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(PublisherBasedBook.this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(publisherViewModel.homeParentCategoryRecyclerViewAdapter);

        recyclerView1.setLayoutManager(new LinearLayoutManager(PublisherBasedBook.this,LinearLayoutManager.VERTICAL,false));
        recyclerView1.setAdapter(publisherViewModel.homeParentSubCategoryRecyclerViewAdapter);

        publisher_recycler.setLayoutManager(new LinearLayoutManager(PublisherBasedBook.this,LinearLayoutManager.VERTICAL,false));
        publisher_recycler.setAdapter(publisherViewModel.homeParentPublisherInDemandRecyclerViewAdapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pval is a field, so a range picked in an earlier opening still counts here even
                // before the slider is touched again.
                if (pval==0){
                    Toast.makeText(PublisherBasedBook.this, "Please enter range", Toast.LENGTH_SHORT).show();
                }else {

                    // The flag is set before the request so that the response replaces the grid
                    // rather than appending to it.
                    applyClicked = true;

                    if (!publisherViewModel.getFilterCatBooks(String.valueOf(publisherId),"0",String.valueOf(pval),"1")){
                        DialogUtil.showNoInternetToast(PublisherBasedBook.this);
                    }else {
                        DialogUtil.showLoadingDialog1(PublisherBasedBook.this, FILTER_TAG);
                    }

                    // After a range is picked, the sheet closes whether or not the request was
                    // sent.
                    bottomSheetDialog.dismiss();
                }

            }
        });

        rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // The cast applies before the multiplication, so a slider value of 4.6 becomes 4 ×
                // 100 = 400. That amount is both shown and stored in pval.
                maxtext.setText(getString(R.string.rupee_symbol)+String.valueOf((int)value*100));
                pval = (int)value*100;
            }
        });

        bottomSheetDialog.show();

        // ColorDrawable(0) is fully transparent, so only the sheet's own layout background is
        // visible.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void onCategoryClicked(int categoryId, List<Categories_Data_SubCategory> categories_data_subCategoryList) {

        // The id is stored on every tap, because onSubCategoryClicked reads it when a subcategory
        // is chosen.
        publisherViewModel.selectedCategoryId = categoryId;
        // Tapping a new category shows its subcategories, and tapping the same one again hides
        // them and resets singleclick to 0. For example, taps on 5, then 5, then 7 show, hide,
        // then show 7's subcategories.
        if (singleclick!=categoryId){
            singleclick = categoryId;
            publisherViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(categories_data_subCategoryList);
        }else{
            singleclick = 0;
            publisherViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(null);
        }

    }

    @Override
    public void onPublisherClick(int position, int publisherId, String name) {
        // Opens another copy of this screen for the chosen publisher, using the same extra keys
        // onCreate reads. This screen stays on the back stack.
        Intent intent = new Intent(PublisherBasedBook.this, PublisherBasedBook.class);
        intent.putExtra("bookdId", publisherId);
        intent.putExtra("publisher",name);
        startActivity(intent);
    }

    @Override
    public void onSubCategoryClicked(int subCategoryId,String SubCatname) {
        // Opens the category list for the selected category and subcategory, then finishes this
        // screen so Back does not return to it.
        Intent intent = new Intent(PublisherBasedBook.this, BookListByCategory.class);
        intent.putExtra("catId", publisherViewModel.selectedCategoryId);
        intent.putExtra("subcatId", subCategoryId);
        intent.putExtra("subcatName", SubCatname);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, so each one is tested against the
        // clicked view's id.
        if (v.getId()==filter_.getId()){
            show_bottom_sheet();
        }

        if (v.getId()==filterImg_.getId()){
            show_bottom_sheet();
        }

        if (v.getId() == sortImg_.getId()) {
            show_bottom_sheet_sort();
        }
    }

    private void show_bottom_sheet_sort() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(PublisherBasedBook.this,R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheet_sorting);

        RadioButton price_low_to_high_ = bottomSheetDialog.findViewById(R.id.price_low_to_high);
        RadioButton price_high_to_low_ = bottomSheetDialog.findViewById(R.id.price_high_to_low);
        RadioButton top_selling_ = bottomSheetDialog.findViewById(R.id.top_selling);
        RadioButton most_viewed_ = bottomSheetDialog.findViewById(R.id.most_viewed);
        RadioButton latest_ = bottomSheetDialog.findViewById(R.id.latest);
        RadioGroup radioGroup3 = bottomSheetDialog.findViewById(R.id.radio3);
        Button apply_ = bottomSheetDialog.findViewById(R.id.apply);

        // sortby changes as soon as a button is checked, before Apply. If the sheet is dismissed
        // without Apply, refresh and scroll paging still use the new value. "Top selling" maps to
        // the same empty key as the default.
        radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == latest_.getId()) {
                    sortby = "latest";
                } if (checkedId == most_viewed_.getId()) {
                    sortby = "most-viewed";
                } if (checkedId == top_selling_.getId()) {
                    sortby = "";
                } if (checkedId == price_high_to_low_.getId()) {
                    sortby = "price-high-to-low";
                } if (checkedId == price_low_to_high_.getId()) {
                    sortby = "price-low-to-high";
                }

            }
        });

        apply_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag makes the page-1 response replace the pool. That response also sets
                // free_book_loaded to false, so sorting returns the grid to the publisher list.
                applyClicked = true;

                if (!publisherViewModel.getPublisherBasedBook(String.valueOf(publisherId),"1",sortby,individual_id)) {
                    DialogUtil.showNoInternetToast(PublisherBasedBook.this);
                } else{
                    DialogUtil.showLoadingDialog1(PublisherBasedBook.this, CATEGORIES_TAG);
                }

                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A non-zero product id in ApplicationData carries a wishlist change made on another
        // screen. It is applied to checked once and then reset to 0.
        if (ApplicationData.getProdId() != 0){
            if (PublisherBookAdapter.checked != null){
                // The first branch resets the id to 0, so at most one of these two branches runs
                // on each resume.
                if (ApplicationData.isIsAddedToWishlist()){
                    PublisherBookAdapter.checked.add(ApplicationData.getProdId());
                    publisherViewModel.publisherBookAdapter.notifyDataSetChanged();
                    ApplicationData.setProdId(0);
                }
                if (!ApplicationData.isIsAddedToWishlist()){
                    PublisherBookAdapter.checked.remove(Integer.valueOf(ApplicationData.getProdId()));
                    publisherViewModel.publisherBookAdapter.notifyDataSetChanged();
                    ApplicationData.setProdId(0);
                }
            }
        }
    }

}
