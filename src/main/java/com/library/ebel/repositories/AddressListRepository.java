/*
 * Manages a user's saved addresses on the backend: getAddressList fetches the list and
 * setDefaultAddress marks one as default, each publishing to its own MutableLiveData on the shared
 * instance. Both methods check connectivity first, enqueue the call and return true at once, or
 * return false without publishing when offline. A non-2xx reply and a transport failure both
 * publish the same fixed text "Error occured" with code 400. Observers therefore cannot tell these
 * two cases apart or see the HTTP code.
 */
package com.library.ebel.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.DefaultAddressRequest;
import com.library.ebel.model.response.AddressListResponse;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressListRepository {
    /**
     * Receives results of getAddressList.
     */
    private MutableLiveData<AddressListResponse>addressListResponseMutableLiveData;
    /**
     * Receives results of setDefaultAddress.
     */
    private MutableLiveData<GeneralResponse>generalResponseMutableLiveData;
    private Context applicationContext;
    /**
     * Shared instance created on the first getAddressListRepository call; the context from that
     * call is kept for later callers.
     */
    private static AddressListRepository addressListRepository;

    /**
     * Public, so an independent instance with separate LiveData can also be built.
     */
    public AddressListRepository(Context context) {
        applicationContext = context;
        initAddressListRepository();
    }

    private void initAddressListRepository() {
        addressListResponseMutableLiveData = new MutableLiveData<>();
        generalResponseMutableLiveData = new MutableLiveData<>();
    }

    public static AddressListRepository getAddressListRepository(Context context) {
        if (addressListRepository == null) {
            addressListRepository = new AddressListRepository(context);
        }
        return addressListRepository;
    }

    public MutableLiveData<AddressListResponse> getAddressListResponseMutableLiveData() {
        return addressListResponseMutableLiveData;
    }

    public void setAddressListResponseMutableLiveData(AddressListResponse addressListResponse) {
        this.addressListResponseMutableLiveData.setValue(addressListResponse);
    }

    public MutableLiveData<GeneralResponse> getGeneralResponseMutableLiveData() {
        return generalResponseMutableLiveData;
    }

    /**
     * Publishes directly to observers without a request; setValue must be called on the main
     * thread.
     */
    public void setGeneralResponseMutableLiveData(GeneralResponse generalResponse) {
        this.generalResponseMutableLiveData.setValue(generalResponse);
    }

    /**
     * True means enqueued, not accepted by the server; the outcome arrives only via
     * generalResponseMutableLiveData.
     */
    public boolean setDefaultAddress(DefaultAddressRequest defaultAddressRequest) {

        if (CommonUtils.isOnline(applicationContext)){

            RetrofitClient.getInstance().getApi().setDefaultAddress(defaultAddressRequest).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    if(!response.isSuccessful()){
                        GeneralResponse generalResponse = new GeneralResponse("Error occured", 400);
                        generalResponseMutableLiveData.setValue(generalResponse);
                        return;
                    }
                    // A 2xx body is published unchanged and may be null for an empty reply.
                    GeneralResponse generalResponse = response.body();
                    generalResponseMutableLiveData.setValue(generalResponse);
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    generalResponseMutableLiveData.setValue(new GeneralResponse("Error occured", 400));
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Fetches the list for user_id with the same contract as setDefaultAddress, with results in
     * addressListResponseMutableLiveData.
     */
    public boolean getAddressList(String user_id) {

        if (CommonUtils.isOnline(applicationContext)){

            RetrofitClient.getInstance().getApi().getAddressList(user_id).enqueue(new Callback<AddressListResponse>() {
                @Override
                public void onResponse(Call<AddressListResponse> call, Response<AddressListResponse> response) {
                    if(!response.isSuccessful()){
                        AddressListResponse Response = new AddressListResponse("Error occured", 400);
                        addressListResponseMutableLiveData.setValue(Response);
                        return;
                    }
                    AddressListResponse addressListResponse = response.body();
                    addressListResponseMutableLiveData.setValue(addressListResponse);
                }

                @Override
                public void onFailure(Call<AddressListResponse> call, Throwable t) {
                    addressListResponseMutableLiveData.setValue(new AddressListResponse("Error occured", 400));
                }
            });
            return true;
        }
        // Offline: no call and no published value, so the previous list stays in the LiveData.
        return false;
    }
}
