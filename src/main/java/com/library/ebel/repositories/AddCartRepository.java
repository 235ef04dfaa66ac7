/*
 * Adds an item to the cart on the backend and publishes the AddCartResponse through one
 * MutableLiveData held by the shared instance. addToCart checks connectivity, enqueues the call
 * and returns immediately. The callback publishes one of three things: the server body, an error
 * with code 400 for a non-2xx reply, or a weak-connection result with code 1001 when the request
 * times out.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCartRepository {
    private MutableLiveData<AddCartResponse>addCartResponseMutableLiveData;
    /**
     * Shared instance created on the first getAddCartRepositoryy call, keeping the context of that
     * call.
     */
    private static AddCartRepository addCartRepository;
    private Context applicationContext;
    private static final String TAG = "AddCartRepository";


    public AddCartRepository(Context context) {
        applicationContext = context;
        initAddCartRepository();
    }

    private void initAddCartRepository() {
        Log.i(TAG, "initLoginRegisterRepository: fired!");
        addCartResponseMutableLiveData = new MutableLiveData<>();
    }
    public static AddCartRepository getAddCartRepositoryy(Context context) {
        Log.i(TAG, "getLoginRegisterRepository: fired!");
        if (addCartRepository == null) {

            addCartRepository = new AddCartRepository(context);
        }

        return addCartRepository;
    }

    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    /**
     * Publishes a value without a network call; setValue must run on the main thread.
     */
    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponse) {
        this.addCartResponseMutableLiveData.setValue(addCartResponse);
    }

    /**
     * Returns true once the call is enqueued and false when offline, when nothing is published.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {

        Log.i(TAG, "addCart: fired!" + addCartRequest);
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "registerUser: Network Available!");
            RetrofitClient.getInstance().getApi().addCart(addCartRequest).enqueue(new Callback<AddCartResponse>() {
                @Override
                public void onResponse(Call<AddCartResponse> call, Response<AddCartResponse> response) {
                    Log.i(TAG, "onResponse: addToCart Response seems to be a success!" + response.body());
                    if (!response.isSuccessful()) {
                        // The message is server_didnt_respond plus the HTTP code, e.g. "-503" for
                        // a 503 reply, with code 400.
                        AddCartResponse registrationLiveData = new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+ response.code(), 400);
                        addCartResponseMutableLiveData.setValue(registrationLiveData);
                        return;
                    }
                    // The 2xx body is published as is and may be null for an empty reply.
                    AddCartResponse registrationLiveData = response.body();
                    Log.i(TAG, "onResponse: registerResponse: " + registrationLiveData);
                    addCartResponseMutableLiveData.setValue(registrationLiveData);
                }

                @Override
                public void onFailure(Call<AddCartResponse> call, Throwable t) {
                    Log.i(TAG, "onFailure: addToCart Request seems to have failed!\t" +
                            "t.getMessage(): " + t.getMessage());
                    t.printStackTrace();
                    // Only a socket timeout publishes anything here; any other failure, such as an
                    // unreachable host, leaves the LiveData at its previous value, so observers
                    // waiting on it receive nothing.
                    if (t instanceof SocketTimeoutException){
                        //Weak Internet Connection
                        AddCartResponse loginLiveData = new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection), 1001);
                        addCartResponseMutableLiveData.setValue(loginLiveData);
                    }
                }
            });
            return true;
        }
        return false;
    }
}
