/*
 * Loads the list of book packages and adds a package to the cart, publishing each result through a
 * MutableLiveData held by one lazily created shared instance. Both request methods return false
 * and send nothing when CommonUtils.isOnline reports no connection. Otherwise they enqueue a call
 * on the RetrofitClient instance and return true before the answer arrives. The callbacks post
 * either the parsed body or an error object built here, so screens read results by observing the
 * getters.
 */
package com.library.ebel.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.PackageBookList;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookPackageRepository {

    /**
     * Created by the first getBookPackageRepository call. The context given then is kept, and
     * contexts passed in later calls are ignored.
     */
    private static BookPackageRepository bookPackageRepository;

    private Context applicationContext;
    private MutableLiveData<PackageBookList> packageBookListMutableLiveData;
    /**
     * Separate from the LiveData of the same name in BookDetailsRepository, so each repository's
     * observers see only their own add-to-cart results.
     */
    private MutableLiveData<AddToCartFromPackage> addToCartFromPackageMutableLiveData;

    public BookPackageRepository(Context applicationContext) {
        this.applicationContext = applicationContext;
        initBookPackageRepository();
    }

    /**
     * Both LiveData start empty. They are created once and never replaced, so observers attached
     * through the getters stay attached to the objects the callbacks write to.
     */
    private void initBookPackageRepository() {
        packageBookListMutableLiveData = new MutableLiveData<>();
        addToCartFromPackageMutableLiveData = new MutableLiveData<>();
    }

    public static BookPackageRepository getBookPackageRepository(Context context) {
        if(bookPackageRepository == null) {
            bookPackageRepository = new BookPackageRepository(context);
        }
        return bookPackageRepository;
    }

    public MutableLiveData<AddToCartFromPackage> getAddToCartFromPackageMutableLiveData() {
        return addToCartFromPackageMutableLiveData;
    }

    /**
     * Writes with setValue, so callers must be on the main thread.
     */
    public void setAddToCartFromPackageMutableLiveData(AddToCartFromPackage addToCartFromPackage) {
        this.addToCartFromPackageMutableLiveData.setValue(addToCartFromPackage);
    }

    public MutableLiveData<PackageBookList> getPackageBookListMutableLiveData() {
        return packageBookListMutableLiveData;
    }

    public void setPackageBookListMutableLiveData(PackageBookList packageBookList) {
        this.packageBookListMutableLiveData.setValue(packageBookList);
    }

    public boolean getBookPackageList() {
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance().getApi().getBookPackageList()
                    .enqueue(new Callback<PackageBookList>() {
                        @Override
                        public void onResponse(Call<PackageBookList> call, Response<PackageBookList> response) {
                        
                            PackageBookList packageBookList;
                        
                            // Any non-2xx status becomes code 500 with the no-response message and
                            // null as the second argument. The real status is dropped, so a 404
                            // and a 503 look the same to observers.
                            if(!response.isSuccessful()){
                                packageBookList = new PackageBookList(applicationContext.getString(R.string.server_didnt_respond),null,500);
                                packageBookListMutableLiveData.setValue(packageBookList);
                                return;
                            }
                        
                            // For a 2xx the parsed body is posted unchanged, including null when
                            // the reply carries no body.
                            packageBookList = response.body();
                            packageBookListMutableLiveData.setValue(packageBookList);
                            
                        }

                        @Override
                        public void onFailure(Call<PackageBookList> call, Throwable t) {

                        }
                    });
        
            return true;
        } else {
            return false;
        }
    
    }
    
    public boolean addToCartFromPackage(AddToCartFromPackageRequest addToCartFromPackageRequest) {
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance().getApi().addToCartFromPackage(addToCartFromPackageRequest)
                    .enqueue(new Callback<AddToCartFromPackage>() {
                        @Override
                        public void onResponse(Call<AddToCartFromPackage> call, Response<AddToCartFromPackage> response) {
        
                            AddToCartFromPackage atcfp;
        
                            // Uses the same mapping as getBookPackageList: every non-2xx status
                            // becomes code 500 with a fixed message.
                            if(!response.isSuccessful()){
                                atcfp = new AddToCartFromPackage("Error occured",500);
                                addToCartFromPackageMutableLiveData.setValue(atcfp);
                                return;
                            }
        
                            atcfp = response.body();
                            addToCartFromPackageMutableLiveData.setValue(atcfp);
        
                        }

                        @Override
                        public void onFailure(Call<AddToCartFromPackage> call, Throwable t) {

                        }
                    });

            return true;
        } else {
            return false;
        }

    }

}
