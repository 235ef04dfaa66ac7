package com.library.ebel.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.library.ebel.adapter.BooksByCategoryAdapter;
import com.library.ebel.adapter.BottomSheetCategoryAdapter;
import com.library.ebel.adapter.BottomSheetPublisherAdapter;
import com.library.ebel.adapter.FreeBookAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.SearchBookAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.Categories_Data_SubCategory;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.FreeBook;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.BookByCategoryViewModel;

import java.util.List;
import java.util.Random;

/**
 * Implements the click interfaces of every adapter it uses, so this activity receives taps from
 * the book grid, the search list, the free-book grid and the category, subcategory and publisher
 * lists inside the filter sheet.
 */
public class BookListByCategory extends AppCompatActivity implements BooksByCategoryAdapter.OnBookClickListener, SearchBookAdapter.OnSearchClickListener, FreeBookAdapter.OnBookClickListener, View.OnClickListener, BottomSheetCategoryAdapter.OnCategoryClickListener, HomeParentSubCategoryRecyclerViewAdapter.OnSubCategoryClickListener, BottomSheetPublisherAdapter.PublisherClickListener
{
    private static final String TAG = "BookListByCategory";
    private BookByCategoryViewModel bookByCategoryViewModel;
    /**
     * Pool of 62 letters and digits from which generateString draws each character.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Holds, as a string, the page number last requested by the main grid's scroll listener.
     */
    String curr;
    private String name;
    /**
     * Upper price bound taken from the slider as the thumb value truncated to an int and
     * multiplied by 100. Zero means no range has been picked yet, and the filter buttons refuse to
     * run while it is zero.
     */
    private int pval = 0;
    private LinearLayoutManager searchLinearLayout;
    /**
     * Ids are kept as strings because the view model's request methods take strings. individual_id
     * comes from preferences and the rest from the intent.
     */
    private String individual_id, catId, subcatId, subcatName;
    /**
     * booksId remembers the book of the latest wishlist add or delete, so the reply observer knows
     * which id to toggle. Only one is held, so a second tap before the first reply overwrites it.
     * singleclick holds the id of the category whose subcategories are expanded in the filter
     * sheet, or 0 when none is expanded.
     */
    private int booksId, singleclick = 0;

    private EditText etSearch_;
    private RecyclerView searchRecycler_;
    private TextView catname_;
    private ImageView back_, sortImg_, filterImg_, filter_;
    private RecyclerView booklistRecyclerView;

    private SwipeRefreshLayout totalSwipeRefreshLayout;
    private NestedScrollView nestedScrollView;
    private NestedScrollView searchNest_;

    /**
     * Sort key sent with every category-based request, including refresh and paging, so a chosen
     * order carries over to later pages.
     */
    private String sortby = "";


    /**
     * Set when the user applies a sort or a filter. The next successful category or filter result
     * clears its pooled list first, so page 1 replaces the grid instead of being appended.
     */
    private boolean applyClicked = false;

    /**
     * True once a filtered result is on screen, which makes the main scroll listener fetch further
     * pages from the filter endpoint. It is false after any category-based result.
     */
    private boolean free_book_loaded = false;

    /**
     * Each loading dialog is opened under a tag and dismissed by the observer that handles the
     * matching reply. CATEGORIES_TAG is the one used for free-book loads.
     */
    private static final String CATEGORIES_TAG = "CATEGORIES_TAG";
    private static final String MAIN_CATEGORY_TAG = "MAIN_CATEGORY_TAG";
    private static final String FILTER_TAG = "FILTER_TAG";
    private static final String WISHLIST_TAG = "WISHLIST_TAG";

    /**
     * Fixed purchase option and sell type sent with every add-to-cart request from this screen.
     */
    private String buy_option = "lifetime";
    private String sell_type = "buy_book";


    private boolean dateFilter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list_by_category);
        // The view model is scoped to this activity, so its adapters, pooled lists and page
        // counters survive a configuration change while the views are rebuilt.
        bookByCategoryViewModel = new ViewModelProvider(this).get(BookByCategoryViewModel.class);
        // Views must be bound before the intent values are written into catname_ and before
        // adapters and listeners are attached to them.
        initComponentViews();
        individual_id = CommonUtils.getPreferences(this, "individual_id");
        Intent intent = getIntent();
        // getIntExtra falls back to 0, so a missing id becomes the string "0".
        catId = String.valueOf(intent.getIntExtra("catId", 0));
        subcatId = String.valueOf(intent.getIntExtra("subcatId", 0));
        subcatName = intent.getStringExtra("subcatName");
        catname_.setText(subcatName);
        initAdapters();
        initObservers();

        // The categories fill the category list of the filter sheet, and a false return means the
        // request was not sent.
        if (!bookByCategoryViewModel.getCategories())
            DialogUtil.showNoInternetToast(this);
        // Loads the publishers shown in the filter sheet. The return value is ignored, so no toast
        // appears when this request is not sent.
        bookByCategoryViewModel.getCoupon_Banner_Publishers();


        // Category "6" asks for page 1 of free books, and any other category asks for page 1 of
        // category books with the current sort, which is still the initial value here. The loading
        // dialog opens only when the request actually went out, and the matching observer closes
        // it.
        if (catId.equals("6"))
        {
            if (!bookByCategoryViewModel.getFreeBook(subcatId, "1"))
                DialogUtil.showNoInternetToast(this);
            else
                DialogUtil.showLoadingDialog1(this, CATEGORIES_TAG);
        }
        else
        {
            if (!bookByCategoryViewModel.getCategoryBasedBook(catId, subcatId,"1", sortby,individual_id))
                DialogUtil.showNoInternetToast(this);
            else
                DialogUtil.showLoadingDialog1(this, MAIN_CATEGORY_TAG);
        }
        // Listeners are attached after the view model's adapters are in place. Because those
        // adapters outlive a recreated activity, registering again on each onCreate points them at
        // the current instance.
        initListener();

        // The swipe gesture reloads page 1 through onRefreshListener.
        totalSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);

        searchList();

        back_.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });


    }

    /**
     * Binds every view field used by this activity. Nothing else may touch these fields before it
     * runs.
     */
    private void initComponentViews()
    {
        searchNest_ = findViewById(R.id.searchNest);
        filter_ = findViewById(R.id.filter);
        totalSwipeRefreshLayout = findViewById(R.id.posSwipeRefreshLayout);
        nestedScrollView = findViewById(R.id.totalProductsNestedScrollView);
        etSearch_ = findViewById(R.id.etSearch);
        searchRecycler_ = findViewById(R.id.searchRecycler);
        booklistRecyclerView = findViewById(R.id.book);
        catname_ = findViewById(R.id.catname);
        back_ = findViewById(R.id.back);
        sortImg_ = findViewById(R.id.sortImg);
        filterImg_ = findViewById(R.id.filterImg);
    }

    private void initAdapters()
    {
        // Search results use a vertical list with the view model's search adapter. The main grid
        // gets its adapter later from the observers, because the adapter depends on which kind of
        // result arrived.
        searchLinearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchRecycler_.setLayoutManager(searchLinearLayout);
        searchRecycler_.setAdapter(bookByCategoryViewModel.searchBookAdapter);
    }

    private void initObservers()
    {
        // Each LiveData is observed with this activity as lifecycle owner, so callbacks run only
        // while it is started and are removed when it is destroyed.
        bookByCategoryViewModel.getWishlistMutableLiveData().observe(this, wishListObserver);
        bookByCategoryViewModel.getDeletewishlistMutableLiveData().observe(this, deletewishListObserver);
        bookByCategoryViewModel.getHomeOtherMutableLiveData().observe(this, homeOtherObserver);
        bookByCategoryViewModel.getCategoriesMutableLiveData().observe(this, categoriesObserver);
        bookByCategoryViewModel.getSearchBookMutableLiveData().observe(this, searchObserver);
        bookByCategoryViewModel.getBookByCategoryMutableLiveData().observe(this, CategorybasedBookObserver);
        bookByCategoryViewModel.getAddCartMutableLiveData().observe(this, addCartObserver);
        bookByCategoryViewModel.getFreeBookMutableLiveData().observe(this, FreeBookObserver);
        bookByCategoryViewModel.getFilterBookByCatModelMutableLiveData().observe(this, FilterCatBooks);
    }

    private void initListener()
    {
        // The main scroll view pages the book grid, and searchNest_ at the end of this method
        // pages search results with its own counters.
        nestedScrollView.setOnScrollChangeListener(onScrollChangeListener);
        bookByCategoryViewModel.booksByCategoryAdapter.setOnBookClickListener(this);
        bookByCategoryViewModel.searchBookAdapter.setOnSearchClickListener(this);
        bookByCategoryViewModel.freeBookAdapter.setOnBookClickListener(this);
        filter_.setOnClickListener(this);
        sortImg_.setOnClickListener(this);
        filterImg_.setOnClickListener(this);
        bookByCategoryViewModel.homeParentCategoryRecyclerViewAdapter.setOnCategoryClickListener(this);
        bookByCategoryViewModel.homeParentSubCategoryRecyclerViewAdapter.setOnSubCategoryClickListener(this);
        bookByCategoryViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setPublisherClickListener(this);
        searchNest_.setOnScrollChangeListener(onScrollChangeListener1);
    }

    /**
     * Handles the add-to-wishlist reply. Any non-null reply closes the wishlist dialog, marks
     * booksId as checked and shows the server message.
     */
    private final Observer<Wishlist> wishListObserver = new Observer<Wishlist>()
    {
        @Override
        public void onChanged(Wishlist wishlist)
        {
            if (wishlist != null)
            {
                DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
                // WISHLIST LOGIC
                if (!BooksByCategoryAdapter.checked.contains(booksId))
                {
                    BooksByCategoryAdapter.checked.add(booksId);
                    bookByCategoryViewModel.booksByCategoryAdapter.notifyDataSetChanged();
                }
                Toast.makeText(BookListByCategory.this, "" + wishlist.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Handles the remove-from-wishlist reply, unmarking booksId and showing the server message.
     */
    private final Observer<Wishlist> deletewishListObserver = new Observer<Wishlist>()
    {
        @Override
        public void onChanged(Wishlist wishlist)
        {
            if (wishlist != null)
            {
                DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
                // WISHLIST LOGIC
                if (BooksByCategoryAdapter.checked.contains(booksId))
                {
                    // Boxing to Integer selects List.remove(Object), which removes the id value.
                    // With a bare int, booksId 5 would instead remove whatever sits at index 5.
                    BooksByCategoryAdapter.checked.remove(Integer.valueOf(booksId));
                    bookByCategoryViewModel.booksByCategoryAdapter.notifyDataSetChanged();
                }
                Toast.makeText(BookListByCategory.this, "" + wishlist.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Error code 200 is treated as success, and the publishers-in-demand list then fills the
     * filter sheet's publisher adapter. Any other code shows the server message.
     */
    private final Observer<HomeOther> homeOtherObserver = new Observer<HomeOther>()
    {
        @Override
        public void onChanged(HomeOther homeOther)
        {
            Log.i(TAG, "onChanged: COUPON_BANNER_PUBLISHERS Observer fired!\nhomeOther: " + homeOther);
            if (homeOther != null)
            {
                if (homeOther.getError() == 200)
                    bookByCategoryViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setHomeOther_publishersList(homeOther.getPublisher_in_demand());
                else
                {
                    Log.i(TAG, "onChanged: Something went wrong while loading Coupon & other data.");
                    Toast.makeText(BookListByCategory.this, homeOther.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else
                Log.i(TAG, "onChanged: Null Observer fired!");
        }
    };

    private final Observer<SearchBook> searchObserver = new Observer<SearchBook>()
    {
        @Override
        public void onChanged(SearchBook searchBook)
        {
            if (searchBook != null && searchBook.getError() == 200)
            {
                // PAGE_LOGIC
                bookByCategoryViewModel.currentPage1 = searchBook.getCurrent_page();
                bookByCategoryViewModel.lastPage1 = searchBook.getLast_page();
                // The pool is reset with null before page-1 data, so each new search replaces the
                // shown results while later pages are appended. This matters because typing fires a
                // page-1 search on every keystroke.
                if (searchBook.getCurrent_page() == 1)
                    bookByCategoryViewModel.setPooledFilterSearchdataList(null);
                bookByCategoryViewModel.setPooledFilterSearchdataList(searchBook.getData());
                // The adapter gets the whole pooled list, not just the new page, and then redraws
                // fully.
                bookByCategoryViewModel.searchBookAdapter.setSearchBook_dataList(bookByCategoryViewModel.getPooledsearchBookDataList());
                bookByCategoryViewModel.searchBookAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * On code 200 the category list is handed to the filter sheet's category adapter, and
     * otherwise the server message is shown.
     */
    private final Observer<Categories> categoriesObserver = new Observer<Categories>()
    {
        @Override
        public void onChanged(Categories categories)
        {
            Log.i(TAG, "onChanged: CATEGORIES Observer fired!\ncategories: " + categories);
            if (categories != null)
            {
                if (categories.getError() == 200)
                    bookByCategoryViewModel.homeParentCategoryRecyclerViewAdapter.setCategories_dataList(categories.getData());
                else
                {
                    Log.i(TAG, "onChanged: Something went wrong during fetching categories.");
                    Toast.makeText(BookListByCategory.this, categories.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else
                Log.i(TAG, "onChanged: Null Observer fired!");
        }
    };

    /**
     * Handles free-book pages, used when catId is "6". The grid is never reset here, so each page
     * is appended to the pooled free-book list. Every path, including null and error replies,
     * closes the CATEGORIES_TAG dialog.
     */
    private final Observer<FreeBook> FreeBookObserver = new Observer<FreeBook>()
    {
        @Override
        public void onChanged(FreeBook freeBook)
        {
            if (freeBook != null)
            {
                if (freeBook.getError() == 200)
                {
                    bookByCategoryViewModel.currentPage = freeBook.getCurrent_page();
                    bookByCategoryViewModel.lastPage = freeBook.getLast_page();
                    bookByCategoryViewModel.setPooledFreeBookdataList(freeBook.getData());
                    bookByCategoryViewModel.freeBookAdapter.setFreeBookModel_dataList(bookByCategoryViewModel.getPooled_freeBook_data());
                    // A new two-column layout manager and the free-book adapter are installed on
                    // every page that arrives.
                    booklistRecyclerView.setLayoutManager(new GridLayoutManager(BookListByCategory.this, 2));
                    booklistRecyclerView.setAdapter(bookByCategoryViewModel.freeBookAdapter);
                    DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
                }
                else
                    DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
            }
            else
                DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
        }
    };

    /**
     * Reports the add-to-cart result: a fixed success message for code 200, otherwise the server
     * message. No loading dialog is involved.
     */
    private final Observer<AddCartResponse> addCartObserver = new Observer<AddCartResponse>()
    {
        @Override
        public void onChanged(AddCartResponse addCartResponse)
        {
            if (addCartResponse != null)
            {
                if (addCartResponse.getError() == 200)
                    Toast.makeText(BookListByCategory.this, "Successfully added to cart", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(BookListByCategory.this, "" + addCartResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Handles category-based pages from the initial load, refresh, sort apply and scrolling. The
     * dialog is closed before the code check, so it also closes on failure.
     */
    private final Observer<BookByCategoryModel> CategorybasedBookObserver = new Observer<BookByCategoryModel>()
    {
        @Override
        public void onChanged(BookByCategoryModel bookByCategory)
        {
            if (bookByCategory != null)
            {
                DialogUtil.dismissLoadingDialog1(MAIN_CATEGORY_TAG);
                if (bookByCategory.getError() == 200)
                {
                    // SORTING/APPLY CHECK
                    if (applyClicked)
                    {
                        applyClicked = false;
                        bookByCategoryViewModel.setPooledBookByCategorydataList(null);
                    }
                    // The grid now shows unfiltered books, so the main scroll listener goes back
                    // to the category endpoint with sortby.
                    free_book_loaded = false;
                    // PAGE_LOGIC
                    bookByCategoryViewModel.currentPage = bookByCategory.getCurrent_page();
                    bookByCategoryViewModel.lastPage = bookByCategory.getLast_page();
                    // Appends this page to the pooled list. For example, page 1 followed by page 2
                    // gives the adapter both pages in order.
                    bookByCategoryViewModel.setPooledBookByCategorydataList(bookByCategory.getData());
                    bookByCategoryViewModel.booksByCategoryAdapter.setBookByCategoryModel_dataList(bookByCategoryViewModel.getPooledBookByCategory());
                    booklistRecyclerView.setLayoutManager(new GridLayoutManager(BookListByCategory.this, 2));
                    booklistRecyclerView.setAdapter(bookByCategoryViewModel.booksByCategoryAdapter);
                    // Seeds the shared checked list from the server's wishlist_status, where 1
                    // means listed. This loop only adds ids, so removals happen only in the delete
                    // observer and in onResume.
                    for (int i = 0; i <= bookByCategory.getData().size() - 1; i++)
                    {
                        if (bookByCategory.getData().get(i).getWishlist_status() == 1)
                        {
                            if (!BooksByCategoryAdapter.checked.contains(bookByCategory.getData().get(i).getBook_id()))
                                BooksByCategoryAdapter.checked.add(bookByCategory.getData().get(i).getBook_id());
                        }
                    }
                }
                else
                    Toast.makeText(BookListByCategory.this, "Books not available", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Handles price-filter pages. It mirrors the category observer but uses the filter pool and
     * adapter, and other codes only close the FILTER_TAG dialog.
     */
    private final Observer<FilterBookByCatModel> FilterCatBooks = new Observer<FilterBookByCatModel>()
    {
        @Override
        public void onChanged(FilterBookByCatModel filterBookByCatModel)
        {
            if (filterBookByCatModel != null)
            {
                DialogUtil.dismissLoadingDialog1(FILTER_TAG);
                if (filterBookByCatModel.getError() == 200)
                {
                    if (applyClicked)
                    {
                        applyClicked = false;
                        bookByCategoryViewModel.setPooledFilterBookByCategorydataList(null);
                    }
                    // Marks filtered mode, so later scroll pages keep the same price bound.
                    free_book_loaded = true;
                    bookByCategoryViewModel.currentPage = filterBookByCatModel.getCurrent_page();
                    bookByCategoryViewModel.lastPage = filterBookByCatModel.getLast_page();
                    bookByCategoryViewModel.setPooledFilterBookByCategorydataList(filterBookByCatModel.getData());
                    bookByCategoryViewModel.fIlterBookByCatAdapter.setFilterBookByCategoryModel_dataList(bookByCategoryViewModel.getPooledfilterBookByCatModel_data());
                    booklistRecyclerView.setLayoutManager(new GridLayoutManager(BookListByCategory.this, 2));
                    booklistRecyclerView.setAdapter(bookByCategoryViewModel.fIlterBookByCatAdapter);

                }
            }
        }
    };

    /**
     * Pages the search results. The bottom is reached when scrollY equals the content height minus
     * the viewport height; for example, content 3000 and viewport 1200 trigger at 1800.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener1 = new NestedScrollView.OnScrollChangeListener()
    {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
        {
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
            {
                // The next page is the current search page plus one. For example, current 2 and
                // last 3 fetch page 3 for the text still in the box, while current 3 and last 3
                // show the end-of-list toast.
                int lastPage = bookByCategoryViewModel.currentPage1;
                if (++lastPage <= bookByCategoryViewModel.lastPage1)
                    bookByCategoryViewModel.SearchBook(etSearch_.getText().toString(),String.valueOf(lastPage));
                else
                    Toast.makeText(BookListByCategory.this, "No more products to load!\nReached end of page!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Reloads page 1 with the current sortby, never the price filter. The category result then
     * clears free_book_loaded, so the grid returns to unfiltered books.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            dateFilter = false;
            // Emptying the category pool first lets a category page 1 replace the grid rather than
            // being appended.
            bookByCategoryViewModel.setPooledBookByCategorydataList(null);
            if (catId.equals("6"))
            {
                if (!bookByCategoryViewModel.getFreeBook(subcatId, "1"))
                    DialogUtil.showNoInternetToast(BookListByCategory.this);
                else
                    DialogUtil.showLoadingDialog1(BookListByCategory.this, CATEGORIES_TAG);
            }
            else
            {
                if (!bookByCategoryViewModel.getCategoryBasedBook(catId, subcatId,"1", sortby,individual_id))
                    DialogUtil.showNoInternetToast(BookListByCategory.this);
                else
                    DialogUtil.showLoadingDialog1(BookListByCategory.this, MAIN_CATEGORY_TAG);
            }
            // The swipe spinner stops at once, and progress is shown by the tagged loading dialog
            // instead.
            totalSwipeRefreshLayout.setRefreshing(false);
        }
    };


    /**
     * Pages the book grid using the counters stored by whichever observer last ran. For example,
     * currentPage 4 and lastPage 6 request page 5.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener()
    {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
        {
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
            {
                int lastPage = bookByCategoryViewModel.currentPage;
                if (++lastPage <= bookByCategoryViewModel.lastPage)
                {
                    curr = String.valueOf(lastPage);
                    // The endpoint for the next page follows what is on screen: free books for
                    // category "6", the filter endpoint with pval when free_book_loaded is true,
                    // and otherwise the category endpoint with sortby.
                    if (catId.equals("6"))
                    {
                        if (!bookByCategoryViewModel.getFreeBook(subcatId, String.valueOf(lastPage)))
                            DialogUtil.showNoInternetToast(BookListByCategory.this);
                        else
                            DialogUtil.showLoadingDialog1(BookListByCategory.this, CATEGORIES_TAG);
                    }
                    else
                    {
                        if (free_book_loaded)
                        {
                            if (!bookByCategoryViewModel.getFilterCatBooks("0", String.valueOf(pval), catId, subcatId, String.valueOf(lastPage)))
                                DialogUtil.showNoInternetToast(BookListByCategory.this);
                            else
                                DialogUtil.showLoadingDialog1(BookListByCategory.this, FILTER_TAG);
                        }
                        else
                        {
                            if (!bookByCategoryViewModel.getCategoryBasedBook(catId, subcatId, String.valueOf(lastPage), sortby,individual_id))
                                DialogUtil.showNoInternetToast(BookListByCategory.this);
                            else
                                DialogUtil.showLoadingDialog1(BookListByCategory.this, MAIN_CATEGORY_TAG);
                        }
                    }
                }
                else
                    Toast.makeText(BookListByCategory.this, "No more products to load!\nReached end of page!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Opens the detail screen with the book id passed under the key "bookdId".
     */
    @Override
    public void onBookClick(int position, int bookId)
    {
        Intent intent = new Intent(BookListByCategory.this, BookDetailActivity.class);
        intent.putExtra("bookdId", bookId);
        startActivity(intent);
    }

    @Override
    public void AddtoCart(int position, int books_id, int isHardBook, String ebook_string, String printbook_string)
    {
        // Each cart request carries a fresh nine-character random transaction id. It is sent with
        // no connectivity check or dialog, and the result arrives at addCartObserver.
        String transactionid = generateString(9);
        AddCartRequest addCartRequest = new AddCartRequest(individual_id, String.valueOf(books_id), buy_option, sell_type, transactionid, ebook_string, printbook_string);
        bookByCategoryViewModel.addToCart(addCartRequest);
    }

    @Override
    public void AddtoWishlist(int position, int books_id)
    {
        // Stored before sending, so the wishlist observer knows which id the reply belongs to.
        this.booksId = books_id;
        AddWishlist addWishlist = new AddWishlist(individual_id, String.valueOf(books_id));
        if (!bookByCategoryViewModel.AddToWishlist(addWishlist))
            DialogUtil.showNoInternetToast(BookListByCategory.this);
        else
            DialogUtil.showLoadingDialog1(BookListByCategory.this, WISHLIST_TAG);
    }

    @Override
    public void DeleteFromWishlist(int position, int books_id)
    {
        // Same as in AddtoWishlist: the id is stored for deletewishListObserver.
        this.booksId = books_id;
        DeleteWishlist deleteWishlist = new DeleteWishlist(individual_id, String.valueOf(books_id));
        if (!bookByCategoryViewModel.DeleteFromWishlist(deleteWishlist))
            DialogUtil.showNoInternetToast(BookListByCategory.this);
        else
            DialogUtil.showLoadingDialog1(BookListByCategory.this, WISHLIST_TAG);
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // When a category is expanded in the filter sheet, its subcategory list is cleared so it
        // does not show when the sheet is next opened.
        if (singleclick != 0)
        {
            bookByCategoryViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(null);
        }

        // Each response LiveData that holds a value is set to null. An observer that attaches
        // later, for example after the activity is recreated with the same view model, then gets
        // null, which the observers ignore or answer only by closing a dialog, instead of a stale
        // reply that would be appended or toasted again.
        if (bookByCategoryViewModel.getDeletewishlistMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setDeletewishlistMutableLiveData(null);

        if (bookByCategoryViewModel.getWishlistMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setWishlistMutableLiveData(null);
        if (bookByCategoryViewModel.getBookByCategoryMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setBookByCategoryModelMutableLiveData(null);
        if (bookByCategoryViewModel.getSearchBookMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setSearchBookMutableLiveData(null);
        if (bookByCategoryViewModel.getAddCartMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setAddCartResponseMutableLiveData(null);
        if (bookByCategoryViewModel.getFreeBookMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setFreeBookMutableLiveData(null);
        // The filter result is cleared here; its pooled list stays, so the next filtered page adds
        // to the grid still shown.
        if (bookByCategoryViewModel.getFilterBookByCatModelMutableLiveData().getValue() != null)
        {
            bookByCategoryViewModel.setFilterBookByCatModelMutableLiveData(null);
        }
        if (bookByCategoryViewModel.getWishlistMutableLiveData().getValue() != null)
            bookByCategoryViewModel.setWishlistMutableLiveData(null);
    }

    /**
     * Wires the search box: every text change searches page 1, and Enter or the D-pad centre key
     * searches explicitly.
     */
    private void searchList()
    {
        etSearch_.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // An empty box hides the results and sends no request. Any other text shows the
                // list and requests page 1, which the search observer uses to replace the old
                // results.
                if (etSearch_.getText().toString().equals(""))
                {
                    searchRecycler_.setVisibility(View.GONE);
                }
                else
                {
                    searchRecycler_.setVisibility(View.VISIBLE);
                    bookByCategoryViewModel.SearchBook(etSearch_.getText().toString(),"1");
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        etSearch_.setOnKeyListener((v, keyCode, event) ->
        {
            // The keyboard is hidden for both the down and up events of the key, but the search is
            // sent only on ACTION_DOWN, so one press makes one request. Returning true consumes
            // the key, so Enter is not passed on to the field.
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    bookByCategoryViewModel.SearchBook(etSearch_.getText().toString(),"1");

                return true;
            }
            return false;
        });
    }

    @Override
    public void onSearchItemClick(int position, int bookId)
    {
        Intent intent = new Intent(BookListByCategory.this, BookDetailActivity.class);
        intent.putExtra("bookdId", bookId);
        startActivity(intent);
    }

    /**
     * Builds a string of the given length, drawing each character uniformly from ALPHABET with a
     * fresh Random. For example, length 9 yields nine letters or digits; results are not checked
     * for uniqueness.
     */
    public String generateString(int length)
    {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++)
        {
            builder.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return builder.toString();
    }

    @Override
    public void onClick(View view)
    {
        // Both filter icons open the same filter sheet, and the sort icon opens the sort sheet.
        if (view.getId() == filter_.getId())
        {
            show_bottom_sheet();
        }
        if (view.getId() == filterImg_.getId())
        {
            show_bottom_sheet();
        }
        if (view.getId() == sortImg_.getId())
        {
            show_bottom_sheet_sort();
        }
    }

    /**
     * Builds a price-range dialog in an AlertDialog. Its slider listener only updates the label,
     * so the Filter button uses whatever pval the other sheets last set.
     */
    private void CustomAlert()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(BookListByCategory.this);
        LayoutInflater inflater = getLayoutInflater();
        final View customLayout = inflater.inflate(R.layout.price_filter, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView maxtext = customLayout.findViewById(R.id.max);
        Button filter_btn = customLayout.findViewById(R.id.filter_btn);
        RangeSlider rangeSlider = customLayout.findViewById(R.id.range_seek_bar);
        // Places the two thumbs at 1 and 5.
        rangeSlider.setValues(1f, 5f);
        rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener()
        {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser)
            {
                // The cast applies before the multiplication, so a thumb at 3.7 shows (int) 3.7 *
                // 100 = 300.
                maxtext.setText(String.valueOf((int) value * 100));
            }
        });

        filter_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (pval == 0)
                {
                    Toast.makeText(BookListByCategory.this, "Please enter range", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!bookByCategoryViewModel.getFilterCatBooks("0", String.valueOf(pval), catId, subcatId, "1"))
                {
                    DialogUtil.showNoInternetToast(BookListByCategory.this);
                }
                else
                {
                    DialogUtil.showLoadingDialog1(BookListByCategory.this, FILTER_TAG);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Builds the same price filter as a full-width dialog anchored to the bottom of the screen,
     * with its slider setting pval.
     */
    private void showDialog()
    {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_account);
        TextView maxtext = dialog.findViewById(R.id.max);
        Button filter_btn = dialog.findViewById(R.id.filter_btn);
        RangeSlider rangeSlider = dialog.findViewById(R.id.range_seek_bar);
        filter_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (pval == 0)
                {
                    Toast.makeText(BookListByCategory.this, "Please enter range", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!bookByCategoryViewModel.getFilterCatBooks("0", String.valueOf(pval), catId, subcatId, "1"))
                {
                    DialogUtil.showNoInternetToast(BookListByCategory.this);
                }
                else
                {
                    DialogUtil.showLoadingDialog1(BookListByCategory.this, FILTER_TAG);
                }
                dialog.dismiss();
            }
        });
        rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener()
        {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser)
            {
                maxtext.setText(String.valueOf((int) value * 100));
                pval = (int) value * 100;
            }
        });
        dialog.show();
        // Width, background, animation and gravity are applied after show(), once the dialog's
        // window exists with its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * Opens the filter sheet. Its category, subcategory and publisher lists reuse the view model's
     * adapters, so data loaded in onCreate is already there, and the slider sets pval.
     */
    private void show_bottom_sheet()
    {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BookListByCategory.this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet);
        TextView maxtext = bottomSheetDialog.findViewById(R.id.max);
        Button filter_btn = bottomSheetDialog.findViewById(R.id.filter_btn);
        RangeSlider rangeSlider = bottomSheetDialog.findViewById(R.id.range_seek_bar);
        RecyclerView bottom_sheet_catRecycler = bottomSheetDialog.findViewById(R.id.bottom_recycler);
        RecyclerView bottom_sheet_subcatRecycler = bottomSheetDialog.findViewById(R.id.subCategoryRecyclerView);
        RecyclerView publisher_recycler = bottomSheetDialog.findViewById(R.id.publisher_recycler);
        bottom_sheet_catRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bottom_sheet_catRecycler.setAdapter(bookByCategoryViewModel.homeParentCategoryRecyclerViewAdapter);
        bottom_sheet_subcatRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bottom_sheet_subcatRecycler.setAdapter(bookByCategoryViewModel.homeParentSubCategoryRecyclerViewAdapter);
        publisher_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        publisher_recycler.setAdapter(bookByCategoryViewModel.homeParentPublisherInDemandRecyclerViewAdapter);


        filter_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (pval == 0)
                {
                    Toast.makeText(BookListByCategory.this, "Please enter range", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Marks an apply so that the filter observer replaces its pool with page 1. The
                // request sends the fixed first argument "0", the price bound pval, this screen's
                // category and subcategory, and page 1.
                applyClicked = true;
                if (!bookByCategoryViewModel.getFilterCatBooks("0", String.valueOf(pval), catId, subcatId, "1"))
                    DialogUtil.showNoInternetToast(BookListByCategory.this);
                else
                    DialogUtil.showLoadingDialog1(BookListByCategory.this, FILTER_TAG);
                bottomSheetDialog.dismiss();
            }
        });
        rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener()
        {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser)
            {
                maxtext.setText(getString(R.string.rupee_symbol) + String.valueOf((int) value * 100));
                // A RangeSlider reports the value of the thumb that moved, so pval follows
                // whichever thumb the user dragged last. For example, moving one thumb to 4.2
                // gives 400.
                pval = (int) value * 100;
            }
        });
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {

            }
        });

    }

    /**
     * Toggles a category's subcategories in the filter sheet. Tapping 4 shows 4's list, tapping 4
     * again hides it and resets singleclick to 0, and tapping 7 next switches to 7's list.
     * selectedCategoryId is stored on every tap for onSubCategoryClicked.
     */
    @Override
    public void onCategoryClicked(int categoryId, List<Categories_Data_SubCategory> categories_data_subCategoryList)
    {
        bookByCategoryViewModel.selectedCategoryId = categoryId;

        if (singleclick != categoryId)
        {
            singleclick = categoryId;
            bookByCategoryViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(categories_data_subCategoryList);
        }
        else
        {
            singleclick = 0 ;
            bookByCategoryViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(null);
        }
    }

    @Override
    public void onSubCategoryClicked(int subCategoryId, String SubCatname)
    {
        // REMOVE OLD DATA
        bookByCategoryViewModel.setPooledBookByCategorydataList(null);
        // Reopen this screen for the chosen subcategory
        Intent intent = new Intent(BookListByCategory.this, BookListByCategory.class);
        // The new screen receives the category last tapped in the sheet, which may differ from
        // this screen's catId. Finishing this screen keeps Back from returning to the old list.
        intent.putExtra("catId", bookByCategoryViewModel.selectedCategoryId);
        intent.putExtra("subcatId", subCategoryId);
        intent.putExtra("subcatName", SubCatname);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the publisher screen with the publisher id under the key "bookdId" and the publisher
     * name under "publisher".
     */
    @Override
    public void onPublisherClick(int position, int publisherId, String name)
    {
        Intent intent = new Intent(this, PublisherBasedBook.class);
        intent.putExtra("bookdId", publisherId);
        intent.putExtra("publisher", name);
        startActivity(intent);
    }

    /**
     * Opens the sort sheet. A radio choice writes sortby immediately, even if the sheet is closed
     * without Apply, so later refreshes and pages use that choice.
     */
    private void show_bottom_sheet_sort()
    {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BookListByCategory.this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheet_sorting);
        RadioButton price_low_to_high_, price_high_to_low_, top_selling_, most_viewed_, latest_;
        Button apply;
        RadioGroup radioGroup = bottomSheetDialog.findViewById(R.id.radio3);

        price_low_to_high_ = bottomSheetDialog.findViewById(R.id.price_low_to_high);
        price_high_to_low_ = (RadioButton) bottomSheetDialog.findViewById(R.id.price_high_to_low);
        top_selling_ = (RadioButton) bottomSheetDialog.findViewById(R.id.top_selling);
        most_viewed_ = (RadioButton) bottomSheetDialog.findViewById(R.id.most_viewed);
        latest_ = (RadioButton) bottomSheetDialog.findViewById(R.id.latest);
        apply = (Button) bottomSheetDialog.findViewById(R.id.apply);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == latest_.getId())
                {
                    sortby = "latest";
                }
                if (checkedId == most_viewed_.getId())
                {
                    sortby = "most-viewed";
                }
                if (checkedId == top_selling_.getId())
                {
                    // Top selling puts sortby back to the value it holds before any sort is
                    // chosen.
                    sortby = "" ;
                }
                if (checkedId == price_high_to_low_.getId())
                {
                    sortby = "price-high-to-low";
                }
                if (checkedId == price_low_to_high_.getId())
                {
                    sortby = "price-low-to-high";
                }

            }
        });

        apply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Apply marks a reset and always requests page 1 from the category-based endpoint
                // with the new sortby, whatever catId is.
                applyClicked = true;
                if (!bookByCategoryViewModel.getCategoryBasedBook(catId, subcatId,"1", sortby,individual_id))
                    DialogUtil.showNoInternetToast(BookListByCategory.this);
                else
                {
                    DialogUtil.showLoadingDialog1(BookListByCategory.this, MAIN_CATEGORY_TAG);
                }
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {

            }
        });

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A nonzero product id in ApplicationData, with its wishlist flag, tells this screen to
        // add the id to or remove it from the shared checked list. The id is then set back to 0,
        // so each change is applied once.
        if (ApplicationData.getProdId() != 0)
        {
            if(BooksByCategoryAdapter.checked != null)
            {
                if (ApplicationData.isIsAddedToWishlist())
                {
                    {
                        BooksByCategoryAdapter.checked.add(ApplicationData.getProdId());
                        bookByCategoryViewModel.booksByCategoryAdapter.notifyDataSetChanged();
                        ApplicationData.setProdId(0);
                    }
                }
                if (!ApplicationData.isIsAddedToWishlist())
                {
                    {
                        // The Integer cast selects remove(Object), removing the id value rather
                        // than the element at that index.
                        BooksByCategoryAdapter.checked.remove((Integer) ApplicationData.getProdId());
                        bookByCategoryViewModel.booksByCategoryAdapter.notifyDataSetChanged();
                        ApplicationData.setProdId(0);
                    }
                }
            }
        }
    }
}
