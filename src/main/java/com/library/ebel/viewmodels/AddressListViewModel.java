/*
 * Thin layer over the repository from AddressListRepository's static getter. It exposes the
 * repository's own LiveData for the address list and for the general reply to setting a default.
 * Both setters write through the repository, and both actions forward their argument and return
 * its boolean. The view model also owns one AddressListAdapter, created once.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.AddressListAdapter;
import com.library.ebel.model.request.DefaultAddressRequest;
import com.library.ebel.model.response.AddressListResponse;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.repositories.AddressListRepository;

/**
 * Address list and default address over AddressListRepository, with the list adapter.
 */
public class AddressListViewModel extends AndroidViewModel {

    private AddressListRepository addressListRepository;

    /**
     * Both LiveData are read from the repository once at construction and never replaced here.
     */
    private MutableLiveData<AddressListResponse> addressListResponseMutableLiveData;
    private MutableLiveData<GeneralResponse> generalResponseMutableLiveData;

    //adapter
    public AddressListAdapter addressListAdapter;

    public AddressListViewModel(@NonNull Application application) {
        super(application);
        initAddressListViewModel();
    }

    private void initAddressListViewModel() {
        if (addressListRepository != null)
            return;

        addressListRepository = AddressListRepository.getAddressListRepository(getApplication().getApplicationContext());
        addressListResponseMutableLiveData = addressListRepository.getAddressListResponseMutableLiveData();
        generalResponseMutableLiveData = addressListRepository.getGeneralResponseMutableLiveData();
        addressListAdapter = new AddressListAdapter(getApplication().getApplicationContext());
    }

    public MutableLiveData<AddressListResponse> getAddressListResponseMutableLiveData() {
        return addressListResponseMutableLiveData;
    }

    /**
     * Goes through the repository, not the cached field, so the repository controls the value
     * observers get.
     */
    public void setAddressListResponseMutableLiveData(AddressListResponse addressListResponse) {
        addressListRepository.setAddressListResponseMutableLiveData(addressListResponse);
    }

    public MutableLiveData<GeneralResponse> getGeneralResponseMutableLiveData() {
        return generalResponseMutableLiveData;
    }

    public void setGeneralResponseMutableLiveData(GeneralResponse generalResponse) {
        addressListRepository.setGeneralResponseMutableLiveData(generalResponse);
    }

    /**
     * The list is read from addressListResponseMutableLiveData; the boolean is whatever the
     * repository returns.
     */
    public boolean getAddressLists(String user_id) {
        return addressListRepository.getAddressList(user_id);
    }

    /**
     * The reply to this call is read from generalResponseMutableLiveData.
     */
    public boolean setDefaultAddress(DefaultAddressRequest defaultAddressRequest) {
        return addressListRepository.setDefaultAddress(defaultAddressRequest);
    }
}
