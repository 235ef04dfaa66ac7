/*
 * Thin layer over the repository from AddAccountRepository's static getter. The reply LiveData is
 * the repository's own, read once at construction. addAccount forwards the request and returns the
 * repository's boolean. The setter goes to the repository rather than to the cached field, so the
 * repository decides what observers see.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.AddAccountRequest;
import com.library.ebel.model.response.ViewAccount;
import com.library.ebel.repositories.AddAccountRepository;

/**
 * Adds sub-accounts through AddAccountRepository and exposes its reply LiveData.
 */
public class AddAccountViewModel extends AndroidViewModel {

    private AddAccountRepository addAccountRepository;

    private MutableLiveData<ViewAccount> addResponseMutableLiveData;

    public AddAccountViewModel(@NonNull Application application) {
        super(application);
        initAddAccountViewModel();
    }

    private void initAddAccountViewModel() {
        if (addAccountRepository != null)
            return;

        addAccountRepository = AddAccountRepository.getAddAccountRepository(getApplication().getApplicationContext());
        addResponseMutableLiveData = addAccountRepository.getAddAccountResponseMutableLiveData();
    }

    public MutableLiveData<ViewAccount> getAddResponseMutableLiveData() {
        return addResponseMutableLiveData;
    }

    /**
     * Lets a screen put a value, such as a reset, into the shared reply before a new request.
     */
    public void setAddResponseMutableLiveData(ViewAccount viewAccount) {
        addAccountRepository.setAddAccountResponseMutableLiveData(viewAccount);
    }

    /**
     * The reply is read from addResponseMutableLiveData, not from this boolean.
     */
    public boolean addAccount(AddAccountRequest addAccountRequest) {
        return addAccountRepository.AddAccount(addAccountRequest);
    }
}
