/*
 * Serves the home screens: it hands out LiveData objects held by a shared HomeParentRepository,
 * builds the list and slider adapters once, and passes load requests to that repository. Load
 * requests cover categories, the book sections, coupons with banners and publishers, the login
 * check, search and the cart count. Each such request returns the repository's boolean result, and
 * the data itself arrives through the LiveData objects taken from the repository at construction.
 * Most setters write through the repository rather than the stored field. Search result pages can
 * be merged into one pooled list that drops duplicates and keeps first-seen order.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.HomeBannerSliderAdapter;
import com.library.ebel.adapter.HomeParentBestSellerRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentCouponSliderAdapter;
import com.library.ebel.adapter.HomeParentJustArrivedRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentPublisherInDemandRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.SearchBookAdapter;
import com.library.ebel.model.request.LoginCheckRequest;
import com.library.ebel.model.response.Books;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.LoginCheckResponse;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.SearchBook_Data;
import com.library.ebel.repositories.HomeParentRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class HomeParentViewModel extends AndroidViewModel {
    private static final String TAG = "HomeParentViewModel";
    /**
     * Null until initHomeParentViewModel runs; every getter, setter and request below depends on
     * it being set.
     */
    private HomeParentRepository homeParentRepository;

    //StartUp App Calls
    private MutableLiveData<Categories> categoriesMutableLiveData;
    private MutableLiveData<Books> booksMutableLiveData;
    private MutableLiveData<HomeOther> homeOtherMutableLiveData;
    private MutableLiveData<CartCount> cartCountMutableLiveData;

    //Login Module
    private MutableLiveData<LoginCheckResponse> loginCheckResponseMutableLiveData;

    //Search Module
    private MutableLiveData<SearchBook> searchBookMutableLiveData;
    /**
     * Scratch set for setPooledFilterBookByCategorydataList only. Duplicates are judged by
     * SearchBook_Data's equals and hashCode, and insertion order is kept.
     */
    private LinkedHashSet<SearchBook_Data> filtersearchBook_dataLinkedHashSet;
    private List<SearchBook_Data> pooledsearchBookDataList;
    /**
     * Public paging counters that this class never reads or changes; callers keep them up to date.
     */
    public int currentPage = 0, lastPage = 0;
    public int currentPageSearch = 0, lastPageSearch = 0;

    //Adapters
    public HomeParentCategoryRecyclerViewAdapter homeParentCategoryRecyclerViewAdapter;
    public HomeParentSubCategoryRecyclerViewAdapter homeParentSubCategoryRecyclerViewAdapter;
    public HomeParentJustArrivedRecyclerViewAdapter homeParentJustArrivedRecyclerViewAdapter;
    /**
     * Reuses the just-arrived adapter type, but as its own instance, so the featured section keeps
     * its own item list.
     */
    public HomeParentJustArrivedRecyclerViewAdapter homeParentFeaturedRecyclerViewAdapter;
    public HomeParentBestSellerRecyclerViewAdapter homeParentBestSellerRecyclerViewAdapter;
    public HomeParentPublisherInDemandRecyclerViewAdapter homeParentPublisherInDemandRecyclerViewAdapter;
    public HomeParentCouponSliderAdapter homeParentCouponSliderAdapter;
    public HomeBannerSliderAdapter homeBannerSliderAdapter;

    public SearchBookAdapter searchBookAdapter;

    //Others
    public int selectedCategoryId;

    public HomeParentViewModel(@NonNull Application application) {
        super(application);
        Log.i(TAG, "HomeParentViewModel: fired!");
        // Runs in the constructor, so every field is ready before the first getter call.
        initHomeParentViewModel();

    }

    private void initHomeParentViewModel() {
        Log.i(TAG, "initHomeParentViewModel: fired!");

        // The repository is always null on the first call. The guard only stops a second call from
        // replacing the LiveData fields and adapters that observers and views already hold.
        if (homeParentRepository != null) {
            Log.i(TAG, "initHomeViewModel: HomeParentRepository already initialized in HomeParentViewModel!");
            return;
        }

        // The application context outlives any single screen, so the repository and adapters below
        // can keep it without tying themselves to one Activity.
        Context context= getApplication().getApplicationContext();

        homeParentRepository = HomeParentRepository.getHomeParentRepository(context);
        // Stores the objects the repository's getters return, so the getters below hand observers
        // those same objects.
        cartCountMutableLiveData = homeParentRepository.getCartCountMutableLiveData();
        categoriesMutableLiveData = homeParentRepository.getCategoriesMutableLiveData();
        booksMutableLiveData = homeParentRepository.getBooksMutableLiveData();
        searchBookMutableLiveData = homeParentRepository.getSearchBookMutableLiveData();
        homeOtherMutableLiveData = homeParentRepository.getHomeOtherMutableLiveData();
        loginCheckResponseMutableLiveData = homeParentRepository.getCheckResponseMutableLiveData();

        homeParentCouponSliderAdapter = new HomeParentCouponSliderAdapter();
        homeBannerSliderAdapter = new HomeBannerSliderAdapter(context);
        searchBookAdapter = new SearchBookAdapter(context);

        // Created here so the pooling method can call size and clear without null checks.
        filtersearchBook_dataLinkedHashSet=new LinkedHashSet<>();
        pooledsearchBookDataList = new ArrayList<>();

        homeParentCategoryRecyclerViewAdapter = new HomeParentCategoryRecyclerViewAdapter();
        homeParentSubCategoryRecyclerViewAdapter = new HomeParentSubCategoryRecyclerViewAdapter();
        homeParentJustArrivedRecyclerViewAdapter = new HomeParentJustArrivedRecyclerViewAdapter(context);
        homeParentFeaturedRecyclerViewAdapter = new HomeParentJustArrivedRecyclerViewAdapter(context);
        homeParentBestSellerRecyclerViewAdapter = new HomeParentBestSellerRecyclerViewAdapter(context);
        homeParentPublisherInDemandRecyclerViewAdapter = new HomeParentPublisherInDemandRecyclerViewAdapter(context);

    }

    public MutableLiveData<LoginCheckResponse> getCheckResponseMutableLiveData() {
        return loginCheckResponseMutableLiveData;
    }

    public MutableLiveData<Categories> getCategoriesMutableLiveData() {
        return categoriesMutableLiveData;
    }

    public MutableLiveData<Books> getBooksMutableLiveData() {
        return booksMutableLiveData;
    }

    public MutableLiveData<SearchBook> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    public MutableLiveData<HomeOther> getHomeOtherMutableLiveData() {
        return homeOtherMutableLiveData;
    }


    /**
     * Writes through the repository, like the categories, books and home-other setters below.
     */
    public void setSearchBookMutableLiveData(SearchBook searchBook) {
        homeParentRepository.setSearchBookMutableLiveData(searchBook);
    }

    //Repository Calls

    public boolean getCategories() {
        Log.i(TAG, "getCategories: fired!");
        return homeParentRepository.getCategories();
    }

    /**
     * Starts the load for the best-seller, featured and just-arrived sections. The result is
     * expected through getBooksMutableLiveData, and the boolean is the repository's own return
     * value.
     */
    public boolean getBest_Featured_Arrived() {
        Log.i(TAG, "getBest_Featured_Arrived: fired!");
        return homeParentRepository.getBest_Featured_Arrived();
    }

    public boolean getCoupon_Banner_Publishers() {
        Log.i(TAG, "getCoupon_Banner_Publishers: fired!");
        return homeParentRepository.getCoupon_Banner_Publishers();
    }


    public MutableLiveData<CartCount> getCartCountMutableLiveData() {
        return cartCountMutableLiveData;
    }

    public void setCartCountMutableLiveData(CartCount cartCount) {
        // Unlike the other setters, this one sets the stored LiveData directly. LiveData requires
        // setValue to be called on the main thread.
        cartCountMutableLiveData.setValue(cartCount);
    }

    public void setCategoriesMutableLiveData(Categories categoriesMutableLiveData) {
        homeParentRepository.setCategoriesMutableLiveData(categoriesMutableLiveData);
    }

    public void setBooksMutableLiveData(Books booksMutableLiveData) {
        homeParentRepository.setBooksMutableLiveData(booksMutableLiveData);
    }

    public void setHomeOtherMutableLiveData(HomeOther homeOtherMutableLiveData) {
        homeParentRepository.setHomeOtherMutableLiveData(homeOtherMutableLiveData);
    }

    public boolean checkLogin(LoginCheckRequest checkRequest) {
        return homeParentRepository.checkLogin(checkRequest);
    }

    /**
     * BookName and page are passed through unchanged; results come through
     * getSearchBookMutableLiveData.
     */
    public boolean SearchBook(String BookName, String page) {
        return homeParentRepository.getSearchBookData(BookName, page);
    }

    public boolean getCartCount(String user_id) {
        return homeParentRepository.getCartCount(user_id);
    }

    /**
     * A null list clears the pool. If the pool is empty, the pool becomes the passed list object
     * itself, so duplicates within that first page stay and later merges add into that same list.
     * Otherwise the new items are appended and the list is rebuilt from the ordered set. Example:
     * pool [A,B] plus [B,C] gives [A,B,B,C], the set gives {A,B,C}, and the pool becomes [A,B,C].
     */
    public void setPooledFilterBookByCategorydataList(List<SearchBook_Data> list) {
        if (list == null) {
            pooledsearchBookDataList.clear();
            return;
        }
        if (pooledsearchBookDataList.size() > 0) {
            pooledsearchBookDataList.addAll(list);
            filtersearchBook_dataLinkedHashSet.clear();
            filtersearchBook_dataLinkedHashSet.addAll(pooledsearchBookDataList);

            pooledsearchBookDataList.clear();
            pooledsearchBookDataList.addAll(filtersearchBook_dataLinkedHashSet);

        } else {
            pooledsearchBookDataList = list;
        }

    }

    /**
     * Returns the pool itself, so callers see later merges and clears.
     */
    public List<SearchBook_Data> getPooledsearchBookDataList() {
        return pooledsearchBookDataList;
    }
}
