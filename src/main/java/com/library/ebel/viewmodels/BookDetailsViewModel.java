/*
 * Holds a book detail view's state: the constructor gets a repository, keeps the LiveData holders
 * its getters return for detail, category, cart, wishlist, recent-view, hot-selling and package
 * data, and builds the adapters. Fetch and cart methods pass their arguments to the repository and
 * return its boolean. Three pooled lists merge successive pages of recently viewed, hot-selling
 * and category books, dropping duplicates while keeping first-seen order. Of the LiveData setters,
 * all but setDeletewishlistMutableLiveData write through the repository; that one sets the held
 * LiveData directly.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.BookDetailsOffersRecyclerViewAdapter;
import com.library.ebel.adapter.BookNameListAdapter;
import com.library.ebel.adapter.BooksByCategoryAdapter1;
import com.library.ebel.adapter.ChapterNamesRecyclerViewAdapter;
import com.library.ebel.adapter.HotSellingAdapter;
import com.library.ebel.adapter.RecentlyViewProductAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.BookByCategoryModel_Data;
import com.library.ebel.model.response.BookPackageDetailResponse;
import com.library.ebel.model.response.HotSelling;
import com.library.ebel.model.response.HotSelling_Data;
import com.library.ebel.model.response.IndiBookDetail;
import com.library.ebel.model.response.RecentView;
import com.library.ebel.model.response.RecentView_Data;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.repositories.BookDetailsRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BookDetailsViewModel extends AndroidViewModel {

    private static final String TAG = "BookDetailsViewModel";
    /**
     * Assigned once in initBookDetailsViewModel; every fetch method and every repository-routed
     * setter dereferences it.
     */
    private BookDetailsRepository bookDetailsRepository;

    /**
     * Each of these holds the object returned by the matching repository getter during init; the
     * ViewModel creates none of them itself.
     */
    private MutableLiveData<IndiBookDetail> indiBookDetailMutableLiveData;
    private MutableLiveData<BookByCategoryModel> bookByCategoryModelMutableLiveData;
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;
    private MutableLiveData<Wishlist> wishlistMutableLiveData;
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;
    private MutableLiveData<RecentView> recentViewMutableLiveData;
    private MutableLiveData<AddToCartFromPackage> addToCartFromPackageMutableLiveData;
    private MutableLiveData<BookPackageDetailResponse> bookPackageDetailMutableLiveData;
    private MutableLiveData<HotSelling> hotSellingMutableLiveData;


    /**
     * Scratch sets used only inside the pooled merge methods to drop duplicates; each is cleared
     * before use, so what they hold between calls has no effect.
     */
    private LinkedHashSet<HotSelling_Data> hotSelling_dataLinkedHashSet;
    private LinkedHashSet<RecentView_Data> recentView_dataLinkedHashSet;
    public HotSellingAdapter hotSellingAdapter;


    /**
     * Unlike pooled_recentView_data, the hot-selling pool gets no list in init, so
     * getPooled_HotSelling_Data can return null.
     */
    private List<HotSelling_Data> pooled_hotSelling_data;
    private List<RecentView_Data> pooled_recentView_data;

    public BooksByCategoryAdapter1 booksByCategoryAdapter;
    public ChapterNamesRecyclerViewAdapter chapterNamesRecyclerViewAdapter;
    public ChapterNamesRecyclerViewAdapter chapterNamesSelectRecyclerViewAdapter;
    public BookDetailsOffersRecyclerViewAdapter bookDetailsOffersRecyclerViewAdapter;
    public RecentlyViewProductAdapter recentlyViewProductAdapter;
    private List<BookByCategoryModel_Data> pooledbookByCategoryModeldataList;
    private LinkedHashSet<BookByCategoryModel_Data> allbookByCategoryModelLinkedHashSet;
    public BookNameListAdapter bookNameListAdapter_;

    /**
     * Page counters for three paged lists, all starting at 0; no method in this class reads or
     * changes them, so callers keep them up to date.
     */
    public int currentPage1 = 0;
    public int lastPage1 = 0;
    public int currentPage = 0;
    public int lastPage = 0;
    public int currentPageSearch = 0;
    public int lastPageSearch = 0;

    public BookDetailsViewModel(@NonNull Application application) {
        super(application);
        Log.i(TAG, "BookDetailsViewModel: fired!");

        initBookDetailsViewModel();

    }

    /**
     * Takes the repository's LiveData holders and creates the adapters and pooled collections. The
     * null check on bookDetailsRepository makes a repeat call return without replacing any adapter
     * or collection. Adapters get the application context rather than an Activity, so holding them
     * in the ViewModel does not keep an Activity alive.
     */
    private void initBookDetailsViewModel() {
        Log.i(TAG, "initBookDetailsViewModel: fired!");
        if (bookDetailsRepository != null) {
            Log.i(TAG, "initBookDetailsViewModel: BookDetailsRepository already initialized in BookDetailsViewModel.");
            return;
        }

        bookDetailsRepository = BookDetailsRepository.getBookDetailsRepository(getApplication().getApplicationContext());
        addCartResponseMutableLiveData = bookDetailsRepository.getAddCartResponseMutableLiveData();
        booksByCategoryAdapter = new BooksByCategoryAdapter1(getApplication().getApplicationContext());
        indiBookDetailMutableLiveData = bookDetailsRepository.getIndiBookDetailMutableLiveData();
        bookByCategoryModelMutableLiveData = bookDetailsRepository.getBookByCategoryModelMutableLiveData();
        // Two separate instances of the same adapter class, differing only in the constructor
        // flag, so each can be bound and updated on its own.
        chapterNamesRecyclerViewAdapter = new ChapterNamesRecyclerViewAdapter(false);
        chapterNamesSelectRecyclerViewAdapter = new ChapterNamesRecyclerViewAdapter(true);
        bookDetailsOffersRecyclerViewAdapter = new BookDetailsOffersRecyclerViewAdapter();
        wishlistMutableLiveData = bookDetailsRepository.getWishlistMutableLiveData();
        deletewishlistMutableLiveData = bookDetailsRepository.getDeletewishlistMutableLiveData();
        recentViewMutableLiveData = bookDetailsRepository.getRecentViewMutableLiveData();
        hotSellingMutableLiveData = bookDetailsRepository.getHotSellingMutableLiveData();
        bookPackageDetailMutableLiveData = bookDetailsRepository.getBookPackageDetailMutableLiveData();
        addToCartFromPackageMutableLiveData = bookDetailsRepository.getAddToCartFromPackageMutableLiveData();
        hotSellingAdapter = new HotSellingAdapter(getApplication().getApplicationContext());
        // The recent-view and category pools start as empty mutable lists, so their merge methods
        // can call clear and size without a null check.
        pooled_recentView_data = new ArrayList<>();
        pooledbookByCategoryModeldataList = new ArrayList<>();
        allbookByCategoryModelLinkedHashSet = new LinkedHashSet<>();
        recentView_dataLinkedHashSet = new LinkedHashSet<>();
        hotSelling_dataLinkedHashSet = new LinkedHashSet<>();
        bookNameListAdapter_ = new BookNameListAdapter();
        recentlyViewProductAdapter = new RecentlyViewProductAdapter(getApplication().getApplicationContext());

    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }

    /**
     * Unlike the other LiveData setters, this calls setValue on the held object instead of going
     * through the repository; LiveData.setValue must run on the main thread.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlistMutableLiveData) {
        this.deletewishlistMutableLiveData.setValue(deletewishlistMutableLiveData);
    }

    public MutableLiveData<BookPackageDetailResponse> getBookPackageDetailMutableLiveData() {
        return bookPackageDetailMutableLiveData;
    }

    public void setBookPackageDetailMutableLiveData(BookPackageDetailResponse bookPackageDetailMutableLiveData) {
        bookDetailsRepository.setBookPackageDetailMutableLiveData(bookPackageDetailMutableLiveData);
    }

    public MutableLiveData<Wishlist> getWishlistMutableLiveData() {
        return wishlistMutableLiveData;
    }

    public MutableLiveData<AddToCartFromPackage> getAddToCartFromPackageMutableLiveData() {
        return addToCartFromPackageMutableLiveData;
    }

    public void setAddToCartFromPackageMutableLiveData(AddToCartFromPackage addToCartFromPackageMutableLiveData) {
        bookDetailsRepository.setAddToCartFromPackageMutableLiveData(addToCartFromPackageMutableLiveData);
    }

    public void setWishlistMutableLiveData(Wishlist wishlistMutableLiveData) {
        bookDetailsRepository.setWishlistMutableLiveData(wishlistMutableLiveData);
    }

    public MutableLiveData<IndiBookDetail> getIndiBookDetailMutableLiveData() {
        return indiBookDetailMutableLiveData;
    }

    public void setIndiBookDetailMutableLiveData(IndiBookDetail indiBookDetailMutableLiveData) {
        bookDetailsRepository.setIndiBookDetailMutableLiveData(indiBookDetailMutableLiveData);
    }

    public boolean getIndividualBookDetail(int id, String USER) {
        Log.i(TAG, "getIndividualBookDetail: fired!");
        return bookDetailsRepository.getIndividualBookDetail(id, USER);
    }

    public MutableLiveData<RecentView> getRecentViewMutableLiveData() {
        return recentViewMutableLiveData;
    }

    public void setRecentViewMutableLiveData(RecentView recentViewMutableLiveData) {
        bookDetailsRepository.setRecentViewMutableLiveData(recentViewMutableLiveData);
    }

    public MutableLiveData<HotSelling> getHotSellingMutableLiveData() {
        return hotSellingMutableLiveData;
    }

    public void setHotSellingMutableLiveData(HotSelling hotSellingMutableLiveData) {
        bookDetailsRepository.setHotSellingMutableLiveData(hotSellingMutableLiveData);
    }

    public MutableLiveData<AddCartResponse> getAddCartMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponseMutableLiveData) {
        bookDetailsRepository.setAddCartResponseMutableLiveData(addCartResponseMutableLiveData);
    }

    public boolean addToCart(AddCartRequest addCartRequest) {
        Log.i(TAG, "addToCart: fired!");
        return bookDetailsRepository.addToCart(addCartRequest);
    }

    public boolean getRecentProducts(String bookId, String sub_cat_id, String page, String user_id) {
        return bookDetailsRepository.RecentProducts(bookId, sub_cat_id, page, user_id);
    }

    /**
     * Returns the pool itself rather than a copy, so changes made by the caller alter what the
     * next merge works on.
     */
    public List<BookByCategoryModel_Data> getPooledBookByCategory() {
        return pooledbookByCategoryModeldataList;
    }

    public boolean getHotSellingProducts(String USER) {
        return bookDetailsRepository.getHotSellingProducts(USER);
    }

    /**
     * Merges a page of recently viewed books into the pool. A null page empties the pool. If the
     * pool already has items, the page is appended and the list rebuilt through the LinkedHashSet,
     * keeping each element's first position; for example pool [A, B] plus page [B, C] becomes [A,
     * B, B, C], then [A, B, C]. Duplicates are judged by RecentView_Data's equals and hashCode.
     */
    public void setPooledRecentlyViewedBookdataList(List<RecentView_Data> data) {
        if (data == null) {
            pooled_recentView_data.clear();
            return;
        }

        if (pooled_recentView_data.size() > 0) {
            pooled_recentView_data.addAll(data);
            recentView_dataLinkedHashSet.clear();
            recentView_dataLinkedHashSet.addAll(pooled_recentView_data);
            pooled_recentView_data.clear();
            pooled_recentView_data.addAll(recentView_dataLinkedHashSet);
            return;
        }


        // With an empty pool the caller's list object becomes the pool without copying, so later
        // merges add into that same list and the caller sees the changes.
        pooled_recentView_data = data;
    }

    /**
     * Returns the live pool, not a copy.
     */
    public List<RecentView_Data> getPooled_RecentlyViewed_Data() {
        return pooled_recentView_data;
    }


    /**
     * Same merge as setPooledRecentlyViewedBookdataList, plus null guards because this pool starts
     * as null; a null page before any pool exists does nothing.
     */
    public void setPooledHotSellingBookdataList(List<HotSelling_Data> data) {

        if (data == null) {
            // the pooled list stays null until the first non-null page arrives
            if (pooled_hotSelling_data != null) {
                pooled_hotSelling_data.clear();
            }
            return;
        }

        // The null check must come before size(), since the pool is null until the first non-null
        // page.
        if (pooled_hotSelling_data != null && pooled_hotSelling_data.size() > 0) {
            pooled_hotSelling_data.addAll(data);
            hotSelling_dataLinkedHashSet.clear();
            hotSelling_dataLinkedHashSet.addAll(pooled_hotSelling_data);
            pooled_hotSelling_data.clear();
            pooled_hotSelling_data.addAll(hotSelling_dataLinkedHashSet);
            return;
        }
        // Reached when the pool is null or empty; the caller's list becomes the pool by reference.
        pooled_hotSelling_data = data;
    }

    public List<HotSelling_Data> getPooled_HotSelling_Data() {
        return pooled_hotSelling_data;
    }

    public boolean AddToWishlist(AddWishlist addWishlist) {
        return bookDetailsRepository.AddToWishlist(addWishlist);
    }

    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist) {
        return bookDetailsRepository.DeleteFromWishlist(deleteWishlist);
    }

    public boolean getBookPackageDetail(String id) {
        return bookDetailsRepository.getBookPackageDetail(id);
    }

    /**
     * Category-book counterpart of the other merges: null clears, a non-empty pool gets the page
     * appended and de-duplicated in first-seen order by BookByCategoryModel_Data's equals and
     * hashCode, and an empty pool is replaced by the caller's list itself.
     */
    public void setPooledBookByCategorydataList(List<BookByCategoryModel_Data> data) {
        if (data == null) {
            pooledbookByCategoryModeldataList.clear();
            return;
        }

        if (pooledbookByCategoryModeldataList.size() > 0) {
            pooledbookByCategoryModeldataList.addAll(data);
            allbookByCategoryModelLinkedHashSet.clear();
            allbookByCategoryModelLinkedHashSet.addAll(pooledbookByCategoryModeldataList);
            pooledbookByCategoryModeldataList.clear();
            pooledbookByCategoryModeldataList.addAll(allbookByCategoryModelLinkedHashSet);
            return;
        }
        pooledbookByCategoryModeldataList = data;
    }



    public boolean addToCartFromPackage(AddToCartFromPackageRequest addToCartFromPackageRequest) {
        return bookDetailsRepository.addToCartFromPackage(addToCartFromPackageRequest);
    }


    public MutableLiveData<BookByCategoryModel> getBookByCategoryMutableLiveData() {
        return bookByCategoryModelMutableLiveData;
    }

    public void setBookByCategoryModelMutableLiveData(BookByCategoryModel bookByCategoryModelMutableLiveData) {
        bookDetailsRepository.setBookByCategoryModelMutableLiveData(bookByCategoryModelMutableLiveData);
    }

    /**
     * Delegates to the repository method named getBookByCategory, passing page and sort order as
     * strings, and returns its boolean unchanged.
     */
    public boolean getCategoryBasedBook(String catid, String subcatid, String page, String sortby, String user_id) {
        return bookDetailsRepository.getBookByCategory(catid, subcatid, page, sortby, user_id);
    }
}
