/*
 * Covers registration: it exposes the register, general and mobile-check LiveData held by a shared
 * LoginRegisterRepository and sends the register, mobile-check and token requests to it. The
 * LiveData fields are taken from the repository once, in the constructor. Each setter writes
 * through the repository, and each request returns the repository's boolean result, while the
 * response itself arrives through the matching LiveData.
 */
package com.library.ebel.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.RegisterModel;
import com.library.ebel.model.request.Token;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.model.response.MobileCheck;
import com.library.ebel.model.response.TestRegisterResponse;
import com.library.ebel.repositories.LoginRegisterRepository;

public class LoginRegisterViewModel extends AndroidViewModel {
    private static final String TAG = "LoginRegisterViewModel";
    /**
     * Obtained through the repository's static getter with the application context; null until
     * initialization.
     */
    private LoginRegisterRepository loginRegisterRepository;
    private MutableLiveData<TestRegisterResponse> registerResponseMutableLiveData;
    private MutableLiveData<GeneralResponse> generalResponseMutableLiveData;
    private MutableLiveData<MobileCheck> mobileCheckMutableLiveData;

    public LoginRegisterViewModel(@NonNull Application application) {
        super(application);
        Log.i(TAG, "LoginRegisterViewModel: fired!");

        initLoginRegisterViewModel();
    }

    private void initLoginRegisterViewModel() {
        Log.i(TAG, "initLoginRegisterViewModel: fired!");

        // The repository is always null when the constructor calls this. The guard only keeps a
        // repeated call from swapping the LiveData fields that observers already watch.
        if (loginRegisterRepository != null) {
            Log.i(TAG, "initLoginRegisterViewModel: LoginRegisterRepository Already initialized in LoginRegisterViewModel.");
            return;
        }

        loginRegisterRepository = LoginRegisterRepository.getLoginRegisterRepository(getApplication().getApplicationContext());
        // Observers of this view model's getters receive the objects returned here.
        registerResponseMutableLiveData = loginRegisterRepository.getRegisterResponseMutableLiveData();
        generalResponseMutableLiveData = loginRegisterRepository.getGeneralResponseMutableLiveData();
        mobileCheckMutableLiveData = loginRegisterRepository.getMobileCheckMutableLiveData();

    }

    public MutableLiveData<MobileCheck> getMobileCheckMutableLiveData() {
        return mobileCheckMutableLiveData;
    }

    /**
     * Writes through the repository rather than the stored field; the same holds for the general
     * and register setters.
     */
    public void setMobileCheckMutableLiveData(MobileCheck mobileCheck) {
        loginRegisterRepository.setMobileCheckMutableLiveData(mobileCheck);
    }

    public MutableLiveData<GeneralResponse> getGeneralResponseMutableLiveData() {
        return generalResponseMutableLiveData;
    }

    public void setGeneralResponseMutableLiveData(GeneralResponse generalResponse) {
        loginRegisterRepository.setGeneralResponseMutableLiveData(generalResponse);
    }

    public MutableLiveData<TestRegisterResponse> getRegisterResponseMutableLiveData() {
        return registerResponseMutableLiveData;
    }

    public void setRegisterResponseMutableLiveData(TestRegisterResponse registerResponse) {
        loginRegisterRepository.setRegisterResponseMutableLiveData(registerResponse);
    }

    /**
     * The registration result is expected through getRegisterResponseMutableLiveData; the boolean
     * comes straight from the repository.
     */
    public boolean registerUser(RegisterModel registerModel) {
        Log.i(TAG, "registerUser: fired!");
        return loginRegisterRepository.registerUser(registerModel);
    }

    /**
     * The mobile number goes unchanged to the repository; the answer is expected on
     * getMobileCheckMutableLiveData.
     */
    public boolean CheckMobile(String mobile) {
        return loginRegisterRepository.CheckMobile(mobile);
    }

    /**
     * Passes the Token request object to the repository and returns its boolean result.
     */
    public boolean SendToken(Token token) {
        return loginRegisterRepository.SendToken(token);
    }
}
