/*
 * Runs three wishlist and cart network requests in the background and hands each outcome to
 * observers through one LiveData per operation. A caller observes the matching getter's LiveData,
 * then calls addToCart, getWishLists or DeleteFromWishlist. Each of these checks connectivity,
 * enqueues a Retrofit call and returns at once. The callback later stores either the server body
 * or a locally built error object with a status code. Callers that use getWishListRepository share
 * the LiveData objects of one instance, so a result set for one screen reaches every observer of
 * that stream.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.ViewWishlist;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListRepository {
    /**
     * Lazily created shared instance; only the context passed on the first getWishListRepository
     * call is ever stored in it.
     */
    private static WishListRepository wishListRepository;
    private static final String TAG = "PublisherBookRepository";
    /**
     * Held for the lifetime of the instance and used both for the online check and for resolving
     * error message resources inside the callbacks.
     */
    private Context applicationContext;
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;
    private MutableLiveData<ViewWishlist> viewWishlistMutableLiveData;
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;

    /**
     * Public, so code may also build a separate instance whose LiveData objects are not shared
     * with the one returned by getWishListRepository.
     */
    public WishListRepository(Context applicationContext) {
        this.applicationContext = applicationContext;
        initWishListRepository();
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; a context
     * passed on any later call is ignored.
     */
    public static WishListRepository getWishListRepository(Context context) {

        if (wishListRepository == null) {
            wishListRepository = new WishListRepository(context);
        }
        return wishListRepository;
    }

    /**
     * All three LiveData objects must exist before any request is enqueued, since the callbacks
     * set values on them directly; they start empty, so observers get nothing until a request
     * completes or a setter is called.
     */
    private void initWishListRepository() {
        viewWishlistMutableLiveData = new MutableLiveData<>();
        addCartResponseMutableLiveData = new MutableLiveData<>();
        deletewishlistMutableLiveData=new MutableLiveData<>();
    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }
    /**
     * Sets the value directly without a request; like every setValue in this class it must run on
     * the main thread, and every observer of the stream sees it.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlist) {
         deletewishlistMutableLiveData.setValue(deletewishlist);
    }
    public MutableLiveData<ViewWishlist> getViewWishlistMutableLiveData() {
        return viewWishlistMutableLiveData;
    }

    public void setViewWishlistMutableLiveData(ViewWishlist viewWishlist) {
        this.viewWishlistMutableLiveData.setValue(viewWishlist);
    }

    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }
    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponse) {
        this.addCartResponseMutableLiveData.setValue(addCartResponse);
    }

    /**
     * Returns true once the request is enqueued, not when it succeeds, and false when offline, in
     * which case nothing is set and observers keep the previous value; the actual outcome arrives
     * later through addCartResponseMutableLiveData.
     */
    public boolean addToCart (AddCartRequest addCartRequest)
    {
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "registerUser: Network Available!");

            Call<AddCartResponse> addCartResponseCall = RetrofitClient.getInstance().getApi().addCart(addCartRequest);
            addCartResponseCall.enqueue(new Callback<AddCartResponse>() {
                @Override
                public void onResponse(Call<AddCartResponse> call, Response<AddCartResponse> response) {

                    Log.i(TAG, "onResponse: addToCart Response seems to be a success!" + response.body());
                    AddCartResponse addCartResponse;
                    // Any non-2xx reply is reported with status 400 whatever the real code, which
                    // survives only in the message text; e.g. a 503 reply yields the
                    // server-didn't-respond string followed by -503, with status 400.
                    if (!response.isSuccessful()) {

                        addCartResponse = new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(),400);
                        addCartResponseMutableLiveData.setValue(addCartResponse);
                    } else {
                        // The parsed body is set as is, so observers receive whatever the
                        // converter produced, including null when the reply has no body.
                        addCartResponse = response.body();
                        addCartResponseMutableLiveData.setValue(addCartResponse);
                    }
                }

                @Override
                public void onFailure(Call<AddCartResponse> call, Throwable t) {
                    t.printStackTrace();
                    // Timeouts reach observers with status 1001, any other failure with 1000.
                    if (t instanceof SocketTimeoutException) {
                        addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection),1001));
                    }
                    else {
                        addCartResponseMutableLiveData.setValue(new AddCartResponse("Somehow add to cart request failed!",1000));
                    }
                }
            });

            return true;
        } else {
            return false;

        }

    }
    /**
     * Same contract as addToCart: true only means the request was enqueued, and the result arrives
     * through viewWishlistMutableLiveData.
     */
    public boolean getWishLists (String user_id)
    {
        if (CommonUtils.isOnline(applicationContext)) {


            RetrofitClient.getInstance()
                    .getApi()
                    .getWishlist(user_id)
                    .enqueue(new Callback<ViewWishlist>() {
                        @Override
                        public void onResponse(Call<ViewWishlist> call, Response<ViewWishlist> response) {

                            ViewWishlist viewWishlist;
                            // Unlike addToCart, the real HTTP code is carried both in the message
                            // and as the status; e.g. a 404 gives a message ending in -404 and
                            // status 404.
                            if (!response.isSuccessful()) {

                                viewWishlist = new ViewWishlist(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(), response.code());
                                viewWishlistMutableLiveData.setValue(viewWishlist);
                            } else {
                                viewWishlist = response.body();
                                viewWishlistMutableLiveData.setValue(viewWishlist);
                            }
                        }

                        // Transport failures post a weak-connection error with status 1001.
                        @Override
                        public void onFailure(Call<ViewWishlist> call, Throwable t) {
                            t.printStackTrace();
                            viewWishlistMutableLiveData.setValue(new ViewWishlist(applicationContext.getString(R.string.weak_internet_connection), 1001));
                        }
                    });
            return true;
        } else {
            return false;

        }

    }

    /**
     * Same contract as addToCart, reporting through deletewishlistMutableLiveData.
     */
    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist) {
        if (CommonUtils.isOnline(applicationContext)) {


            RetrofitClient.getInstance()
                    .getApi()
                    .DeleteFromWishlist(deleteWishlist)
                    .enqueue(new Callback<Wishlist>() {
                        @Override
                        public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {

                            Wishlist wishlist;
                            // Every non-2xx reply collapses to a fixed message with status 500, so
                            // the HTTP code is not passed on; a 404 and a 502 look identical to
                            // observers.
                            if (!response.isSuccessful()) {

                                wishlist = new Wishlist ("Error occured",500);
                                deletewishlistMutableLiveData.setValue(wishlist);
                            } else {
                                wishlist = response.body();
                                deletewishlistMutableLiveData.setValue(wishlist);
                            }
                        }

                        // Transport failures post a weak-connection error with status 1001.
                        @Override
                        public void onFailure(Call<Wishlist> call, Throwable t) {
                            t.printStackTrace();
                            deletewishlistMutableLiveData.setValue(new Wishlist(applicationContext.getString(R.string.weak_internet_connection), 1001));
                        }
                    });
            return true;
        } else {
            return false;

        }
    }
}
