/*
 * Wraps account calls to the backend (fetch details, edit account, send a referral, contact us)
 * and hands each result to the UI through its own MutableLiveData. A caller gets the shared
 * instance, observes the matching getter, then starts a request. The request method returns at
 * once, and the Retrofit callback later publishes either the server body or an error object built
 * here. Each request method checks connectivity first and returns false without publishing
 * anything when offline. The error objects built here carry code 400, so observers can tell them
 * apart by code and message.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.ContactUsRequest;
import com.library.ebel.model.request.EditAccountRequest;
import com.library.ebel.model.request.Referral;
import com.library.ebel.model.response.Account_Detail;
import com.library.ebel.model.response.ContactUsResponse;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetailRepository {
    /**
     * Shared instance created on the first call to getAccountDetailRepository; the context passed
     * then is the one every later caller gets, whatever context they pass.
     */
    private static AccountDetailRepository accountDetailRepository;
    /**
     * Receives results of AccountDetail; observers see the latest value, whether a server body or
     * a built error.
     */
    private MutableLiveData<Account_Detail> account_detailMutableLiveData;
    /**
     * Receives results of editAccount, kept apart from the fetch results so an edit never
     * overwrites the details stream.
     */
    private MutableLiveData<Account_Detail> editaccount_detailMutableLiveData;
    private MutableLiveData<ContactUsResponse>contactUsResponseMutableLiveData;
    /**
     * Receives results of SendReferral.
     */
    private MutableLiveData<GeneralResponse>generalResponseMutableLiveData;
    /**
     * Used for the online check, passed to RetrofitExecuter.getApiInterface in AccountDetail and
     * editAccount, and read for the server_didnt_respond string in error results.
     */
    private Context applicationContext;
    private static final String TAG = "AccountDetailRepository";


    /**
     * Public, so a caller can also build a separate instance; its LiveData objects are not shared
     * with the singleton, so observers of one never see results of the other.
     */
    public AccountDetailRepository(Context context) {
        applicationContext = context;
        initAccountDetailRepository();
    }

    public static AccountDetailRepository getAccountDetailRepository(Context context) {
        Log.i(TAG, "getAccountDetailRepository: fired!");
        if (accountDetailRepository == null) {
            Log.i(TAG, "getAccountDetailRepository: AccountDetailRepository initialized now!");
            accountDetailRepository = new AccountDetailRepository(context);
        }
        return accountDetailRepository;
    }

    /**
     * Creates the four holders empty; observers get nothing until a request finishes or a setter
     * is called.
     */
    private void initAccountDetailRepository() {
        account_detailMutableLiveData = new MutableLiveData<>();
        editaccount_detailMutableLiveData = new MutableLiveData<>();
        contactUsResponseMutableLiveData = new MutableLiveData<>();
        generalResponseMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<GeneralResponse> getGeneralResponseMutableLiveData() {
        return generalResponseMutableLiveData;
    }

    /**
     * Publishes a value directly to observers without a network call; setValue must run on the
     * main thread.
     */
    public void setGeneralResponseMutableLiveData(GeneralResponse generalResponse) {
        this.generalResponseMutableLiveData.setValue(generalResponse);
    }

    public MutableLiveData<Account_Detail> getEditaccount_detailMutableLiveData() {
        return editaccount_detailMutableLiveData;
    }

    public MutableLiveData<ContactUsResponse> getContactUsResponseMutableLiveData() {
        return contactUsResponseMutableLiveData;
    }

    /**
     * Swaps the holder object itself rather than its value: observers attached to the old holder
     * stop receiving edit results, since the callbacks read this field when they fire.
     */
    public void setEditaccount_detailMutableLiveData(MutableLiveData<Account_Detail> editaccount_detailMutableLiveData) {
        this.editaccount_detailMutableLiveData = editaccount_detailMutableLiveData;
    }
    public MutableLiveData<Account_Detail> getAccount_detailMutableLiveData() {
        return account_detailMutableLiveData;
    }

    public void setAccount_detailMutableLiveData(MutableLiveData<Account_Detail> account_detailMutableLiveData) {
        this.account_detailMutableLiveData = account_detailMutableLiveData;
    }

    public void setContactUsResponseMutableLiveData(ContactUsResponse contactUsResponse) {
        this.contactUsResponseMutableLiveData.setValue(contactUsResponse);
    }

    /**
     * Fetches details for user_id. Returns true once the call is enqueued, not when it succeeds;
     * the outcome arrives only through account_detailMutableLiveData.
     */
    public boolean AccountDetail(String user_id) {
        Log.i(TAG, "AccountDetail: fired!"+user_id);
        if (CommonUtils.isOnline(applicationContext)) {
            // Uses RetrofitExecuter's context-based interface here, while SendReferral and
            // ContactUs go through RetrofitClient.
            RetrofitExecuter.getApiInterface(applicationContext).getAccountDetail1(user_id).enqueue(new Callback<Account_Detail>() {
                @Override
                public void onResponse(Call<Account_Detail> call, Response<Account_Detail> response) {
                    // A non-2xx reply builds an error whose message appends the HTTP code: a 404
                    // gives the server_didnt_respond text followed by "-404", with code 400.
                    if (!response.isSuccessful()) {
                        Account_Detail accountDetail = new Account_Detail(applicationContext.getString(R.string.server_didnt_respond)+"-"+ response.code(), 400);
                        account_detailMutableLiveData.setValue(accountDetail);
                        return;
                    }
                    // On success the parsed body is published as is; Retrofit gives a null body
                    // for 204 and 205 replies, and observers then receive null.
                    Account_Detail loginLiveData = response.body();
                    account_detailMutableLiveData.setValue(loginLiveData);
                }

                // A transport failure publishes an Account_Detail with code 400 and the
                // server_didnt_respond message.
                @Override
                public void onFailure(Call<Account_Detail> call, Throwable t) {
                    Log.i(TAG, "onResponse: AccountDetail Response seems to be a success!" + t.getMessage());
                    account_detailMutableLiveData.setValue(new Account_Detail(applicationContext.getString(R.string.server_didnt_respond), 400));
                }
            });
            return true;
        }
        // Offline: no request is made and the LiveData keeps its previous value.
        return false;
    }

    /**
     * Sends the edit request with the same online check, error codes and true-means-enqueued
     * contract as AccountDetail, but results go to editaccount_detailMutableLiveData.
     */
    public boolean editAccount(EditAccountRequest editAccountRequest) {
        Log.i(TAG, "editAccount: fired!" + editAccountRequest);

        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "editAccount: Network Available!");
            RetrofitExecuter.getApiInterface(applicationContext).editAccount(editAccountRequest).enqueue(new Callback<Account_Detail>() {
                @Override
                public void onResponse(Call<Account_Detail> call, Response<Account_Detail> response) {
                    if (!response.isSuccessful()) {
                        Account_Detail registrationLiveData = new Account_Detail(applicationContext.getString(R.string.server_didnt_respond)+"-"+ response.code(), 400);
                        editaccount_detailMutableLiveData.setValue(registrationLiveData);
                        return;
                    }
                    Account_Detail registrationLiveData = response.body();

                    editaccount_detailMutableLiveData.setValue(registrationLiveData);
                }

                @Override
                public void onFailure(Call<Account_Detail> call, Throwable t) {
                    // A transport failure has no HTTP reply, so the plain message is published
                    // without a code suffix.
                    editaccount_detailMutableLiveData.setValue(new Account_Detail(applicationContext.getString(R.string.server_didnt_respond), 400));
                }
            });
            return true;
        }
        return false;
    }


    /**
     * Posts a referral; both a non-2xx reply and a transport failure publish the fixed text "Error
     * occured" with code 400, without the HTTP code.
     */
    public boolean SendReferral(Referral referral) {



        if (CommonUtils.isOnline(applicationContext)){

            RetrofitClient.getInstance().getApi().sendReferral(referral).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    Log.i(TAG, "Throwable"+ response.code());
                    if(!response.isSuccessful()){
                        GeneralResponse generalResponse = new GeneralResponse("Error occured", 400);
                        generalResponseMutableLiveData.setValue(generalResponse);
                        return;
                    }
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
     * Results go to contactUsResponseMutableLiveData. A failed exchange publishes a response with
     * code 400, so observers hear back in every case.
     */
    public boolean ContactUs(ContactUsRequest contactUsRequest) {

        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "editAccount: Network Available!");
            RetrofitClient.getInstance().getApi().ContactUs(contactUsRequest).enqueue(new Callback<ContactUsResponse>() {
                @Override
                public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                    if (!response.isSuccessful()) {
                        // A 500 reply, for instance, yields the server_didnt_respond text plus
                        // "-500" with code 400.
                        ContactUsResponse registrationLiveData = new ContactUsResponse((applicationContext.getString(R.string.server_didnt_respond)+"-"+ response.code()), 400);
                        contactUsResponseMutableLiveData.setValue(registrationLiveData);
                        return;
                    }
                    ContactUsResponse registrationLiveData = response.body();
                    contactUsResponseMutableLiveData.setValue(registrationLiveData);
                }

                @Override
                public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                    contactUsResponseMutableLiveData.setValue(new ContactUsResponse(applicationContext.getString(R.string.server_didnt_respond), 400));
                }
            });
            return true;
        }
        // Offline: nothing is enqueued and nothing is published, so callers must handle false
        // themselves.
        return false;
    }
}
