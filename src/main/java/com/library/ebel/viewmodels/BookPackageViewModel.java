/*
 * Backs a book package list: the constructor gets a repository, keeps its LiveData holders for the
 * package list and for add-to-cart-from-package results, and creates the two adapters the view
 * binds. getBookPackageList and addToCartFromPackage pass the call to the repository and return
 * its boolean. The package-list setter writes the held LiveData directly, while the add-to-cart
 * setter goes through the repository.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.BookNameListAdapter;
import com.library.ebel.adapter.BookPackageAdapter;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.PackageBookList;
import com.library.ebel.repositories.BookPackageRepository;

public class BookPackageViewModel extends AndroidViewModel {

    private BookPackageRepository bookPackageRepository;
    private MutableLiveData<PackageBookList> packageBookListMutableLiveData;
    private MutableLiveData<AddToCartFromPackage> addToCartFromPackageMutableLiveData;
    public BookPackageAdapter bookPackageAdapter;
    public BookNameListAdapter bookNameListAdapter;

    public MutableLiveData<PackageBookList> getPackageBookListMutableLiveData() {
        return packageBookListMutableLiveData;
    }

    public MutableLiveData<AddToCartFromPackage> getAddToCartFromPackageMutableLiveData() {
        return addToCartFromPackageMutableLiveData;
    }

    public void setAddToCartFromPackageMutableLiveData(AddToCartFromPackage addToCartFromPackageMutableLiveData) {
        bookPackageRepository.setAddToCartFromPackageMutableLiveData(addToCartFromPackageMutableLiveData);
    }

    public void setPackageBookListMutableLiveData(PackageBookList packageBookListMutableLiveData) {
        // Calls setValue on the object taken from the repository during init, so it must run on
        // the main thread.
        this.packageBookListMutableLiveData.setValue(packageBookListMutableLiveData);
    }

    public boolean getBookPackageList() {
        return bookPackageRepository.getBookPackageList();
    }

    public BookPackageViewModel(@NonNull Application application) {
        super(application);
        initBookPackageViewModel();
    }

    /**
     * Runs from the constructor; the null check on the repository makes a repeat call leave the
     * existing LiveData and adapters untouched. The package adapter gets the application context,
     * which outlives any Activity.
     */
    private void initBookPackageViewModel() {
        if (bookPackageRepository != null)
            return;

        bookPackageRepository = BookPackageRepository.getBookPackageRepository(getApplication().getApplicationContext());
        packageBookListMutableLiveData = bookPackageRepository.getPackageBookListMutableLiveData();
        addToCartFromPackageMutableLiveData = bookPackageRepository.getAddToCartFromPackageMutableLiveData();
        bookPackageAdapter = new BookPackageAdapter(getApplication().getApplicationContext());
        bookNameListAdapter = new BookNameListAdapter();
    }

    public boolean addToCartFromPackage(AddToCartFromPackageRequest addToCartFromPackageRequest) {
        return bookPackageRepository.addToCartFromPackage(addToCartFromPackageRequest);
    }

}
