/*
 * Gives the recently viewed books UI one place to fetch pages through RecentProductRepository, add
 * items to the cart, and observe the repository's recent-view and add-to-cart LiveData.
 * Construction sets everything up once. setPooledRecentlyViewedBookdataList merges each new page
 * into a running list, dropping repeats in first-seen order.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.RecentlyViewProductAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.RecentView;
import com.library.ebel.model.response.RecentView_Data;
import com.library.ebel.repositories.RecentProductRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class RecentProductViewModel extends AndroidViewModel {
    private static final String TAG = "RecentProductViewModel";

    private RecentProductRepository recentProductRepository;
    /**
     * Scratch set refilled on each merge; it keeps no entries between calls.
     */
    private LinkedHashSet<RecentView_Data> recentView_dataLinkedHashSet;
    private List<RecentView_Data> pooled_recentView_data;
    public RecentlyViewProductAdapter recentlyViewProductAdapter;
    /**
     * Public page counters starting at 0; this class itself never reads or changes them.
     */
    public int currentPage = 0;
    public int lastPage = 0;
    public int currentPageSearch = 0;
    public int lastPageSearch = 0;
    private MutableLiveData<RecentView> recentViewMutableLiveData;
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;

    public RecentProductViewModel(Application application) {
        super(application);
        initPublisherViewModel();
    }

    /**
     * The repository field is null when the constructor calls this, so the guard only stops a
     * second setup.
     */
    private void initPublisherViewModel() {
        Log.i(TAG, "initHomeParentViewModel: fired!");
        if (recentProductRepository != null) {
            return;
        }
        recentProductRepository = RecentProductRepository.getRecentProductRepository(
                getApplication().getApplicationContext());
        // Keeps the repository's own LiveData objects, so getters hand out the same instances the
        // repository holds.
        recentViewMutableLiveData = recentProductRepository.getRecentViewMutableLiveData();
        addCartResponseMutableLiveData = recentProductRepository.getAddCartResponseMutableLiveData();
        pooled_recentView_data = new ArrayList<>();
        recentView_dataLinkedHashSet = new LinkedHashSet<>();
        recentlyViewProductAdapter = new RecentlyViewProductAdapter(getApplication().getApplicationContext());
    }

    public MutableLiveData<AddCartResponse> getAddCartMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponse) {
        recentProductRepository.setAddCartResponseMutableLiveData(addCartResponse);
    }

    public MutableLiveData<RecentView> getRecentViewMutableLiveData() {
        return recentViewMutableLiveData;
    }

    public void setRecentViewMutableLiveData(RecentView recentView) {
        recentProductRepository.setRecentViewMutableLiveData(recentView);
    }

    public boolean addToCart(AddCartRequest addCartRequest) {
        Log.i(TAG, "addToCart: fired!");
        boolean success;
        success = recentProductRepository.addToCart(addCartRequest);
        return success;
    }

    /**
     * All four arguments are passed as strings unchanged; only the repository's boolean comes
     * back.
     */
    public boolean getRecentProducts(String id, String sub_cat_id, String page, String login_id) {
        boolean success;
        success = recentProductRepository.RecentProducts(id, sub_cat_id, page, login_id);
        return success;
    }


    /**
     * Null clears the pool. An empty pool takes the argument list object itself. Otherwise the
     * pool is appended and rebuilt through the LinkedHashSet. Example: pool [P, Q] plus page [Q,
     * R] gives [P, Q, Q, R], then [P, Q, R], relying on RecentView_Data's equals and hashCode.
     */
    public void setPooledRecentlyViewedBookdataList(List<RecentView_Data> newPooled_recentView_data) {
        if (newPooled_recentView_data == null) {
            pooled_recentView_data.clear();
            return;
        }
        if (pooled_recentView_data.size() > 0) {
            pooled_recentView_data.addAll(newPooled_recentView_data);
            recentView_dataLinkedHashSet.clear();
            recentView_dataLinkedHashSet.addAll(pooled_recentView_data);
            pooled_recentView_data.clear();
            pooled_recentView_data.addAll(recentView_dataLinkedHashSet);
        } else {
            // After this the pool and the caller's list are one object, so later merges add into
            // that list.
            pooled_recentView_data = newPooled_recentView_data;
        }
    }
}
