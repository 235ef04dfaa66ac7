/*
 * Connects a cart screen to ViewCartRepository for two kinds of cart, single books and packages,
 * each with its own coupon data. The constructor gets the repository from its static factory and
 * keeps references to the repository's LiveData holders, so observers of this view model watch the
 * same objects the repository writes to. It also builds four list adapters that the screen reads
 * directly. The request methods forward their arguments to the repository and return its boolean
 * unchanged. Most setters also go through the repository; setCartCountMutableLiveData writes to
 * the held reference itself.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.CartViewAdapter;
import com.library.ebel.adapter.CouponAdapter;
import com.library.ebel.adapter.PackageCartViewAdapter;
import com.library.ebel.adapter.PackageCouponAdapter;
import com.library.ebel.model.request.DeleteBookRequest;
import com.library.ebel.model.request.DeletePackageCart;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.CheckCart;
import com.library.ebel.model.response.DeleteBookResponse;
import com.library.ebel.model.response.DeleteCartResponse;
import com.library.ebel.model.response.PackageCartDetails;
import com.library.ebel.model.response.PackageCoupon;
import com.library.ebel.model.response.ViewCartResponse;
import com.library.ebel.repositories.ViewCartRepository;

public class ViewCartViewModel extends AndroidViewModel {
    private static final String TAG = "HomeParentViewModel";
    private ViewCartRepository viewCartRepository;
    /**
     * Public so the screen can attach them straight to its lists; they are created once in init
     * and last as long as this view model, so they survive a configuration change with it.
     */
    public CouponAdapter couponAdapter;
    public CartViewAdapter cartViewAdapter;
    public PackageCouponAdapter packageCouponAdapter;
    public PackageCartViewAdapter packageCartViewAdapter;
    /**
     * These holders are never created here; each is the object the repository getter returned in
     * init, so a value set on either side is seen through both.
     */
    private MutableLiveData<DeleteBookResponse> deleteBookResponseMutableLiveData;
    private MutableLiveData<ViewCartResponse> viewCartResponseMutableLiveData;
    private MutableLiveData<CheckCart> checkCartMutableLiveData;
    private MutableLiveData<DeleteCartResponse> deleteCartResponseMutableLiveData;
    private MutableLiveData<PackageCartDetails> packageCartDetailsMutableLiveData;
    private MutableLiveData<PackageCoupon> packageCouponMutableLiveData;
    private MutableLiveData<CartCount> cartCountMutableLiveData;

    public ViewCartViewModel(Application application) {
        super(application);
        initViewCartViewModel();
    }

    /**
     * Order matters: the repository must be assigned before any of its LiveData getters are
     * called, or the first getter would throw a NullPointerException.
     */
    private void initViewCartViewModel() {
        Log.i(TAG, "initHomeParentViewModel: fired!");
        // Init runs only from the constructor, so the field is still null on the first run; the
        // guard only stops a later call from replacing the held LiveData references and adapters.
        if (viewCartRepository != null) {
            Log.i(TAG, "initHomeViewModel: HomeParentRepository already initialized in HomeParentViewModel!");
            return;
        }
        viewCartRepository=ViewCartRepository.getViewCartRepository(getApplication().getApplicationContext());
        deleteBookResponseMutableLiveData=viewCartRepository.getDeleteBookResponseMutableLiveData();
        viewCartResponseMutableLiveData=viewCartRepository.getViewCartResponseMutableLiveData();
        checkCartMutableLiveData=viewCartRepository.getCheckCartMutableLiveData();
        packageCartDetailsMutableLiveData =viewCartRepository.getPackageCartDetailsMutableLiveData();
        deleteCartResponseMutableLiveData=viewCartRepository.getDeleteCartResponseMutableLiveData();
        packageCouponMutableLiveData=viewCartRepository.getPackageCouponMutableLiveData();
        cartCountMutableLiveData=viewCartRepository.getCartCountMutableLiveData();
        // The application context is used rather than an activity, so adapters that live as long
        // as the view model do not hold a destroyed screen.
        cartViewAdapter=new CartViewAdapter(getApplication().getApplicationContext());
        couponAdapter=new CouponAdapter(getApplication().getApplicationContext());
        packageCartViewAdapter=new PackageCartViewAdapter(getApplication().getApplicationContext());
        packageCouponAdapter=new PackageCouponAdapter(getApplication().getApplicationContext());
    }

    /**
     * Passes the user id and promo code to the repository unchanged and returns the repository's
     * boolean as is.
     */
    public boolean getCartDetails(String user_id,String promocode){
        Log.i(TAG, "getCategories: fired!");
        return viewCartRepository.getCartDetails(user_id,promocode);
    }

    public boolean getPackageCartDetails(String user_id) {
        return viewCartRepository.getPackageCartDetails(user_id);
    }

    public MutableLiveData<ViewCartResponse> getViewCartResponseMutableLiveData() {
        return viewCartResponseMutableLiveData;
    }

    public MutableLiveData<CheckCart> getCheckCartMutableLiveData() {
        return checkCartMutableLiveData;
    }

    /**
     * Hands the value to the repository instead of setting the held reference, so the repository
     * decides how its holder is updated.
     */
    public void setCheckCartMutableLiveData(CheckCart checkCartMutableLiveData) {
        viewCartRepository.setCheckCartMutableLiveData(checkCartMutableLiveData);
    }

    public MutableLiveData<DeleteCartResponse> getDeleteCartResponseMutableLiveData() {
        return deleteCartResponseMutableLiveData;
    }

    public void setDeleteCartResponseMutableLiveData(DeleteCartResponse deleteCartResponseMutableLiveData) {
        viewCartRepository.setDeleteCartResponseMutableLiveData(deleteCartResponseMutableLiveData);
    }

    public MutableLiveData<DeleteBookResponse> getDeleteBookResponseMutableLiveData() {
        return deleteBookResponseMutableLiveData;
    }

    public MutableLiveData<PackageCartDetails> getPackageCartDetailsMutableLiveData() {
        return packageCartDetailsMutableLiveData;
    }

    public void setPackageCartDetailsMutableLiveData(PackageCartDetails packageCartDetailsMutableLiveData) {
        viewCartRepository.setPackageCartDetailsMutableLiveData(packageCartDetailsMutableLiveData);
    }

    /**
     * Despite the name, takes a DeleteBookResponse and forwards it to the repository like the
     * other setters.
     */
    public void setDeleteBookRepository(DeleteBookResponse deleteBookResponse) {
        viewCartRepository.setDeleteBookRepository(deleteBookResponse);
    }

    public MutableLiveData<CartCount> getCartCountMutableLiveData() {
        return cartCountMutableLiveData;
    }

    /**
     * Sets the value directly on the held reference, which is the repository's own holder;
     * LiveData.setValue must run on the main thread.
     */
    public void setCartCountMutableLiveData(CartCount cartCount) {
        cartCountMutableLiveData.setValue(cartCount);
    }

    public MutableLiveData<PackageCoupon> getPackageCouponMutableLiveData() {
        return packageCouponMutableLiveData;
    }

    public void setPackageCouponMutableLiveData(PackageCoupon packageCouponMutableLiveData) {
        viewCartRepository.setPackageCouponMutableLiveData(packageCouponMutableLiveData);
    }
    /**
     * Forwards the request object unchanged to the repository's DeleteBook and returns its
     * boolean.
     */
    public boolean deleteBook(DeleteBookRequest deleteBookRequest){
        Log.i(TAG, "registerUser: fired!");
        return viewCartRepository.DeleteBook(deleteBookRequest);
    }
    public boolean CheckCart(String user_id){
        return viewCartRepository.CheckCart(user_id);
    }
    public boolean getCartCount(String user_id) {
        return viewCartRepository.getCartCount(user_id);
    }

    /**
     * Like deleteBook, but for package items, with the package-specific request type.
     */
    public boolean deletePackageCartItem(DeletePackageCart deletePackageCart){
        return viewCartRepository.deletePackageCartItem(deletePackageCart);
    }

    /**
     * Takes no user id; returns the repository's boolean from getPackageCoupons.
     */
    public boolean getPackageCoupon() {
        return viewCartRepository.getPackageCoupons();
    }
}
