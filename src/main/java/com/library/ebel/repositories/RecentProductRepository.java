/*
 * Keeps one shared repository for two calls, adding a book to the cart and loading recently viewed
 * products, each reporting its outcome through its own MutableLiveData. Callers take the instance
 * from getRecentProductRepository, observe a getter's LiveData, then call the request method. That
 * method returns false without sending when offline, and otherwise queues the call and returns
 * true. HTTP errors become response objects with a text and a code, so success and error reach
 * observers on the same stream.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.RecentView;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentProductRepository {
    private static RecentProductRepository recentProductRepository;
    /**
     * Cart results for this repository alone. They are separate from the publisher repository's
     * cart LiveData, so observers there never see adds made here.
     */
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;
    private static final String TAG = "RecentProductRepository";

    /**
     * This is the context from the first creation; it is used for the online check and for error
     * texts.
     */
    private Context applicationContext;

    public RecentProductRepository(Context applicationContext){
        this.applicationContext=applicationContext;

        initRecentProductRepository();
    }



    /**
     * Lazily creates the shared instance. Only the first call's context is kept, and later calls
     * return that same object.
     */
    public static RecentProductRepository getRecentProductRepository(Context applicationContext){
        Log.i(TAG, "getPublisherBookRepository: fired!");

        if(recentProductRepository==null){
            recentProductRepository=new RecentProductRepository(applicationContext);
        }
        return recentProductRepository;
    }

    /**
     * Allocates both LiveData fields, including recentViewMutableLiveData, which is declared
     * further down. Requests and setters assume this has already run.
     */
    private void initRecentProductRepository(){
        addCartResponseMutableLiveData=new MutableLiveData<>();
        recentViewMutableLiveData=new MutableLiveData<>();
    }
    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponseMutableLiveData) {
        this.addCartResponseMutableLiveData.setValue(addCartResponseMutableLiveData);
    }


    /**
     * Same behavior as in the publisher repository: a non-2xx response posts code 400 with the
     * real status only in the text, a timeout posts 1001, and other failures post 400.
     */
    public boolean addToCart(AddCartRequest addCartRequest){
        Log.i(TAG, "addCart: fired!"+addCartRequest);
        if(CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "registerUser: Network Available!");
            RetrofitClient.getInstance().getApi().addCart(addCartRequest).enqueue(new Callback<AddCartResponse>() {
                @Override
                public void onResponse(Call<AddCartResponse> call, Response<AddCartResponse> response) {
                    Log.i(TAG, "onResponse: addToCart Response seems to be a success!"+String.valueOf(response.body()));
                    if(!response.isSuccessful()){
                        //This code won't executed when server responds with success code like 200,201 etc
                        AddCartResponse response1=new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),400);
                        addCartResponseMutableLiveData.setValue(response1);
                        return;
                    }
                    AddCartResponse response1=response.body();
                    Log.i(TAG, "onResponse: registerResponse: "+response1);
                    addCartResponseMutableLiveData.setValue(response1);
                }

                @Override
                public void onFailure(Call<AddCartResponse> call, Throwable t) {
                    Log.i(TAG, "onFailure: addToCart Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                    t.printStackTrace();
                    if (t instanceof SocketTimeoutException) {
                        addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection),1001));
                        return;
                    }
                    addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond),400));
                }
            });
            return true;
        }else{
            return false;
        }

    }
    private MutableLiveData<RecentView> recentViewMutableLiveData;

    public MutableLiveData<RecentView> getRecentViewMutableLiveData() {
        return recentViewMutableLiveData;
    }

    /**
     * Pushes a value directly with setValue, so it must be called on the main thread.
     */
    public void setRecentViewMutableLiveData(RecentView recentViewMutableLiveData) {
        this.recentViewMutableLiveData.setValue(recentViewMutableLiveData);
    }
    /**
     * Loads a page of recently viewed products for a book, sub-category and user. A non-2xx status
     * posts a RecentView whose text ends with "-" and the status and whose code is that status;
     * for example, 503 gives code 503. A 2xx reply posts the parsed body.
     */
    public boolean RecentProducts(String bookId, String sub_cat_id, String page, String user_id) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().getRecentlyViewedProducts(bookId,sub_cat_id,page,user_id).enqueue(new Callback<RecentView>() {
                @Override
                public void onResponse(Call<RecentView> call, Response<RecentView> response) {
                    // The body is null-checked because error replies have no parsed body.
                    Log.i(TAG, "PublisherBooks:fired!"+(response.body() != null ? response.body().getMsg() : null));
                    if (!response.isSuccessful()) {
                        RecentView publisher = new RecentView(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(), response.code());
                        recentViewMutableLiveData.setValue(publisher);
                        return;
                    }
                    RecentView publisher = response.body();

                    recentViewMutableLiveData.setValue(publisher);

                }

                @Override
                public void onFailure(Call<RecentView> call, Throwable t) {

                }
            });


            // True only means the call was queued; the result comes later through
            // recentViewMutableLiveData.
            return true;
        }else{
            return false;
        }
    }




}
