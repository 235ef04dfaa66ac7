/*
 * Thin layer over the repository from BannerBasedProductsRepository's static getter. It exposes
 * two of the repository's LiveData: search results and the add-to-cart reply. SearchBook and
 * addToCart forward their arguments and return the repository's boolean. The view model owns one
 * BannerBasedBookAdapterNew, built once with the application context.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.BannerBasedBookAdapterNew;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.SearchBook_New;
import com.library.ebel.repositories.BannerBasedProductsRepository;

/**
 * Books behind a home banner (a search) and add-to-cart, over BannerBasedProductsRepository.
 */
public class BannerBasedProductsViewModel extends AndroidViewModel {

    private BannerBasedProductsRepository bannerBasedProductsRepository;

    private MutableLiveData<SearchBook_New> searchBookMutableLiveData;
    /**
     * Filled from the repository's add-cart getter, whose name differs from this field's.
     */
    private MutableLiveData<AddCartResponse> addCartMutableLiveData;

    //adapter
    public BannerBasedBookAdapterNew searchBookAdapter;

    public BannerBasedProductsViewModel(@NonNull Application application) {
        super(application);
        initBannerBasedProductsViewModel();
    }

    private void initBannerBasedProductsViewModel() {
        if (bannerBasedProductsRepository != null)
            return;

        bannerBasedProductsRepository = BannerBasedProductsRepository.getBannerBasedProductsRepository(getApplication().getApplicationContext());
        searchBookMutableLiveData = bannerBasedProductsRepository.getSearchBookMutableLiveData();
        addCartMutableLiveData = bannerBasedProductsRepository.getAddCartResponseMutableLiveData();
        searchBookAdapter = new BannerBasedBookAdapterNew(getApplication().getApplicationContext());
    }

    public MutableLiveData<SearchBook_New> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    public MutableLiveData<AddCartResponse> getAddCartMutableLiveData() {
        return addCartMutableLiveData;
    }

    /**
     * The argument is passed as the search text, and results are read from
     * searchBookMutableLiveData.
     */
    public boolean SearchBook(String book) {
        return bannerBasedProductsRepository.getSearchBookData(book);
    }

    /**
     * The cart reply is read from addCartMutableLiveData.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {
        return bannerBasedProductsRepository.addToCart(addCartRequest);
    }
}
