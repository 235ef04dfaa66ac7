/*
 * Backs a contact form: the constructor gets a ContactUsRepository and keeps its response
 * LiveData, ContactUs sends the request through the repository and returns its boolean, and the
 * setter writes a response back through the repository.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.request.ContactUsRequest;
import com.library.ebel.model.response.ContactUsResponse;
import com.library.ebel.repositories.ContactUsRepository;

public class ContactUsViewModel extends AndroidViewModel {

    private ContactUsRepository contactUsRepository;

    private MutableLiveData<ContactUsResponse> contactUsResponseMutableLiveData;

    public MutableLiveData<ContactUsResponse> getContactUsResponseMutableLiveData() {
        return contactUsResponseMutableLiveData;
    }

    public void setContactUsResponseMutableLiveData(ContactUsResponse contactUsResponseMutableLiveData) {
        contactUsRepository.setContactUsResponseMutableLiveData(contactUsResponseMutableLiveData);
    }

    public ContactUsViewModel(@NonNull Application application) {
        super(application);
        initContactUsViewModel();
    }

    /**
     * Called from the constructor; the null check keeps a repeat call from replacing the
     * repository or the response LiveData.
     */
    private void initContactUsViewModel() {
        if (contactUsRepository != null)
            return;

        contactUsRepository = ContactUsRepository.getContactUsRepositoryy(getApplication().getApplicationContext());
        contactUsResponseMutableLiveData = contactUsRepository.getContactUsResponseMutableLiveData();

    }

    public boolean ContactUs(ContactUsRequest contactUsRequest) {

        return contactUsRepository.ContactUs(contactUsRequest);
    }
}
