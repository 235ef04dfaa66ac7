/*
 * Sends an add-account request to the backend and publishes the resulting ViewAccount through one
 * MutableLiveData held by the shared instance. AddAccount checks connectivity, enqueues the call
 * and returns at once. The callback later publishes the server body or an error object built here.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import com.library.ebel.R;

import com.library.ebel.model.request.AddAccountRequest;
import com.library.ebel.model.response.ViewAccount;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAccountRepository {
    private Context applicationContext;
    private MutableLiveData<ViewAccount> addAccountResponseMutableLiveData;
    /**
     * Shared instance made on the first getAddAccountRepository call; the context from that call
     * is kept for every later caller.
     */
    private static AddAccountRepository addAccountRepository;
    private static final String TAG = "AddAccountRepository";

    /**
     * Public constructor gives an independent instance whose LiveData is separate from the
     * singleton's.
     */
    public AddAccountRepository(Context context) {

        Log.i(TAG, "LoginRegisterRepository: Context based constructor fired!");
        applicationContext = context;
        initAddRegisterRepository();
    }

    public static AddAccountRepository getAddAccountRepository(Context context) {
        Log.i(TAG, "getLoginRegisterRepository: fired!");
        if (addAccountRepository == null) {

            addAccountRepository = new AddAccountRepository(context);
        }

        return addAccountRepository;
    }

    private void initAddRegisterRepository() {
        Log.i(TAG, "initLoginRegisterRepository: fired!");
        addAccountResponseMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ViewAccount> getAddAccountResponseMutableLiveData() {
        return addAccountResponseMutableLiveData;
    }


    /**
     * Publishes a value without a network call, the same as setAddAccountResponseMutableLiveData;
     * setValue must be called on the main thread.
     */
    public void setAddAccountRepository(ViewAccount accountRepository) {
        this.addAccountResponseMutableLiveData.setValue(accountRepository);
    }

    /**
     * Returns true once the call is enqueued and false when offline, in which case nothing is
     * published.
     */
    public boolean AddAccount(AddAccountRequest accountRequest) {
        Log.i(TAG, "registerUser: fired!");
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "registerUser: Network Available!");
            RetrofitClient.getInstance().getApi().addAccount(accountRequest).enqueue(new Callback<ViewAccount>() {
                @Override
                public void onResponse(Call<ViewAccount> call, Response<ViewAccount> response) {
                    Log.i(TAG, "onResponse: REGISTER USER Response seems to be a success!" + response.body());
                    // A non-2xx reply publishes a ViewAccount built from null values and code 0,
                    // so observers expecting a message get null; a transport failure instead
                    // publishes the server_didnt_respond text with code 400.
                    if (!response.isSuccessful()) {
                        ViewAccount registrationLiveData = new ViewAccount(null, 0, null);
                        addAccountResponseMutableLiveData.setValue(registrationLiveData);
                        return;
                    }
                    // The 2xx body may be null for an empty reply and is published unchanged.
                    ViewAccount registrationLiveData = response.body();
                    addAccountResponseMutableLiveData.setValue(registrationLiveData);
                }

                @Override
                public void onFailure(Call<ViewAccount> call, Throwable t) {
                    Log.i(TAG, "onFailure: REGISTER USER Request seems to have failed!\t" +
                            "t.getMessage(): " + t.getMessage());
                    t.printStackTrace();
                    addAccountResponseMutableLiveData.setValue(new ViewAccount(applicationContext.getString(R.string.server_didnt_respond), 400, null));
                }
            });
            return true;
        }
        return false;
    }

    public void setAddAccountResponseMutableLiveData(ViewAccount addAccountResponse) {
        this.addAccountResponseMutableLiveData.setValue(addAccountResponse);
    }
}
