/*
 * Sends book-search and add-to-cart requests over Retrofit and publishes each outcome into one of
 * two LiveData holders that callers observe. A request method checks connectivity first. When
 * offline it returns false and leaves the LiveData untouched; otherwise it enqueues the call and
 * returns true at once, and the result arrives later in the callback. A success, an HTTP error and
 * a transport failure each end in one setValue on the matching holder. Error cases are wrapped in
 * a model that carries a message and a numeric code. Callers share one instance through the static
 * getter.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.SearchBook_New;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerBasedProductsRepository {

    private static final String TAG = "BannerBasedProductsRepository";

    private MutableLiveData<SearchBook_New> searchBookMutableLiveData;

    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;

    /**
     * Created lazily by getBannerBasedProductsRepository. The context passed on the first call is
     * kept, and contexts passed on later calls are ignored.
     */
    private static BannerBasedProductsRepository bannerBasedProductsRepository = null;

    private Context applicationContext = null;

    /**
     * The constructor is public, so calling it directly builds a separate instance with its own
     * LiveData holders, which observers of the shared instance never see.
     */
    public BannerBasedProductsRepository(Context context) {
        applicationContext = context;
        initBannerBasedProductsRepository();
    }

    /**
     * Uses a plain check-then-create: the first call builds the instance and every later call
     * returns that same object.
     */
    public static BannerBasedProductsRepository getBannerBasedProductsRepository(Context context) {
        if (bannerBasedProductsRepository == null) bannerBasedProductsRepository = new BannerBasedProductsRepository(context);
        return bannerBasedProductsRepository;
    }

    /**
     * Both holders are created here, before any getter can return them, so the getters never
     * return null.
     */
    private void initBannerBasedProductsRepository() {
        searchBookMutableLiveData = new MutableLiveData<>();
        addCartResponseMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    /**
     * Uses setValue, so it must run on the main thread. Callers can use it to clear or seed the
     * value before observing.
     */
    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponse) {
        addCartResponseMutableLiveData.setValue(addCartResponse);
    }

    public MutableLiveData<SearchBook_New> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    public void setSearchBookMutableLiveData(SearchBook_New searchBook) {
        searchBookMutableLiveData.setValue(searchBook);
    }

    /**
     * Queries through RetrofitExecuter.getApiInterfaceShort. The boolean only reports whether the
     * call was queued; the search result itself comes later through searchBookMutableLiveData.
     */
    public boolean getSearchBookData(String book) {
        if(CommonUtils.isOnline(applicationContext)) {
            Call<SearchBook_New> call= RetrofitExecuter.getApiInterfaceShort(applicationContext).SearchBooksNew(book);
            call.enqueue(new Callback<SearchBook_New>() {
                @Override
                public void onResponse(Call<SearchBook_New> call, Response<SearchBook_New> response) {
                    // Any non-2xx status is reported with the fixed text "Error occured" and code
                    // 400. For example, both a 404 and a 503 publish code 400.
                    if (!response.isSuccessful()) {
                        SearchBook_New sbn = new SearchBook_New("Error occured", 400);
                        searchBookMutableLiveData.setValue(sbn);
                    }
                    else {
                        SearchBook_New sbn = response.body();
                        searchBookMutableLiveData.setValue(sbn);
                    }
                }
                @Override
                public void onFailure(Call<SearchBook_New> call, Throwable t) {
                    // A timeout publishes the weak_internet_connection string with code 1001; any
                    // other transport failure publishes code 1000. This lets observers tell the
                    // two apart by code.
                    if(t instanceof SocketTimeoutException) {
                        SearchBook_New sbn = new SearchBook_New(applicationContext.getString(R.string.weak_internet_connection), 1001);
                        searchBookMutableLiveData.setValue(sbn);
                    }
                    else {
                        SearchBook_New sbn = new SearchBook_New("Somehow All Books request failed!", 1000);
                        searchBookMutableLiveData.setValue(sbn);
                    }
                }
            });
            return true;
        }
        else return false;
    }

    /**
     * Goes through RetrofitClient.getInstance().getApi() rather than RetrofitExecuter. Its result
     * lands in addCartResponseMutableLiveData, which is separate from the search holder.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {
        Log.i(TAG, "addCart: fired!"+addCartRequest);
        if(CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "registerUser: Network Available!");

            RetrofitClient.getInstance().getApi()
                    .addCart(addCartRequest).enqueue(
                    new Callback<AddCartResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<AddCartResponse> call, @NonNull Response<AddCartResponse> response) {
                            Log.i(TAG, "onResponse: addToCart Response seems to be a success!"+response.body());
                            if(!response.isSuccessful()) {
                                // The real status is appended to the message but the code is
                                // fixed. For example, a 503 publishes "<server_didnt_respond>-503"
                                // with code 400.
                                AddCartResponse registerResponse = new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(), 400);
                                addCartResponseMutableLiveData.setValue(registerResponse);
                            }
                            else {
                                AddCartResponse registerResponse = response.body();
                                Log.i(TAG, "onResponse: registerResponse: "+registerResponse);
                                addCartResponseMutableLiveData.setValue(registerResponse);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<AddCartResponse> call, @NonNull Throwable t) {
                            Log.i(TAG, "onFailure: addToCart Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                            t.printStackTrace();
                            if(t instanceof SocketTimeoutException) {
                                addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection), 1001));
                            }
                            else {
                                addCartResponseMutableLiveData.setValue(new AddCartResponse("Somehow add to cart request failed!", 1000));
                            }
                        }
                    }
            );
            return true;
        }
        else return false;
    }
}
