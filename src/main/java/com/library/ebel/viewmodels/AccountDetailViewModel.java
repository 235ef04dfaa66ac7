/*
 * Thin layer over the repository returned by AccountDetailRepository's static getter, fetched with
 * the application context. The three LiveData are the repository's own objects, read once at
 * construction. Each action forwards to the repository and returns the repository's boolean.
 * Because the LiveData belong to the repository, anything else holding that repository sees the
 * same values, including values set before this view model existed.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.EditAccountRequest;
import com.library.ebel.model.request.Referral;
import com.library.ebel.model.response.Account_Detail;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.repositories.AccountDetailRepository;

/**
 * Profile, profile edit and referral over AccountDetailRepository; the LiveData are the
 * repository's own.
 */
public class AccountDetailViewModel extends AndroidViewModel {

    private AccountDetailRepository accountDetailRepository;

    private MutableLiveData<Account_Detail> account_detailMutableLiveData;
    /**
     * The edit reply carries an Account_Detail, the same type as the profile itself.
     */
    private MutableLiveData<Account_Detail> editaccount_detailMutableLiveData;
    private MutableLiveData<GeneralResponse> generalResponseMutableLiveData;

    public AccountDetailViewModel(@NonNull Application application) {
        super(application);
        initAccountDetailViewModel();
    }

    private void initAccountDetailViewModel() {
        // The constructor calls this once on a new instance, where the field is always still null,
        // so the guard only matters for a repeat call.
        if (accountDetailRepository != null)
            return;

        // The application context is used rather than an activity, so the repository never holds a
        // screen.
        accountDetailRepository = AccountDetailRepository.getAccountDetailRepository(getApplication().getApplicationContext());
        account_detailMutableLiveData = accountDetailRepository.getAccount_detailMutableLiveData();
        editaccount_detailMutableLiveData = accountDetailRepository.getEditaccount_detailMutableLiveData();
        generalResponseMutableLiveData = accountDetailRepository.getGeneralResponseMutableLiveData();
    }

    public MutableLiveData<Account_Detail> getAccount_detailMutableLiveData() {
        return account_detailMutableLiveData;
    }

    public MutableLiveData<Account_Detail> getEditaccount_detailMutableLiveData() {
        return editaccount_detailMutableLiveData;
    }

    public MutableLiveData<GeneralResponse> getGeneralResponseMutableLiveData() {
        return generalResponseMutableLiveData;
    }

    /**
     * The profile itself is read from account_detailMutableLiveData; the boolean is whatever the
     * repository returns.
     */
    public boolean GetAccountDetails(String user_id) {
        return accountDetailRepository.AccountDetail(user_id);
    }

    public boolean EditAccountDetails(EditAccountRequest editAccountRequest) {
        return accountDetailRepository.editAccount(editAccountRequest);
    }

    public boolean SendReferral(Referral referral) {
        return accountDetailRepository.SendReferral(referral);
    }
}
