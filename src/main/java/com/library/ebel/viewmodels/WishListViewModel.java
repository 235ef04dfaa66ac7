/*
 * Connects a wish list screen to WishListRepository: the constructor gets the repository from its
 * static factory, takes three LiveData holders from it (wish list contents, delete result,
 * add-to-cart result) and builds one list adapter. Request methods forward to the repository and
 * return its boolean. The setters write directly to the held LiveData references, which are the
 * repository's own objects.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.WishListAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.ViewWishlist;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.repositories.WishListRepository;

public class WishListViewModel extends AndroidViewModel {
    private WishListRepository wishListRepository;
    /**
     * Public so the screen can bind it directly; built once per view model with the application
     * context.
     */
    public WishListAdapter wishListAdapter;
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;
    private MutableLiveData<ViewWishlist> viewWishlistMutableLiveData;
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;

    public WishListViewModel(Application application) {
        super(application);
        initWishListViewModel();
    }

    /**
     * The repository must be assigned first, because the three LiveData fields are read from it;
     * the null check stops a second call from replacing those references or the adapter.
     */
    private void initWishListViewModel() {
        if (wishListRepository != null) return;
        wishListRepository = WishListRepository.getWishListRepository(getApplication().getApplicationContext());
        addCartResponseMutableLiveData = wishListRepository.getAddCartResponseMutableLiveData();
        viewWishlistMutableLiveData = wishListRepository.getViewWishlistMutableLiveData();
        wishListAdapter = new WishListAdapter(getApplication().getApplicationContext());
        deletewishlistMutableLiveData = wishListRepository.getDeletewishlistMutableLiveData();
    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }

    /**
     * Writes directly to the held reference, the object the repository returned, so repository
     * observers see it too; setValue must be called on the main thread.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlistMutableLiveData) {
        this.deletewishlistMutableLiveData.setValue(deletewishlistMutableLiveData);
    }

    public MutableLiveData<ViewWishlist> getViewWishlistMutableLiveData() {
        return viewWishlistMutableLiveData;
    }

    public void setViewWishlistMutableLiveData(ViewWishlist viewWishlistMutableLiveData) {
        this.viewWishlistMutableLiveData.setValue(viewWishlistMutableLiveData);
    }

    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponseMutableLiveData) {
        this.addCartResponseMutableLiveData.setValue(addCartResponseMutableLiveData);
    }

    /**
     * Forwards the request object unchanged and returns the repository's boolean.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {
        return wishListRepository.addToCart(addCartRequest);
    }

    public boolean getWishList(String user_id) {
        return wishListRepository.getWishLists(user_id);
    }

    /**
     * Forwards the DeleteWishlist object unchanged and returns the repository's boolean.
     */
    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist) {
        return wishListRepository.DeleteFromWishlist(deleteWishlist);
    }
}
