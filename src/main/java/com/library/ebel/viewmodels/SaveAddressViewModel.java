/*
 * Backs the address save and edit UI: it sends save, update, state and city requests through
 * SaveAddressRepository and exposes the LiveData that repository hands back. State and city
 * responses are copied into parallel name and id lists. Each name list backs an ArrayAdapter for a
 * spinner, so a name at a given index matches the id at the same index.
 * initStateNameAndIdArrayList and initCityNameAndIdArrayList read the current response values, so
 * they only fill lists after a response is present.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.widget.ArrayAdapter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.SaveAddressRequest;
import com.library.ebel.model.request.UpdateAddressRequest;
import com.library.ebel.model.response.CityResponse;
import com.library.ebel.model.response.CityResponse_Data;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.model.response.StateResponse;
import com.library.ebel.model.response.StateResponse_Data;
import com.library.ebel.model.response.UpdateAddressResponse;
import com.library.ebel.repositories.SaveAddressRepository;

import java.util.ArrayList;
import java.util.List;

public class SaveAddressViewModel extends AndroidViewModel {
    private SaveAddressRepository saveAddressRepository;
    private MutableLiveData<GeneralResponse> saveAddressResponseMutableLiveData;
    private MutableLiveData<CityResponse> cityResponseMutableLiveData;
    private MutableLiveData<StateResponse> stateResponseMutableLiveData;
    private MutableLiveData<UpdateAddressResponse> updateAddressResponseMutableLiveData;
    /**
     * Kept so the adapters can be built with the application as their context.
     */
    private Application application;
    /**
     * Each adapter wraps its name list object directly; editing the list and calling
     * notifyDataSetChanged updates the spinner without building a new adapter.
     */
    public ArrayAdapter<String> stateNamesAdapter, cityNamesAdapter;
    private ArrayList<String> stateNamesArrayList, cityNamesArrayList;
    /**
     * Filled in the same loop as the matching name list, so index i in both lists describes the
     * same entry.
     */
    private ArrayList<Integer> stateIdsArrayList, cityIdsArrayList;
    private List<StateResponse_Data> statedetail;


    public SaveAddressViewModel(Application application) {
        super(application);
        this.application = application;
        initSaveAddressViewModel();
    }

    /**
     * Runs from the constructor with the repository field still null, so the whole setup always
     * runs there; the guard only matters for a repeat call.
     */
    private void initSaveAddressViewModel() {
        if (saveAddressRepository != null) {
            return;
        }
        saveAddressRepository = SaveAddressRepository.getSaveAddressRepository(
                getApplication().getApplicationContext());
        saveAddressResponseMutableLiveData = saveAddressRepository.getSaveResponseMutableLiveData();
        cityResponseMutableLiveData = saveAddressRepository.getCityResponseMutableLiveData();
        updateAddressResponseMutableLiveData = saveAddressRepository.getUpdateAddressResponseMutableLiveData();
        stateResponseMutableLiveData = saveAddressRepository.getStateResponseMutableLiveData();
        stateNamesArrayList = new ArrayList<>();
        stateIdsArrayList = new ArrayList<>();
        cityNamesArrayList = new ArrayList<>();
        cityIdsArrayList = new ArrayList<>();
        statedetail = new ArrayList<>();
        // The adapters must be created after their backing lists, because they keep a reference to
        // those exact list objects.
        stateNamesAdapter = new ArrayAdapter<>(application, android.R.layout.
                simple_spinner_item, stateNamesArrayList);
        cityNamesAdapter = new ArrayAdapter<>(application, android.R.layout.
                simple_spinner_item, cityNamesArrayList);
    }

    public List<StateResponse_Data> getStatedetail() {
        return statedetail;
    }

    /**
     * Replaces the list reference; initStateNameAndIdArrayList does not read this list.
     */
    public void setStatedetail(List<StateResponse_Data> statedetail) {
        this.statedetail = statedetail;
    }

    public ArrayList<Integer> getStateIdsArrayList() {
        return stateIdsArrayList;
    }

    public MutableLiveData<UpdateAddressResponse> getUpdateAddressResponseMutableLiveData() {
        return updateAddressResponseMutableLiveData;
    }

    public void setUpdateAddressResponseMutableLiveData(UpdateAddressResponse updateAddressResponseMutableLiveData) {
        saveAddressRepository.setUpdateAddressResponseMutableLiveData(updateAddressResponseMutableLiveData);
    }

    public MutableLiveData<StateResponse> getStateResponseMutableLiveData() {
        return stateResponseMutableLiveData;
    }

    /**
     * Writes straight into the held LiveData with setValue, so it must be called on the main
     * thread; the city setter below does the same.
     */
    public void setStateResponseMutableLiveData(StateResponse stateResponseMutableLiveData) {
        this.stateResponseMutableLiveData.setValue(stateResponseMutableLiveData);
    }

    public MutableLiveData<CityResponse> getCityResponseMutableLiveData() {
        return cityResponseMutableLiveData;
    }

    public void setCityResponseMutableLiveData(CityResponse cityResponseMutableLiveData) {
        this.cityResponseMutableLiveData.setValue(cityResponseMutableLiveData);
    }

    public MutableLiveData<GeneralResponse> getSaveAddressResponseMutableLiveData() {
        return saveAddressResponseMutableLiveData;
    }

    /**
     * Forwards to the repository's setter rather than writing the local LiveData.
     */
    public void setSaveAddressResponseMutableLiveData(GeneralResponse saveAddressResponseMutableLiveData) {
        saveAddressRepository.setSaveResponseMutableLiveData(saveAddressResponseMutableLiveData);
    }

    public boolean SaveAddress(SaveAddressRequest saveAddress) {
        boolean success;
        success = saveAddressRepository.SaveAddress(saveAddress);
        return success;
    }

    public boolean UpdateAddress(UpdateAddressRequest updateAddressRequest) {
        boolean success;
        success = saveAddressRepository.UpdateAddress(updateAddressRequest);
        return success;
    }

    /**
     * Returns only the repository's boolean; the states arrive through
     * getStateResponseMutableLiveData, and initStateNameAndIdArrayList must then be called to fill
     * the spinner lists.
     */
    public boolean getState() {
        boolean success;
        success = saveAddressRepository.getStates();
        return success;
    }

    public boolean getCity(String id) {
        boolean success;
        success = saveAddressRepository.getCity(id);
        return success;
    }

    /**
     * Does nothing if no state response or no data list is present yet. Otherwise it appends every
     * state to the existing lists without clearing them first, then refreshes the state adapter.
     */
    public void initStateNameAndIdArrayList() {
        if (stateResponseMutableLiveData.getValue() != null
                && stateResponseMutableLiveData.getValue().getData() != null) {

            List<StateResponse_Data> data = stateResponseMutableLiveData.getValue().getData();
            for (int i = 0; i < data.size(); i++) {
                stateIdsArrayList.add(data.get(i).getId());
                stateNamesArrayList.add(data.get(i).getState());
            }
            stateNamesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Clears both city lists, then adds each entry whose getId() equals the string form of
     * position, keeping ids and names at matching indexes, and refreshes the city adapter.
     */
    public void initCityNameAndIdArrayList(int position) {
        // The clearing happens before the null check, so when no city response is present the
        // lists end up empty and the adapter is not notified.
        cityIdsArrayList.clear();
        cityNamesArrayList.clear();
        String s = String.valueOf(position);

        if (cityResponseMutableLiveData.getValue() != null
                && cityResponseMutableLiveData.getValue().getData() != null) {

            List<CityResponse_Data> data = cityResponseMutableLiveData.getValue().getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(s)) {
                    cityIdsArrayList.add(data.get(i).getId());
                    cityNamesArrayList.add(data.get(i).getCity());
                }

            }

            cityNamesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the list object backing cityNamesAdapter; changing it directly changes what the
     * spinner shows after the next notifyDataSetChanged.
     */
    public ArrayList<String> getCityNamesArrayList() {
        return cityNamesArrayList;
    }

    public ArrayList<Integer> getCityIdsArrayList() {
        return cityIdsArrayList;
    }

}
