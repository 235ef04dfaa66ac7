/*
 * Handles order placement: it holds the order and package-order LiveData from a shared
 * PaymentRepository and sends PlaceOrder and PackagePlaceOrder requests to it. Both LiveData
 * fields are fetched once in the constructor. Each request returns the repository's boolean
 * result, and the response itself arrives through the matching LiveData.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.PackagePlaceOrderRequest;
import com.library.ebel.model.request.PlaceOrder;
import com.library.ebel.model.response.PackagePlaceOrder;
import com.library.ebel.model.response.PlaceOrderResponse;
import com.library.ebel.repositories.PaymentRepository;

public class PaymentViewmodel extends AndroidViewModel {
    private final static String TAG = "PhonePeInitiateViewmodel";
    private PaymentRepository phonePePaymentRepository;
    private MutableLiveData<PlaceOrderResponse> placeOrderResponseMutableLiveData;
    private MutableLiveData<PackagePlaceOrder> packagePlaceOrderMutableLiveData;

    public PaymentViewmodel(@NonNull Application application) {
        super(application);
        initPhonePeInitiateViewmodel();
    }

    private void initPhonePeInitiateViewmodel(){
        // Always null on the constructor's call; the guard only stops a repeated call from
        // replacing the LiveData fields.
        if(phonePePaymentRepository!=null){
            return;
        }
        // Uses the application context, so the repository does not keep a reference to a screen.
        phonePePaymentRepository=PaymentRepository.getPhonePePaymentRepository(getApplication().getApplicationContext());
        placeOrderResponseMutableLiveData=phonePePaymentRepository.getPlaceOrderResponseMutableLiveData();
        packagePlaceOrderMutableLiveData =phonePePaymentRepository.getPackage_placeOrderMutableLiveData();
    }

    public MutableLiveData<PlaceOrderResponse> getPlaceOrderResponseMutableLiveData() {
        return placeOrderResponseMutableLiveData;
    }

    public void setPlaceOrderResponseMutableLiveData(PlaceOrderResponse placeOrderResponse) {
        // Sets the stored LiveData directly, which must happen on the main thread. The package
        // setter below goes through the repository instead.
        placeOrderResponseMutableLiveData.setValue(placeOrderResponse);
    }

    public MutableLiveData<PackagePlaceOrder> getPackagePlaceOrderMutableLiveData() {
        return packagePlaceOrderMutableLiveData;
    }

    public void setPackagePlaceOrderMutableLiveData(PackagePlaceOrder packagePlaceOrderMutableLiveData) {
        this.phonePePaymentRepository.setPackage_placeOrderMutableLiveData(packagePlaceOrderMutableLiveData);
    }


    //PaymentRepository calls
    public boolean PlaceOrder(PlaceOrder placeOrder) {
        // The order response is expected on getPlaceOrderResponseMutableLiveData.
        return phonePePaymentRepository.PlaceOrder(placeOrder);
    }

    public boolean PackagePlaceOrder(PackagePlaceOrderRequest packagePlaceOrderRequest) {
        // The package order response is expected on getPackagePlaceOrderMutableLiveData.
        return phonePePaymentRepository.PackagePlaceOrder(packagePlaceOrderRequest);
    }
}
