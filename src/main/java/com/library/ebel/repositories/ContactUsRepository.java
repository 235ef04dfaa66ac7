/*
 * Sends a contact-us form to the server and publishes the reply through one MutableLiveData on a
 * lazily created shared instance. ContactUs checks connectivity, enqueues the Retrofit call and
 * returns at once. The callback then posts either the parsed body or an error object, so the
 * caller learns the outcome by observing the getter.
 */
package com.library.ebel.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.ContactUsRequest;
import com.library.ebel.model.response.ContactUsResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsRepository {
    /**
     * Created by the first getContactUsRepositoryy call. The context given then is kept, and later
     * contexts are ignored.
     */
    private static ContactUsRepository contactUsRepository;

    private Context applicationContext;
    private MutableLiveData<ContactUsResponse> contactUsResponseMutableLiveData;


    public ContactUsRepository(Context applicationContext) {
        this.applicationContext = applicationContext;
        initContactUsRepository();
    }

    private void initContactUsRepository() {
        // Created once and never replaced, so the LiveData returned by the getter is always the
        // one the callbacks write to.
        contactUsResponseMutableLiveData = new MutableLiveData<>();
    }

    public static ContactUsRepository getContactUsRepositoryy(Context context) {
        if(contactUsRepository == null) {
            contactUsRepository = new ContactUsRepository(context);
        }
        return contactUsRepository;
    }

    public MutableLiveData<ContactUsResponse> getContactUsResponseMutableLiveData() {
        return contactUsResponseMutableLiveData;
    }

    /**
     * Uses setValue, so it must run on the main thread, and observers are notified as if a reply
     * had come.
     */
    public void setContactUsResponseMutableLiveData(ContactUsResponse contactUsResponse) {
        this.contactUsResponseMutableLiveData.setValue(contactUsResponse);
    }

    /**
     * Returns false when offline without sending anything. A non-2xx status posts code 400 with
     * the real status in the message; a transport failure posts code 400 too.
     */
    public boolean ContactUs(ContactUsRequest contactUsRequest) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().ContactUs(contactUsRequest)
                    .enqueue(new Callback<ContactUsResponse>() {
                        @Override
                        public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {

                            ContactUsResponse contactUsResponse;
                            if(!response.isSuccessful()){
                                contactUsResponse = new ContactUsResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code()
                                        ,400);
                                contactUsResponseMutableLiveData.setValue(contactUsResponse);
                                return;
                            }

                            // For a 2xx the parsed body is posted unchanged. It is null when the
                            // reply has no body, as with a 204.
                            contactUsResponse = response.body();
                            contactUsResponseMutableLiveData.setValue(contactUsResponse);

                        }

                        @Override
                        public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                            // Unlike the non-2xx case, this message carries no status suffix,
                            // because a transport failure produces no HTTP status.
                            contactUsResponseMutableLiveData.setValue(new ContactUsResponse(applicationContext.getString(R.string.server_didnt_respond), 400));
                        }
                    });

            return true;
        } else {
            return false;
        }
    }
}
