/*
 * Fetches state and city lists and submits new or edited addresses to a remote API, and exposes
 * each outcome through its own LiveData holder. One shared instance is created on the first call
 * to the static accessor and reused after that. Each request method checks connectivity first.
 * When offline it returns false and leaves every holder untouched; otherwise it enqueues an
 * asynchronous Retrofit call and returns true at once. When the reply arrives, a non-successful
 * HTTP status is replaced by a locally built response with an error message and code 400, and a
 * successful reply posts its parsed body, so callers observe results instead of reading return
 * values.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.SaveAddressRequest;
import com.library.ebel.model.request.UpdateAddressRequest;
import com.library.ebel.model.response.CityResponse;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.model.response.StateResponse;
import com.library.ebel.model.response.UpdateAddressResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveAddressRepository {
    private static final String TAG = "SaveAddressRepository";

    /**
     * Single shared instance, built lazily by getSaveAddressRepository and then kept in this
     * static field.
     */
    private static SaveAddressRepository saveAddressRepository;


    /**
     * Used only for the connectivity check before each request.
     */
    private Context applicationContext;

    private MutableLiveData<GeneralResponse> saveResponseMutableLiveData;

    private MutableLiveData<StateResponse> stateResponseMutableLiveData;

    private MutableLiveData<CityResponse> cityResponseMutableLiveData;

    private MutableLiveData<UpdateAddressResponse> updateAddressResponseMutableLiveData;



    public SaveAddressRepository(Context context){
        this.applicationContext=context;
        initSaveAddressRepository();
    }

    /**
     * The holders must exist before any request runs, because every callback calls setValue on
     * them with no null check; the getters hand these same objects to observers.
     */
    private void initSaveAddressRepository(){
        saveResponseMutableLiveData=new MutableLiveData<>();
        stateResponseMutableLiveData=new MutableLiveData<>();
        cityResponseMutableLiveData=new MutableLiveData<>();
        updateAddressResponseMutableLiveData=new MutableLiveData<>();

    }


    /**
     * Returns the shared instance. Only the context passed on the first call is kept; contexts
     * passed on later calls are ignored.
     */
    public static SaveAddressRepository getSaveAddressRepository(Context context) {
        if(saveAddressRepository==null){
            saveAddressRepository=new SaveAddressRepository(context);
        }

        return saveAddressRepository;
    }

    public MutableLiveData<UpdateAddressResponse> getUpdateAddressResponseMutableLiveData() {
        return updateAddressResponseMutableLiveData;
    }

    /**
     * Posts a value straight to the holder without any network call, and observers receive it as
     * if it came from the server; LiveData requires setValue to be called on the main thread.
     */
    public void setUpdateAddressResponseMutableLiveData(UpdateAddressResponse updateAddress) {
        updateAddressResponseMutableLiveData.setValue(updateAddress);
    }

    public MutableLiveData<CityResponse> getCityResponseMutableLiveData() {
        return cityResponseMutableLiveData;
    }

    public void setCityResponseMutableLiveData(CityResponse cityResponse) {
        cityResponseMutableLiveData.setValue(cityResponse);
    }

    public MutableLiveData<StateResponse> getStateResponseMutableLiveData() {
        return stateResponseMutableLiveData;
    }

    public void setStateResponseMutableLiveData(StateResponse stateResponse) {
        stateResponseMutableLiveData.setValue(stateResponse);
    }

    public MutableLiveData<GeneralResponse> getSaveResponseMutableLiveData() {
        return saveResponseMutableLiveData;
    }

    public void setSaveResponseMutableLiveData(GeneralResponse saveResponse) {
        saveResponseMutableLiveData.setValue(saveResponse);
    }

    /**
     * Returns true as soon as the request is enqueued, not when it succeeds; the state list, or an
     * error placeholder, arrives later on the state holder.
     */
    public boolean getStates(){
        if(CommonUtils.isOnline(applicationContext)){
            //Create a handle to the Retrofit instance
            Call<StateResponse> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .getStateList();

            //asynchronously process the "Call" interface that the previous line of code returned
            call.enqueue(new Callback<StateResponse>() {
                @Override
                public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {


                    // The body is logged only when present, because an error status or an empty
                    // reply leaves it null.
                    if(response.body()!=null){
                        Log.d(TAG, response.body().getMsg()+"");
                    }
                    if(!response.isSuccessful()){


                        // Any non-2xx status, for example 500, reaches observers as this
                        // placeholder with code 400 rather than the server's own code.
                        StateResponse stateResponse= new StateResponse("Error occured",400);
                        stateResponseMutableLiveData.setValue(stateResponse);

                    }
                    else {
                        StateResponse stateResponse = response.body();
                        // Posted as it is; a successful reply with no body posts null, so
                        // observers must handle a null value.
                        stateResponseMutableLiveData.setValue(stateResponse);
                    }
                }

                @Override
                public void onFailure(Call<StateResponse> call, Throwable t) {
                    Log.d(TAG, t.getMessage()+"");
                }
            });
        }else{
            return false;
        }
        return true;
    }

    /**
     * state_id goes unchanged to the city-list endpoint, and the result goes to the city holder
     * with the same success and error handling as getStates.
     */
    public boolean getCity(String state_id){
        if(CommonUtils.isOnline(applicationContext)){
            Call<CityResponse> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .getCityList(state_id);

            //asynchronously process the "Call" interface that the previous line of code returned
            call.enqueue(new Callback<CityResponse>() {
                @Override
                public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                    if(!response.isSuccessful()){
                        CityResponse cityResponse= new CityResponse("Error occured",400);
                        cityResponseMutableLiveData.setValue(cityResponse);
                    }
                    else {
                        CityResponse cityResponse = response.body();
                        cityResponseMutableLiveData.setValue(cityResponse);
                    }
                }

                @Override
                public void onFailure(Call<CityResponse> call, Throwable t) {

                }
            });
        }else{
            return false;
        }

        return true;
    }

    /**
     * Sends an edit to an existing address. A true return only means the call was enqueued; the
     * server's reply, or a placeholder with code 400, arrives on the update holder.
     */
    public boolean UpdateAddress(UpdateAddressRequest updateAddressRequest){
        if (CommonUtils.isOnline(applicationContext)){
            Call<UpdateAddressResponse> call=RetrofitClient
                    .getInstance()
                    .getApi()
                    .UpdateAddress(updateAddressRequest);

            call.enqueue(new Callback<UpdateAddressResponse>() {
                @Override
                public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response) {
                    if(!response.isSuccessful()){
                        UpdateAddressResponse updateAddressResponse=new UpdateAddressResponse("Error",400);
                        updateAddressResponseMutableLiveData.setValue(updateAddressResponse);
                    }
                    else {
                        UpdateAddressResponse updateAddressResponse=response.body();
                        updateAddressResponseMutableLiveData.setValue(updateAddressResponse);
                    }
                }

                @Override
                public void onFailure(Call<UpdateAddressResponse> call, Throwable t) {

                }
            });
        }else{
            return false;
        }
        return true;
    }





    /**
     * Sends a new address. The server's GeneralResponse, or a placeholder with code 400 on an
     * error status, is posted to the save holder.
     */
    public boolean SaveAddress(SaveAddressRequest saveAddressRequest){
        if(CommonUtils.isOnline(applicationContext)){
            Call<GeneralResponse> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .SaveAddress(saveAddressRequest);

            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    if(!response.isSuccessful()){
                        GeneralResponse saveAddressResponse=new GeneralResponse("Error occured",400);
                        saveResponseMutableLiveData.setValue(saveAddressResponse);
                    }
                    else {
                        GeneralResponse saveAddressResponse=response.body();
                        saveResponseMutableLiveData.setValue(saveAddressResponse);
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {

                }
            });
        }else{
            return false;
        }

        return true;
    }
}
