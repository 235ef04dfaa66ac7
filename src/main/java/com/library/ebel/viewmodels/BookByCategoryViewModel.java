/*
 * Backs book-listing screens by exposing repository-owned LiveData for category books, free books,
 * price-filtered books, search results, categories, home data, wishlist and cart responses, and by
 * forwarding each fetch to one repository obtained through
 * BookByCategoryRepository.getBookByCategoryRepository. The fetch methods only return the
 * repository's boolean; results arrive later through the LiveData that screens observe, and most
 * setters pass values back to the repository rather than storing them here. Paged results are
 * gathered in four pooled lists, each merged with a LinkedHashSet so later pages add only items
 * not already present. The constructor sets up the repository, LiveData references, adapters and
 * empty pools before any other method can run.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.BooksByCategoryAdapter;
import com.library.ebel.adapter.BottomSheetCategoryAdapter;
import com.library.ebel.adapter.BottomSheetPublisherAdapter;
import com.library.ebel.adapter.FIlterBookByCatAdapter;
import com.library.ebel.adapter.FreeBookAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.SearchBookAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.BookByCategoryModel_Data;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.FilterBookByCatModel_Data;
import com.library.ebel.model.response.FreeBook;
import com.library.ebel.model.response.FreeBook_Data;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.SearchBook_Data;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.repositories.BookByCategoryRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BookByCategoryViewModel extends AndroidViewModel {

    private static final String TAG = "BookByCategoryViewModel";

    /**
     * Set once in initPublisherViewModel; every fetch and most setters go through it, so all
     * LiveData here are the repository's own objects.
     */
    private BookByCategoryRepository bookByCategoryRepository;

    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;

    private MutableLiveData<BookByCategoryModel> bookByCategoryModelMutableLiveData;
    /**
     * Pooled list and its scratch set for category results; the set is refilled on each merge and
     * holds no state between calls.
     */
    private List<BookByCategoryModel_Data> pooledbookByCategoryModeldataList;
    private LinkedHashSet<BookByCategoryModel_Data> allbookByCategoryModelLinkedHashSet;

    private MutableLiveData<FreeBook> freeBookMutableLiveData;
    private List<FreeBook_Data> pooled_freeBook_data;
    private LinkedHashSet<FreeBook_Data> freeBook_dataLinkedHashSet;

    private MutableLiveData<SearchBook> searchBookMutableLiveData;
    private List<SearchBook_Data> pooledsearchBookDataList;
    private LinkedHashSet<SearchBook_Data> filtersearchBook_dataLinkedHashSet;


    //adapter
    public BooksByCategoryAdapter booksByCategoryAdapter;
    public FreeBookAdapter freeBookAdapter;
    public SearchBookAdapter searchBookAdapter;
    public FIlterBookByCatAdapter fIlterBookByCatAdapter;

    private MutableLiveData<FilterBookByCatModel> filterBookByCatModelMutableLiveData;
    private List<FilterBookByCatModel_Data> pooledfilterBookByCatModel_data;
    private LinkedHashSet<FilterBookByCatModel_Data> filterBookByCatModel_dataLinkedHashSet;


    /**
     * Paging counters start at 0 and are never changed in this class; callers read and update
     * these public fields themselves.
     */
    public int currentPage = 0;
    public int lastPage = 0;
    public int currentPageSearch = 0;
    public int lastPageSearch = 0;

    /**
     * Not assigned here, so it stays 0 until a caller sets it.
     */
    public int selectedCategoryId;
//category

    private MutableLiveData<Categories> categoriesMutableLiveData;

    private MutableLiveData<HomeOther> homeOtherMutableLiveData;

    public int currentPage1 = 0;
    public int lastPage1 = 0;

    public HomeParentSubCategoryRecyclerViewAdapter homeParentSubCategoryRecyclerViewAdapter;
    public BottomSheetCategoryAdapter homeParentCategoryRecyclerViewAdapter;

    public BottomSheetPublisherAdapter homeParentPublisherInDemandRecyclerViewAdapter;

    //wishlist
    private MutableLiveData<Wishlist> wishlistMutableLiveData;

    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;

    /**
     * Runs initialisation in the constructor, so the repository, pools and adapters are never null
     * when other methods are called.
     */
    public BookByCategoryViewModel(Application application) {
        super(application);
        initPublisherViewModel();
    }

    private void initPublisherViewModel() {
        Log.i(TAG, "initHomeParentViewModel: fired!");
        // Fields start as null, so on the constructor's call this guard always passes; it only
        // returns early if the method were run a second time.
        if (bookByCategoryRepository != null) {
            Log.i(TAG, "initPublisherViewModel: PublisherBookRepository already initialized in PublisherViewModel!");
            return;
        }

        bookByCategoryRepository = BookByCategoryRepository.getBookByCategoryRepository(getApplication().getApplicationContext());

        // These fields keep the repository's LiveData instances, so values posted by the
        // repository reach observers of this ViewModel directly.
        bookByCategoryModelMutableLiveData = bookByCategoryRepository.getBookByCategoryModelMutableLiveData();
        filterBookByCatModelMutableLiveData = bookByCategoryRepository.getFilterBookByCatModelMutableLiveData();
        freeBookMutableLiveData = bookByCategoryRepository.getFreeBookMutableLiveData();
        wishlistMutableLiveData = bookByCategoryRepository.getWishlistMutableLiveData();
        addCartResponseMutableLiveData = bookByCategoryRepository.getAddCartResponseMutableLiveData();

        // Adapters are built with the application context rather than an activity context, so they
        // can outlive the screen along with the ViewModel.
        booksByCategoryAdapter = new BooksByCategoryAdapter(getApplication().getApplicationContext());


        categoriesMutableLiveData = bookByCategoryRepository.getCategoriesMutableLiveData();


        // Pools start empty, so the first merge into each one takes the incoming list as-is.
        pooledbookByCategoryModeldataList = new ArrayList<>();
        pooledfilterBookByCatModel_data = new ArrayList<>();
        allbookByCategoryModelLinkedHashSet = new LinkedHashSet<>();
        freeBook_dataLinkedHashSet = new LinkedHashSet<>();
        pooled_freeBook_data = new ArrayList<>();
        filtersearchBook_dataLinkedHashSet = new LinkedHashSet<>();
        pooledsearchBookDataList = new ArrayList<>();

        deletewishlistMutableLiveData = bookByCategoryRepository.getDeletewishlistMutableLiveData();
        filterBookByCatModel_dataLinkedHashSet=new LinkedHashSet<>();

        homeOtherMutableLiveData = bookByCategoryRepository.getHomeOtherMutableLiveData();
        homeParentSubCategoryRecyclerViewAdapter = new HomeParentSubCategoryRecyclerViewAdapter();
        homeParentCategoryRecyclerViewAdapter = new BottomSheetCategoryAdapter();

        searchBookMutableLiveData=bookByCategoryRepository.getSearchBookMutableLiveData();
        searchBookAdapter=new SearchBookAdapter(getApplication().getApplicationContext());
        freeBookAdapter=new FreeBookAdapter(getApplication().getApplicationContext());

        fIlterBookByCatAdapter=new FIlterBookByCatAdapter(getApplication().getApplicationContext());

        homeParentPublisherInDemandRecyclerViewAdapter = new BottomSheetPublisherAdapter(getApplication().getApplicationContext());

    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }

    /**
     * Unlike the other setters, this writes straight into the LiveData instead of calling the
     * repository; with setValue it must be called on the main thread.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlistMutableLiveData) {
        this.deletewishlistMutableLiveData.setValue(deletewishlistMutableLiveData);
    }

    public MutableLiveData<Categories> getCategoriesMutableLiveData() {
        return categoriesMutableLiveData;
    }

    /**
     * Passes the value to the repository, which owns the LiveData returned by
     * getHomeOtherMutableLiveData.
     */
    public void setHomeOtherMutableLiveData(HomeOther homeOtherMutableLiveData) {
        bookByCategoryRepository.setHomeOtherMutableLiveData(homeOtherMutableLiveData);
    }

    public MutableLiveData<Wishlist> getWishlistMutableLiveData() {
        return wishlistMutableLiveData;
    }

    public void setWishlistMutableLiveData(Wishlist wishlistMutableLiveData) {
        bookByCategoryRepository.setWishlistMutableLiveData(wishlistMutableLiveData);
    }

    public MutableLiveData<BookByCategoryModel> getBookByCategoryMutableLiveData() {
        return bookByCategoryModelMutableLiveData;
    }


    //home other
    public MutableLiveData<HomeOther> getHomeOtherMutableLiveData() {
        return homeOtherMutableLiveData;
    }

    public MutableLiveData<FreeBook> getFreeBookMutableLiveData() {
        return freeBookMutableLiveData;
    }


    //search book
    public MutableLiveData<SearchBook> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    public MutableLiveData<FilterBookByCatModel> getFilterBookByCatModelMutableLiveData() {
        return filterBookByCatModelMutableLiveData;
    }

    public void setFilterBookByCatModelMutableLiveData(FilterBookByCatModel filterBookByCatModelMutableLiveData) {
        bookByCategoryRepository.setFilterBookByCatModelMutableLiveData(filterBookByCatModelMutableLiveData);
    }


    public void setSearchBookMutableLiveData(SearchBook searchBookMutableLiveData) {
        bookByCategoryRepository.setSearchBookMutableLiveData(searchBookMutableLiveData);
    }

    public void setFreeBookMutableLiveData(FreeBook freeBookMutableLiveData) {
        bookByCategoryRepository.setBFreeBookMutableLiveData(freeBookMutableLiveData);
    }

    public void setCategoriesMutableLiveData(Categories categoriesMutableLiveData) {
        bookByCategoryRepository.setCategoriesMutableLiveData(categoriesMutableLiveData);
    }

    public void setBookByCategoryModelMutableLiveData(BookByCategoryModel bookByCategoryModelMutableLiveData) {
        bookByCategoryRepository.setBookByCategoryModelMutableLiveData(bookByCategoryModelMutableLiveData);
    }

    /**
     * All arguments are passed as strings, page included, unchanged; the returned boolean comes
     * from the repository, and the book data itself arrives through
     * getBookByCategoryMutableLiveData.
     */
    public boolean getCategoryBasedBook(String catid, String subcatid, String page, String sortby, String user_id) {
        return bookByCategoryRepository.getBookByCategory(catid, subcatid, page, sortby, user_id);
    }

    //free book
    public boolean getFreeBook(String catid, String page) {
        return bookByCategoryRepository.getFreeBook(catid, page);
    }

    /**
     * Same pattern as the category fetch with a price range added; results arrive through
     * getFilterBookByCatModelMutableLiveData.
     */
    public boolean getFilterCatBooks(String start_price, String end_price, String catid, String subcatid, String page) {
        return bookByCategoryRepository.getFilterCategoryBooks(start_price, end_price, catid, subcatid, page);

    }
    public List<BookByCategoryModel_Data> getPooledBookByCategory() {
        return pooledbookByCategoryModeldataList;
    }

    /**
     * Merges one page of category results into the pool; the free-book, filter and search pools
     * below follow the same steps.
     */
    public void setPooledBookByCategorydataList(List<BookByCategoryModel_Data> pooledBookByCategorydataList) {
        // A null page clears the pool, giving a fresh start, for example when the category or sort
        // order changes.
        if (pooledBookByCategorydataList == null) {
            this.pooledbookByCategoryModeldataList.clear();
            return;
        }

        // Merge trace: pool [A, B] plus page [B, C] gives [A, B, B, C]; the LinkedHashSet keeps
        // first-seen order and drops the repeat, giving [A, B, C]. Repeats are judged by the data
        // class's equals and hashCode.
        if (pooledbookByCategoryModeldataList.size() > 0) {
            this.pooledbookByCategoryModeldataList.addAll(pooledBookByCategorydataList);
            this.allbookByCategoryModelLinkedHashSet.clear();
            this.allbookByCategoryModelLinkedHashSet.addAll(pooledbookByCategoryModeldataList);

            // The list is emptied and refilled from the set so the same list object stays in place
            // for callers holding it.
            this.pooledbookByCategoryModeldataList.clear();
            this.pooledbookByCategoryModeldataList.addAll(allbookByCategoryModelLinkedHashSet);

        } else {
            // With an empty pool the field now points at the caller's list itself, so later merges
            // add to that same object. An empty incoming page leaves the pool empty.
            this.pooledbookByCategoryModeldataList = pooledBookByCategorydataList;
        }
    }

    /**
     * Search uses its own pool and its own currentPageSearch and lastPageSearch counters; results
     * arrive through getSearchBookMutableLiveData.
     */
    public boolean SearchBook(String search, String page){
        return bookByCategoryRepository.getSearchBookData(search, page);

    }



    public MutableLiveData<AddCartResponse> getAddCartMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponseMutableLiveData) {
        bookByCategoryRepository.setAddCartResponseMutableLiveData(addCartResponseMutableLiveData);
    }
    /**
     * The boolean is the repository's; the cart response arrives through
     * getAddCartMutableLiveData.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {
        Log.i(TAG, "addToCart: fired!");
        return bookByCategoryRepository.addToCart(addCartRequest);
    }

    /**
     * Same merge as setPooledBookByCategorydataList: null clears, an empty pool takes the incoming
     * list, otherwise repeated entries are dropped with the first occurrence kept.
     */
    public void setPooledFreeBookdataList(List<FreeBook_Data> pooledFreeBookdataList) {
        if (pooledFreeBookdataList == null) {
            this.pooled_freeBook_data.clear();
            return;
        }

        if (pooled_freeBook_data.size() > 0) {
            this.pooled_freeBook_data.addAll(pooledFreeBookdataList);
            this.freeBook_dataLinkedHashSet.clear();
            this.freeBook_dataLinkedHashSet.addAll(pooled_freeBook_data);

            this.pooled_freeBook_data.clear();
            this.pooled_freeBook_data.addAll(freeBook_dataLinkedHashSet);

        } else {
            this.pooled_freeBook_data = pooledFreeBookdataList;
        }
    }

    /**
     * Returns the live pool, not a copy, so changes made by the caller show up in later merges.
     */
    public List<FreeBook_Data> getPooled_freeBook_data() {
        return pooled_freeBook_data;
    }

    /**
     * Merges price-filtered pages with the same rules; this pool is separate from the category
     * pool, so filtered and unfiltered results never mix.
     */
    public void setPooledFilterBookByCategorydataList(List<FilterBookByCatModel_Data> filterBookByCatModel_data) {
        if (filterBookByCatModel_data == null) {
            this.pooledfilterBookByCatModel_data.clear();
            return;
        }

        if (pooledfilterBookByCatModel_data.size() > 0) {
            this.pooledfilterBookByCatModel_data.addAll(filterBookByCatModel_data);
            this.filterBookByCatModel_dataLinkedHashSet.clear();
            this.filterBookByCatModel_dataLinkedHashSet.addAll(pooledfilterBookByCatModel_data);

            this.pooledfilterBookByCatModel_data.clear();
            this.pooledfilterBookByCatModel_data.addAll(filterBookByCatModel_dataLinkedHashSet);

        } else {
            this.pooledfilterBookByCatModel_data = filterBookByCatModel_data;
        }
    }

    public List<FilterBookByCatModel_Data> getPooledfilterBookByCatModel_data() {
        return pooledfilterBookByCatModel_data;
    }



    /**
     * Categories arrive through getCategoriesMutableLiveData and are not pooled.
     */
    public boolean getCategories() {
        return bookByCategoryRepository.getCategories();
    }

    /**
     * Only the boolean from the repository is returned here; any data it loads is not stored in
     * this ViewModel.
     */
    public boolean getCoupon_Banner_Publishers() {
        return bookByCategoryRepository.getCoupon_Banner_Publishers();
    }

    /**
     * The outcome is delivered through getWishlistMutableLiveData, while removals in
     * DeleteFromWishlist report through the separate delete LiveData.
     */
    public boolean AddToWishlist(AddWishlist addWishlist) {
        return bookByCategoryRepository.AddToWishlist(addWishlist);
    }

    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist) {
        return bookByCategoryRepository.DeleteFromWishlist(deleteWishlist);
    }

    /**
     * Merges search result pages; to start a new search query, pass null first so results from the
     * previous query are cleared.
     */
    public void setPooledFilterSearchdataList(List<SearchBook_Data> searchBook_data) {
        if (searchBook_data == null) {
            this.pooledsearchBookDataList.clear();
            return;
        }

        if (pooledsearchBookDataList.size() > 0) {
            this.pooledsearchBookDataList.addAll(searchBook_data);
            this.filtersearchBook_dataLinkedHashSet.clear();
            this.filtersearchBook_dataLinkedHashSet.addAll(pooledsearchBookDataList);

            this.pooledsearchBookDataList.clear();
            this.pooledsearchBookDataList.addAll(filtersearchBook_dataLinkedHashSet);

        } else {
            // As with the other pools, the field now refers to the list that was passed in.
            this.pooledsearchBookDataList = searchBook_data;
        }

    }

    /**
     * Returns the same list object that later merges change in place, except after the first merge
     * into an empty pool, which swaps in the incoming list.
     */
    public List<SearchBook_Data> getPooledsearchBookDataList() {
        return pooledsearchBookDataList;
    }
}
