/*
 * Connects the UI layer to PublisherBookRepository for publisher-based book lists, book search,
 * category and price filtering, category and home data, cart and wishlist calls. Construction
 * fetches the repository, takes its LiveData objects and builds every adapter once. After that,
 * getters return those same LiveData objects, most setters push values back through the
 * repository, and each fetch method returns the repository's boolean unchanged. Three setPooled
 * methods merge successive pages into running lists, dropping repeated entries while keeping
 * first-seen order, and the matching getters hand those lists out.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.BottomSheetCategoryAdapter;
import com.library.ebel.adapter.BottomSheetPublisherAdapter;
import com.library.ebel.adapter.FIlterBookByCatAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.PublisherBookAdapter;
import com.library.ebel.adapter.SearchBookAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.FilterBookByCatModel_Data;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.Publisher;
import com.library.ebel.model.response.PublisherData;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.SearchBook_Data;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.repositories.PublisherBookRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class PublisherViewModel extends AndroidViewModel {
    private static final String TAG = "PublisherViewModel";

    /**
     * Set once in initPublisherViewModel; every fetch and most setters go through it, so calls
     * made before construction finishes would fail on null.
     */
    private PublisherBookRepository publisherBookRepository;
    public PublisherBookAdapter publisherBookAdapter;
    private MutableLiveData<Categories> categoriesMutableLiveData;
    private MutableLiveData<Publisher> publisherMutableLiveData;
    /**
     * Public page counters, each pair starting at 0; this class never reads or changes them, so
     * their values are whatever outside code writes while the view model lives.
     */
    public int currentPage = 0;
    public int lastPage = 0;
    public int currentPageSearch = 0;
    public int lastPageSearch = 0;
    public int currentPage1 = 0;
    public int lastPage1 = 0;
    private MutableLiveData<SearchBook> searchBookMutableLiveData;
    /**
     * Scratch set used only inside setPooledPublisherBookdataList: it is cleared and refilled on
     * each merge, so it never carries entries from one call to the next.
     */
    private LinkedHashSet<PublisherData> allPublisherBookLinkedHashSet;
    /**
     * Running list of publisher books across pages; it may be replaced by the list object passed
     * to setPooledPublisherBookdataList, as explained there.
     */
    private List<PublisherData> pooledPublisherBasedBookdataList;
    public SearchBookAdapter searchBookAdapter;
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;
    /**
     * This set and the one two fields down are per-call scratch sets for the filter and search
     * merges, like allPublisherBookLinkedHashSet.
     */
    private LinkedHashSet<FilterBookByCatModel_Data> filterBookByCatModel_dataLinkedHashSet;
    private List<FilterBookByCatModel_Data> pooledfilterBookByCatModel_data;
    private LinkedHashSet<SearchBook_Data> filtersearchBook_dataLinkedHashSet;
    private List<SearchBook_Data> pooledsearchBookDataList;
    private MutableLiveData<FilterBookByCatModel> filterBookByCatModelMutableLiveData;
    private MutableLiveData<Wishlist> wishlistMutableLiveData;
    public BottomSheetCategoryAdapter homeParentCategoryRecyclerViewAdapter;
    public HomeParentSubCategoryRecyclerViewAdapter homeParentSubCategoryRecyclerViewAdapter;
    private MutableLiveData<HomeOther> homeOtherMutableLiveData;
    public FIlterBookByCatAdapter fIlterBookByCatAdapter;
    public int selectedCategoryId;

    public BottomSheetPublisherAdapter homeParentPublisherInDemandRecyclerViewAdapter;

    public PublisherViewModel(Application application) {
        super(application);
        initPublisherViewModel();
    }

    /**
     * Builds all repository links, lists and adapters in one pass; the adapters receive the
     * application context, not an activity context.
     */
    private void initPublisherViewModel() {
        Log.i(TAG, "initHomeParentViewModel: fired!");
        // The field is still null when this runs from the constructor, so the full setup happens;
        // the early return only applies to a repeat call.
        if (publisherBookRepository != null) {
            Log.i(TAG, "initPublisherViewModel: PublisherBookRepository already " +
                    "initialized in PublisherViewModel!");
            return;
        }
        publisherBookRepository = PublisherBookRepository.getPublisherBookRepository(
                getApplication().getApplicationContext());
        // The LiveData fields hold the repository's own objects, so observers of this view model's
        // getters and the repository share one instance per stream.
        publisherMutableLiveData = publisherBookRepository.getPublisherMutableLiveData();
        publisherBookAdapter = new PublisherBookAdapter(getApplication().getApplicationContext());
        searchBookMutableLiveData = publisherBookRepository.getSearchBookMutableLiveData();
        addCartResponseMutableLiveData = publisherBookRepository.getAddCartResponseMutableLiveData();
        pooledPublisherBasedBookdataList = new ArrayList<>();
        allPublisherBookLinkedHashSet = new LinkedHashSet<>();
        deletewishlistMutableLiveData = publisherBookRepository.getDeletewishlistMutableLiveData();
        filterBookByCatModel_dataLinkedHashSet = new LinkedHashSet<>();
        pooledfilterBookByCatModel_data = new ArrayList<>();
        filtersearchBook_dataLinkedHashSet = new LinkedHashSet<>();
        pooledsearchBookDataList = new ArrayList<>();
        wishlistMutableLiveData = publisherBookRepository.getWishlistMutableLiveData();
        filterBookByCatModelMutableLiveData = publisherBookRepository.getFilterBookByCatModelMutableLiveData();
        homeParentSubCategoryRecyclerViewAdapter = new HomeParentSubCategoryRecyclerViewAdapter();
        homeParentCategoryRecyclerViewAdapter = new BottomSheetCategoryAdapter();
        homeOtherMutableLiveData = publisherBookRepository.getHomeOtherMutableLiveData();
        categoriesMutableLiveData = publisherBookRepository.getCategoriesMutableLiveData();
        searchBookAdapter = new SearchBookAdapter(getApplication().getApplicationContext());
        fIlterBookByCatAdapter = new FIlterBookByCatAdapter(getApplication().getApplicationContext());
        homeParentPublisherInDemandRecyclerViewAdapter =
                new BottomSheetPublisherAdapter(getApplication().getApplicationContext());
    }


    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }

    /**
     * Forwards the value to the repository rather than setting the local LiveData itself; the
     * other repository-backed setters below follow the same pattern.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlistMutableLiveData) {
        publisherBookRepository.setDeletewishlistMutableLiveData(deletewishlistMutableLiveData);
    }

    public MutableLiveData<Wishlist> getWishlistMutableLiveData() {
        return wishlistMutableLiveData;
    }

    public void setWishlistMutableLiveData(Wishlist wishlistMutableLiveData) {
        publisherBookRepository.setWishlistMutableLiveData(wishlistMutableLiveData);
    }

    public MutableLiveData<FilterBookByCatModel> getFilterBookByCatModelMutableLiveData() {
        return filterBookByCatModelMutableLiveData;
    }

    public void setFilterBookByCatModelMutableLiveData(FilterBookByCatModel filterBookByCatModelMutableLiveData) {
        publisherBookRepository.setFilterBookByCatModelMutableLiveData(filterBookByCatModelMutableLiveData);
    }

    public MutableLiveData<Categories> getCategoriesMutableLiveData() {
        return categoriesMutableLiveData;
    }

    public MutableLiveData<HomeOther> getHomeOtherMutableLiveData() {
        return homeOtherMutableLiveData;
    }

    public void setHomeOtherMutableLiveData(HomeOther homeOtherMutableLiveData) {
        publisherBookRepository.setHomeOtherMutableLiveData(homeOtherMutableLiveData);
    }

    public void setCategoriesMutableLiveData(Categories categoriesMutableLiveData) {
        publisherBookRepository.setCategoriesMutableLiveData(categoriesMutableLiveData);
    }

    public MutableLiveData<Publisher> getPublisherMutableLiveData() {
        return publisherMutableLiveData;
    }

    public MutableLiveData<SearchBook> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    public void setPublisherMutableLiveData(Publisher publisher) {
        publisherBookRepository.setPublisherMutableLiveData(publisher);
    }


    /**
     * Only reports the repository's boolean; the pooled publisher list is not touched here and
     * changes only through setPooledPublisherBookdataList.
     */
    public boolean getPublisherBasedBook(String id, String page, String sortBy, String login_id) {
        Log.i(TAG, "getPublisherBasedBook: fired!");
        boolean success;
        success = publisherBookRepository.PublisherBooks(id, page, sortBy, login_id);
        return success;
    }

    /**
     * Returns the live pooled list, not a copy, so changes made by the caller alter the pool used
     * by later merges.
     */
    public List<PublisherData> getPooledPublisherBasedBook() {
        return pooledPublisherBasedBookdataList;
    }

    /**
     * Unlike the other setters, this writes straight into the held LiveData with setValue, which
     * LiveData allows only on the main thread.
     */
    public void setSearchBookMutableLiveData(SearchBook searchBook) {
        searchBookMutableLiveData.setValue(searchBook);
    }

    /**
     * Merges a new page into the pool. Null empties the pool. An empty pool takes the argument
     * list object itself, so later merges add into that same object. Otherwise the page is
     * appended and the list is rebuilt from a LinkedHashSet, which drops repeats and keeps
     * first-seen order. Example: pool [A, B] plus page [B, C] gives [A, B, B, C], then the set {A,
     * B, C}, then the pool [A, B, C].
     */
    public void setPooledPublisherBookdataList(List<PublisherData> newPooledProductsProductsDataList) {
        // If new list is null, clear the existing list and return
        if (newPooledProductsProductsDataList == null) {
            pooledPublisherBasedBookdataList.clear();
            return;
        }

        // If the existing list is not empty, proceed with merging
        if (pooledPublisherBasedBookdataList.size() > 0) {
            // Log the size before add operation
            Log.i(TAG, "setPooledAllProducts_products_dataList: BEFORE add, " +
                    "pooledAllProducts_products_dataList.size(): " + pooledPublisherBasedBookdataList.size());

            // Add new data to the existing list
            pooledPublisherBasedBookdataList.addAll(newPooledProductsProductsDataList);

            // Log the size after add operation
            Log.i(TAG, "setPooledAllProducts_products_dataList: AFTER add, pooledAllProducts_products_dataList.size(): " + pooledPublisherBasedBookdataList.size());

            // Add the data to a LinkedHashSet to remove duplicates
            allPublisherBookLinkedHashSet.clear();
            // What counts as a duplicate depends on PublisherData's equals and hashCode; without
            // overrides of those, only the same object instance twice would collapse.
            allPublisherBookLinkedHashSet.addAll(pooledPublisherBasedBookdataList);

            // Log the size of the LinkedHashSet
            Log.i(TAG, "setPooledAllProducts_products_dataList: allProducts_products_dataLinkedHashSet.size(): " + allPublisherBookLinkedHashSet.size());

            // Log the size before clearing
            Log.i(TAG, "setPooledAllProducts_products_dataList: BEFORE clear, pooledAllProducts_products_dataList.size(): " + pooledPublisherBasedBookdataList.size());

            // Clear the existing list
            pooledPublisherBasedBookdataList.clear();

            // Log the size before the second addAll operation
            Log.i(TAG, "setPooledAllProducts_products_dataList: BEFORE HASHSET, pooledAllProducts_products_dataList.size(): " + pooledPublisherBasedBookdataList.size());

            // Add data from the LinkedHashSet (removes duplicates)
            pooledPublisherBasedBookdataList.addAll(allPublisherBookLinkedHashSet);

            // Log the size after the second addAll operation
            Log.i(TAG, "setPooledAllProducts_products_dataList: AFTER HASHSET, pooledAllProducts_products_dataList.size(): " + pooledPublisherBasedBookdataList.size());
        } else {
            //if existing list is empty, directly assign the new list
            pooledPublisherBasedBookdataList = newPooledProductsProductsDataList;
        }
    }

    /**
     * Passes the name and page strings unchanged; results are merged separately through
     * setPooledFilterSearchdataList.
     */
    public boolean SearchBook(String bookName, String page) {
        boolean success = false;
        success = publisherBookRepository.getSearchBookData(bookName, page);
        return success;
    }

    public MutableLiveData<AddCartResponse> getAddCartMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponseMutableLiveData) {
        publisherBookRepository.setAddCartResponseMutableLiveData(addCartResponseMutableLiveData);
    }

    /**
     * Returns the repository's boolean; the cart outcome is exposed through
     * getAddCartMutableLiveData.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {
        Log.i(TAG, "addToCart: fired!");
        boolean success;

        success = publisherBookRepository.addToCart(addCartRequest);
        return success;
    }

    public boolean getCategories() {
        boolean success;
        success = publisherBookRepository.getCategories();
        return success;
    }

    public boolean getCoupon_Banner_Publishers() {
        boolean success;
        success = publisherBookRepository.getCoupon_Banner_Publishers();
        return success;
    }

    /**
     * All four filter values, including the price bounds, are passed on as strings without parsing
     * or range checks.
     */
    public boolean getFilterCatBooks(String publisher_id, String start_price, String end_price, String page) {
        boolean success;
        success = publisherBookRepository.getFilterCategoryBooks(publisher_id, start_price, end_price, page);
        return success;
    }

    /**
     * Same merge rules as setPooledPublisherBookdataList: null clears, an empty pool adopts the
     * argument object, otherwise the pool is appended and then de-duplicated in first-seen order
     * through the scratch set.
     */
    public void setPooledFilterBookByCategorydataList(List<FilterBookByCatModel_Data> NewPooledFilterBookByCategorydataList) {
        if (NewPooledFilterBookByCategorydataList == null) {
            pooledfilterBookByCatModel_data.clear();
            return;
        }
        if (pooledfilterBookByCatModel_data.size() > 0) {
            pooledfilterBookByCatModel_data.addAll(NewPooledFilterBookByCategorydataList);
            filterBookByCatModel_dataLinkedHashSet.clear();
            filterBookByCatModel_dataLinkedHashSet.addAll(pooledfilterBookByCatModel_data);
            pooledfilterBookByCatModel_data.clear();
            pooledfilterBookByCatModel_data.addAll(filterBookByCatModel_dataLinkedHashSet);
        } else {
            // From here on the pool is the caller's list object, so the next addAll on the pool
            // also modifies the list the caller passed.
            pooledfilterBookByCatModel_data = NewPooledFilterBookByCategorydataList;
        }
    }


    /**
     * Returns the internal pooled list itself, so outside changes affect later merges.
     */
    public List<FilterBookByCatModel_Data> getPooledfilterBookByCatModel_data() {
        return pooledfilterBookByCatModel_data;
    }

    public boolean AddToWishlist(AddWishlist addWishlist) {
        boolean success;
        success = publisherBookRepository.AddToWishlist(addWishlist);
        return success;
    }

    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist) {
        boolean success;
        success = publisherBookRepository.DeleteFromWishlist(deleteWishlist);
        return success;
    }

    /**
     * Search counterpart of the same merge: pool [X] plus page [X, Y] becomes [X, X, Y], then [X,
     * Y] after passing through filtersearchBook_dataLinkedHashSet.
     */
    public void setPooledFilterSearchdataList(List<SearchBook_Data> searchBookDataList) {
        if (searchBookDataList == null) {
            pooledsearchBookDataList.clear();
            return;
        }
        if (pooledsearchBookDataList.size() > 0) {
            pooledsearchBookDataList.addAll(searchBookDataList);
            filtersearchBook_dataLinkedHashSet.clear();
            filtersearchBook_dataLinkedHashSet.addAll(pooledsearchBookDataList);
            pooledsearchBookDataList.clear();
            pooledsearchBookDataList.addAll(filtersearchBook_dataLinkedHashSet);
        } else {
            // Adopts the argument object as the pool, as in the other two merge methods.
            pooledsearchBookDataList = searchBookDataList;
        }
    }

    public List<SearchBook_Data> getPooledsearchBookDataList() {
        return pooledsearchBookDataList;
    }
}
