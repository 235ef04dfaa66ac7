/*
 * Submits orders for single purchases and for packages and reports each result through its own
 * LiveData channel, which screens observe after calling PlaceOrder or PackagePlaceOrder. Both
 * methods check connectivity first, return false without sending when offline, and otherwise
 * enqueue the request and return true right away. Failed replies and transport errors become error
 * objects with a fixed message and code (400 for orders, 500 for packages), so observers handle
 * success and failure through the same channel. One shared instance comes from
 * getPhonePePaymentRepository.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.PackagePlaceOrderRequest;
import com.library.ebel.model.request.PlaceOrder;
import com.library.ebel.model.response.PackagePlaceOrder;
import com.library.ebel.model.response.PlaceOrderResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRepository {

    private static final String TAG = "PhonePePaymentRepository";

    /**
     * Null until the first getPhonePePaymentRepository call, then reused for every later call.
     */
    private static PaymentRepository phonePePaymentRepository = null;
    private Context applicationContext;

    /**
     * Both channels are created once in initPayInitRepository and never replaced, so observers
     * registered on a getter's result keep receiving later order results.
     */
    private MutableLiveData<PlaceOrderResponse> placeOrderResponseMutableLiveData;

    private MutableLiveData<PackagePlaceOrder> package_placeOrderMutableLiveData;

    public PaymentRepository(Context applicationContext) {
        Log.i(TAG, "LoginRegisterRepository: Context based constructor fired!");
        this.applicationContext = applicationContext;
        initPayInitRepository();
    }

    public static PaymentRepository getPhonePePaymentRepository(Context applicationContext) {
        Log.i(TAG, "getLoginRegisterRepository: fired!");
        // Later calls ignore their context argument and get the instance built with the first one.
        if (phonePePaymentRepository == null) {
            phonePePaymentRepository = new PaymentRepository(applicationContext);
        }
        return phonePePaymentRepository;

    }

    private void initPayInitRepository() {
        Log.i(TAG, "initLoginRegisterRepository: fired!");
        placeOrderResponseMutableLiveData = new MutableLiveData<>();
        package_placeOrderMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<PlaceOrderResponse> getPlaceOrderResponseMutableLiveData() {
        return placeOrderResponseMutableLiveData;
    }

    public void setPlaceOrderResponseMutableLiveData(PlaceOrderResponse placeOrderResponse) {
        // Must run on the main thread, because setValue delivers to observers synchronously.
        placeOrderResponseMutableLiveData.setValue(placeOrderResponse);
    }

    public MutableLiveData<PackagePlaceOrder> getPackage_placeOrderMutableLiveData() {
        return package_placeOrderMutableLiveData;
    }

    public void setPackage_placeOrderMutableLiveData(PackagePlaceOrder package_placeOrder) {
        this.package_placeOrderMutableLiveData.setValue(package_placeOrder);
    }

    //下单
    public boolean PlaceOrder(PlaceOrder placeOrder) {
        Log.i(TAG, "registerUser: fired!");
        //判断网络是否连接
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "registerUser: Network Available!");
            RetrofitClient.getInstance()
                    .getApi()
                    .placeOrder(placeOrder)
                    .enqueue(new Callback<PlaceOrderResponse>() {
                        @Override
                        public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response) {
                            // Any non-2xx status, like any transport failure below, is reported as
                            // code 400 with the same message, so observers cannot tell the two
                            // apart.
                            if (!response.isSuccessful()) {
                                Log.d(TAG, String.valueOf(response.body()));

                                PlaceOrderResponse placeOrderResponse = new PlaceOrderResponse(
                                        "Error occured", 400);
                                placeOrderResponseMutableLiveData.setValue(placeOrderResponse);
                                return;
                            }

                            PlaceOrderResponse responseBody = response.body();
                            // A successful reply with no content posts null here.
                            placeOrderResponseMutableLiveData.setValue(responseBody);
                        }

                        @Override
                        public void onFailure(Call<PlaceOrderResponse> call, Throwable t) {
                            Log.i("registerUser2", String.valueOf(t.getMessage()));
                            t.printStackTrace();
                            placeOrderResponseMutableLiveData.setValue(new PlaceOrderResponse(
                                    "Error occured", 400));
                        }
                    });
            // Returned before the server answers; the order result is only available through
            // placeOrderResponseMutableLiveData.
            return true;
        }
        return false;
    }

    /**
     * A non-2xx reply or a transport failure is posted as code 500. Returns false
     * without sending anything when offline.
     */
    public boolean PackagePlaceOrder(PackagePlaceOrderRequest packagePlaceOrderRequest) {
        //判断网络是否连接
        if (CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance()
                    .getApi()
                    .packagePlaceOrder(packagePlaceOrderRequest)
                    .enqueue(new Callback<PackagePlaceOrder>() {
                        @Override
                        public void onResponse(Call<PackagePlaceOrder> call, Response<PackagePlaceOrder> response) {
                            if (!response.isSuccessful()) {
                                PackagePlaceOrder generalResponse = new PackagePlaceOrder(
                                        "Error occured", 500);
                                package_placeOrderMutableLiveData.setValue(generalResponse);
                                return;
                            }

                            PackagePlaceOrder generalResponse = response.body();
                            package_placeOrderMutableLiveData.setValue(generalResponse);
                        }

                        @Override
                        public void onFailure(Call<PackagePlaceOrder> call, Throwable t) {
                            package_placeOrderMutableLiveData.setValue(new PackagePlaceOrder(
                                    "Error occured", 500));
                        }
                    });
            // True only means the package order was queued; its outcome comes later through
            // package_placeOrderMutableLiveData.
            return true;

        }
        return false;

    }
}
