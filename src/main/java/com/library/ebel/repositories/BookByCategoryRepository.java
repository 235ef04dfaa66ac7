/*
 * Loads catalogue data: books by category, price-filtered books, free books, search results, the
 * category list, coupon/banner/publisher data, cart additions and wishlist additions and removals.
 * Each request method follows the same pattern. It checks connectivity and returns false when
 * offline; otherwise it enqueues a Retrofit call, returns true, and later publishes the outcome
 * into the LiveData holder for that request. Each request type has its own holder, and
 * add-wishlist and delete-wishlist results are kept apart. Error outcomes are model objects
 * carrying a message and a code, mostly the HTTP status, 1001 for a timeout and 1000 for other
 * failures. One shared instance is reached through the static getter.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.FreeBook;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookByCategoryRepository {
    private static final String TAG = "BookByCategoryRepository";

    private MutableLiveData<BookByCategoryModel> bookByCategoryModelMutableLiveData;
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;
    private MutableLiveData<FreeBook> freeBookMutableLiveData;
    private MutableLiveData<FilterBookByCatModel> filterBookByCatModelMutableLiveData;
    private MutableLiveData<SearchBook> searchBookMutableLiveData;
    private MutableLiveData<Categories> categoriesMutableLiveData;
    private MutableLiveData<HomeOther> homeOtherMutableLiveData;
    /**
     * Receives only AddToWishlist results. Removals go to deletewishlistMutableLiveData, so an
     * observer of one never sees the other's response.
     */
    private MutableLiveData<Wishlist> wishlistMutableLiveData;
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;

    /**
     * Built lazily by getBookByCategoryRepository. The context given on the first call stays in
     * use for every later request, and contexts passed afterwards are ignored.
     */
    private static BookByCategoryRepository bookByCategoryRepository = null;
    private Context applicationContext = null;

    /**
     * The constructor is public, so direct construction gives an independent instance whose
     * holders are not the shared ones.
     */
    public BookByCategoryRepository(Context context) {
        Log.i(TAG, "PublisherBookRepository: Context based Constructor fired!");
        applicationContext = context;
        initBookByCategoryRepository();
    }

    /**
     * Check-then-create: the first call builds the instance and every later call returns it
     * unchanged.
     */
    public static BookByCategoryRepository getBookByCategoryRepository(Context context) {
        if (bookByCategoryRepository == null) bookByCategoryRepository = new BookByCategoryRepository(context);
        return bookByCategoryRepository;
    }

    /**
     * Every holder is created here, before any getter can hand it out. Each getter returns the
     * same object for the repository's lifetime, so an observer attached once keeps receiving
     * later results.
     */
    private void initBookByCategoryRepository() {
        Log.i(TAG, "initHomeParentRepository: fired!");
        searchBookMutableLiveData = new MutableLiveData<>();
        bookByCategoryModelMutableLiveData = new MutableLiveData<>();
        addCartResponseMutableLiveData = new MutableLiveData<>();
        freeBookMutableLiveData = new MutableLiveData<>();
        filterBookByCatModelMutableLiveData=new MutableLiveData<>();
        categoriesMutableLiveData = new MutableLiveData<>();
        homeOtherMutableLiveData = new MutableLiveData<>();
        wishlistMutableLiveData = new MutableLiveData<>();
        deletewishlistMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }
    /**
     * Each setter here goes through setValue and so must be called on the main thread. Callers can
     * use them to reset a holder, for example to null, so that an old result is not replayed to a
     * new observer.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlist) {
        deletewishlistMutableLiveData.setValue(deletewishlist);
    }
    public MutableLiveData<Wishlist> getWishlistMutableLiveData() {
        return wishlistMutableLiveData;
    }

    public void setWishlistMutableLiveData(Wishlist wishlist) {
        wishlistMutableLiveData.setValue(wishlist);
    }

    public MutableLiveData<HomeOther> getHomeOtherMutableLiveData() {
        return homeOtherMutableLiveData;
    }

    public void setHomeOtherMutableLiveData(HomeOther hometOthermodel) {
        homeOtherMutableLiveData.setValue(hometOthermodel);
    }

    public MutableLiveData<Categories> getCategoriesMutableLiveData() {
        return categoriesMutableLiveData;
    }

    public MutableLiveData<BookByCategoryModel> getBookByCategoryModelMutableLiveData() {
        return bookByCategoryModelMutableLiveData;
    }

    public MutableLiveData<FilterBookByCatModel> getFilterBookByCatModelMutableLiveData() {
        return filterBookByCatModelMutableLiveData;
    }

    public void setFilterBookByCatModelMutableLiveData(FilterBookByCatModel filterBookByCatModel) {
        filterBookByCatModelMutableLiveData.setValue(filterBookByCatModel);
    }

    public void setCategoriesMutableLiveData(Categories categoriesModel) {
        categoriesMutableLiveData.setValue(categoriesModel);
    }

    public MutableLiveData<FreeBook> getFreeBookMutableLiveData() {
        return freeBookMutableLiveData;
    }

    public void setBookByCategoryModelMutableLiveData(BookByCategoryModel model) {
        bookByCategoryModelMutableLiveData.setValue(model);
    }

    public void setBFreeBookMutableLiveData(FreeBook model) {
        freeBookMutableLiveData.setValue(model);
    }

    public MutableLiveData<SearchBook> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    public void setSearchBookMutableLiveData(SearchBook searchBook) {
        searchBookMutableLiveData.setValue(searchBook);
    }

    /**
     * Returns true once the request is queued and false when offline. For this request the
     * LiveData changes when a response arrives or the request fails in transport.
     */
    public boolean getBookByCategory(String cat_id, String sub_cat_id, String page,String sortby, String user_id) {
        if(CommonUtils.isOnline(applicationContext)) {
            // The five string arguments are passed to the API unchanged and in this order; none is
            // parsed or checked here.
            Call<BookByCategoryModel> bookByCategoryModelCall = RetrofitExecuter.getApiInterface(applicationContext).getBookByCategory(cat_id,sub_cat_id, page,sortby, user_id);
            bookByCategoryModelCall.enqueue(new Callback<BookByCategoryModel>() {
                @Override
                public void onResponse(Call<BookByCategoryModel> call, Response<BookByCategoryModel> response) {
                    // A non-2xx keeps the real status in both message and code. For example, a 404
                    // publishes "<server_didnt_respond>-404" with code 404.
                    if (!response.isSuccessful()) {
                        BookByCategoryModel publisherBookModel = new BookByCategoryModel(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(), response.code());
                        bookByCategoryModelMutableLiveData.setValue(publisherBookModel);
                    } else {
                        BookByCategoryModel publisherBookModel = response.body();
                        bookByCategoryModelMutableLiveData.setValue(publisherBookModel);
                    }

                }

                // Transport failures publish code 1001 for a timeout and 1000 otherwise, matching
                // the codes used by the search call.
                @Override
                public void onFailure(Call<BookByCategoryModel> call, Throwable t) {
                    if(t instanceof SocketTimeoutException) {
                        bookByCategoryModelMutableLiveData.setValue(new BookByCategoryModel(applicationContext.getString(R.string.weak_internet_connection), 1001));
                    }
                    else {
                        bookByCategoryModelMutableLiveData.setValue(new BookByCategoryModel("Somehow Books by category request failed!", 1000));
                    }
                }
            });


            return true;
        }
        else return false;
    }


    /**
     * Unlike getBookByCategory, this method converts its arguments to ints. Its result goes to
     * filterBookByCatModelMutableLiveData.
     */
    public boolean getFilterCategoryBooks(String min_price, String max_price, String cat_id, String sub_cat_id, String page) {
        if(CommonUtils.isOnline(applicationContext)) {
            // Integer.parseInt runs on all five strings before anything is queued. A null, empty
            // or non-numeric value such as "10.5" throws NumberFormatException out of this method,
            // so nothing is sent and no LiveData changes.
            Call<FilterBookByCatModel> publisherBookModelCall = RetrofitExecuter.getApiInterface(applicationContext).filterCatBooks(Integer.parseInt(min_price), Integer.parseInt(max_price), Integer.parseInt(cat_id), Integer.parseInt(sub_cat_id), Integer.parseInt(page));
            publisherBookModelCall.enqueue(new Callback<FilterBookByCatModel>() {
                @Override
                public void onResponse(Call<FilterBookByCatModel> call, Response<FilterBookByCatModel> response) {
                    if (!response.isSuccessful()) {
                        Log.i(TAG, "notSuccessful"+response.code());
                        // The real HTTP status becomes the code. For example, a 500 publishes
                        // "<server_didnt_respond>-500" with code 500.
                        FilterBookByCatModel publisherBookModel = new FilterBookByCatModel(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(), response.code());
                        filterBookByCatModelMutableLiveData.setValue(publisherBookModel);
                    } else {
                        // The success branch reads getMsg from the body for the log before
                        // publishing that same body.
                        Log.i(TAG, "isSuccessful"+response.body().getMsg());
                        FilterBookByCatModel publisherBookModel = response.body();
                        filterBookByCatModelMutableLiveData.setValue(publisherBookModel);
                    }

                }

                @Override
                public void onFailure(Call<FilterBookByCatModel> call, Throwable t) {
                    // A timeout posts code 1001 with the weak-connection text. Any other failure
                    // posts code 1000.
                    Log.i(TAG, "onFailure"+t.getMessage());
                    if (t instanceof SocketTimeoutException) {
                        filterBookByCatModelMutableLiveData.setValue(new FilterBookByCatModel(applicationContext.getString(R.string.weak_internet_connection), 1001));
                        return;
                    }
                    filterBookByCatModelMutableLiveData.setValue(new FilterBookByCatModel("Somehow Filter Books request failed!", 1000));
                }
            });

            return true;

        }
        else return false;
    }

    /**
     * Requests one page of free books for a category through getApiInterface and publishes into
     * freeBookMutableLiveData.
     */
    public boolean getFreeBook(String cat_id, String page) {
        if(CommonUtils.isOnline(applicationContext)) {
            Call<FreeBook> freeBookCall = RetrofitExecuter.getApiInterface(applicationContext).getFreeBooks(cat_id, page);
            freeBookCall.enqueue(new Callback<FreeBook>() {
                @Override
                public void onResponse(Call<FreeBook> call, Response<FreeBook> response) {
                    if (!response.isSuccessful()) {
                        // A non-2xx publishes the real status as the code, in the same form as the
                        // category request.
                        FreeBook freeBook = new FreeBook(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(), response.code());
                        freeBookMutableLiveData.setValue(freeBook);
                    } else {
                        FreeBook freeBook = response.body();
                        freeBookMutableLiveData.setValue(freeBook);
                    }

                }

                // A transport failure only shows a short toast with the exception message.
                // freeBookMutableLiveData is left unchanged, so its observers receive no failure
                // value.
                @Override
                public void onFailure(Call<FreeBook> call, Throwable t) {
                    Toast.makeText(applicationContext, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            return true;
        }
        else return false;
    }

    /**
     * Paged search through getApiInterfaceShort. It fills the SearchBook holder of this class,
     * which is separate from any other repository's search holder.
     */
    public boolean getSearchBookData(String book,String page) {
        if(CommonUtils.isOnline(applicationContext)) {
            Call<SearchBook> call= RetrofitExecuter.getApiInterfaceShort(applicationContext).SearchBooks(book,page);
            call.enqueue(new Callback<SearchBook>() {
                @Override
                public void onResponse(Call<SearchBook> call, Response<SearchBook> response) {
                    // Every non-2xx status is collapsed to the fixed text "Error occured" with
                    // code 400, so the real status is not passed on.
                    if (!response.isSuccessful()) {
                        SearchBook sbn = new SearchBook("Error occured", 400);
                        searchBookMutableLiveData.setValue(sbn);
                    }
                    else {
                        SearchBook sbn = response.body();
                        searchBookMutableLiveData.setValue(sbn);
                    }
                }
                @Override
                public void onFailure(Call<SearchBook> call, Throwable t) {
                    // A timeout gives code 1001 with the weak_internet_connection string; anything
                    // else gives code 1000.
                    if(t instanceof SocketTimeoutException) {
                        SearchBook sbn = new SearchBook(applicationContext.getString(R.string.weak_internet_connection), 1001);
                        searchBookMutableLiveData.setValue(sbn);
                    }
                    else {
                        SearchBook sbn = new SearchBook("Somehow All Books request failed!", 1000);
                        searchBookMutableLiveData.setValue(sbn);
                    }
                }
            });
            return true;
        }
        else return false;
    }

    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponse) {
        addCartResponseMutableLiveData.setValue(addCartResponse);
    }

    /**
     * Sends the wishlist addition through getApiInterface. The boolean only reports whether the
     * call was queued, and the outcome arrives in wishlistMutableLiveData.
     */
    public boolean AddToWishlist(AddWishlist data) {
        if(CommonUtils.isOnline(applicationContext)) {
            Call<Wishlist> call= RetrofitExecuter.getApiInterface(applicationContext).AddToWishlist(data);
            call.enqueue(new Callback<Wishlist>() {
                @Override
                public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {
                    // Any non-2xx becomes "Error occured" with code 500, whatever the actual
                    // status was.
                    if (!response.isSuccessful()) {
                        Wishlist sbn = new Wishlist("Error occured", 500);
                        wishlistMutableLiveData.setValue(sbn);
                    }
                    else {
                        Wishlist sbn = response.body();
                        wishlistMutableLiveData.setValue(sbn);
                    }
                }
                @Override
                public void onFailure(Call<Wishlist> call, Throwable t) {
                }
            });
            return true;
        }
        else return false;
    }

    /**
     * Same flow as the banner repository's addToCart, but through
     * RetrofitExecuter.getApiInterface. A timeout failure publishes code 1001, any other 1000.
     */
    public boolean addToCart(AddCartRequest addCartRequest) {
        Log.i(TAG, "addCart: fired!"+addCartRequest);
        if(CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "registerUser: Network Available!");
            RetrofitExecuter.getApiInterface(applicationContext)
                    .addCart(addCartRequest).enqueue(
                    new Callback<AddCartResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<AddCartResponse> call, @NonNull Response<AddCartResponse> response) {
                            Log.i(TAG, "onResponse: addToCart Response seems to be a success!"+response.body());
                            // The real status is appended to the message but the code stays 400.
                            // For example, a 502 publishes "<server_didnt_respond>-502" with code
                            // 400.
                            if(!response.isSuccessful()) {
                                AddCartResponse registerResponse = new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(), 400);
                                addCartResponseMutableLiveData.setValue(registerResponse);
                            }
                            else {
                                AddCartResponse registerResponse = response.body();
                                Log.i(TAG, "onResponse: registerResponse: "+registerResponse);
                                addCartResponseMutableLiveData.setValue(registerResponse);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<AddCartResponse> call, @NonNull Throwable t) {
                            Log.i(TAG, "onFailure: addToCart Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                            t.printStackTrace();
                            if(t instanceof SocketTimeoutException) {
                                addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection), 1001));
                            }
                            else {
                                addCartResponseMutableLiveData.setValue(new AddCartResponse("Somehow add to cart request failed!", 1000));
                            }
                        }
                    }
            );
            return true;
        }
        else return false;
    }

    /**
     * Fetches the full category list through getApiInterfaceShort, with no arguments, into
     * categoriesMutableLiveData.
     */
    public boolean getCategories() {
        Log.i(TAG, "getCategories: fired!");
        if(CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getCategories: Network Available!");

            RetrofitExecuter.getApiInterfaceShort(applicationContext).getCategoriesList().enqueue(
                    new Callback<Categories>() {
                        @Override
                        public void onResponse(@NonNull Call<Categories> call, @NonNull Response<Categories> response) {
                            Log.i(TAG, "onResponse: CATEGORIES Response seems to be a success!");
                            if(!response.isSuccessful()) {
                                // Error models pass null for the middle constructor argument, so
                                // observers must check the code before reading it. For example, a
                                // 500 gives message "<server_didnt_respond>-500", null, and code
                                // 500.
                                Categories categories = new Categories(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),null,response.code());
                                categoriesMutableLiveData.setValue(categories);
                            }
                            else {
                                Categories categories = response.body();
                                Log.i(TAG, "onResponse: categories: "+categories);
                                categoriesMutableLiveData.setValue(categories);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<Categories> call, @NonNull Throwable t) {
                            Log.i(TAG, "onFailure: CATEGORIES Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                            t.printStackTrace();
                            // Failure codes follow the same split as the other requests: 1001 with
                            // the weak-connection text for a timeout, 1000 for anything else.
                            if(t instanceof SocketTimeoutException) {
                                Categories categories = new Categories(applicationContext.getString(R.string.weak_internet_connection),null,1001);
                                categoriesMutableLiveData.setValue(categories);
                            }
                            else {
                                Categories categories = new Categories("Somehow Categories request failed!",null, 1000);
                                categoriesMutableLiveData.setValue(categories);
                            }
                        }
                    }
            );
            return true;
        }
        else return false;
    }

    /**
     * Fetches combined coupon, banner and publisher data in one call through getApiInterfaceShort
     * and publishes a single HomeOther.
     */
    public boolean getCoupon_Banner_Publishers() {
        Log.i(TAG, "getCoupon_Banner_Publishers: fired!");
        if(CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getCoupon_Banner_Publishers: Network Available!");

            RetrofitExecuter.getApiInterfaceShort(applicationContext).getCoupon_Banner_Publishers().enqueue(
                    new Callback<HomeOther>() {
                        @Override
                        public void onResponse(@NonNull Call<HomeOther> call, @NonNull Response<HomeOther> response) {
                            Log.i(TAG, "onResponse: COUPON_BANNER_PUBLISHERS Response seems to be a success!");
                            if(!response.isSuccessful()) {
                                // The three middle arguments are null in every error model built
                                // here, so observers must check the code before reading them. The
                                // code is the HTTP status, for example 403.
                                HomeOther other = new HomeOther(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),null,null,null,response.code());
                                homeOtherMutableLiveData.setValue(other);
                            }
                            else {
                                HomeOther other = response.body();
                                homeOtherMutableLiveData.setValue(other);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<HomeOther> call, @NonNull Throwable t) {
                            Log.i(TAG, "onFailure: COUPON_BANNER_PUBLISHERS Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                            t.printStackTrace();
                            // A timeout publishes code 1001; every other failure publishes code
                            // 1000 with a fixed message. The three middle fields stay null in both
                            // cases.
                            if(t instanceof SocketTimeoutException) {
                                HomeOther other = new HomeOther(applicationContext.getString(R.string.weak_internet_connection),null,null,null,1001);
                                homeOtherMutableLiveData.setValue(other);
                            }
                            else {
                                HomeOther other = new HomeOther("Somehow Coupon & Other data request failed!",null,null,null,1000);
                                homeOtherMutableLiveData.setValue(other);
                            }
                        }
                    }
            );
            return true;
        }
        else return false;
    }

    /**
     * Mirrors AddToWishlist but calls DeleteFromWishlist and publishes into
     * deletewishlistMutableLiveData, so removal results never reach observers of additions.
     */
    public boolean DeleteFromWishlist(DeleteWishlist data) {
        if(CommonUtils.isOnline(applicationContext)) {
            Call<Wishlist> call= RetrofitExecuter.getApiInterface(applicationContext).DeleteFromWishlist(data);
            call.enqueue(new Callback<Wishlist>() {
                @Override
                public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {
                    // Any non-2xx is reported as "Error occured" with code 500, the same form as
                    // an add failure. Observers tell the two apart only by the holder they watch.
                    if (!response.isSuccessful()) {
                        Wishlist sbn = new Wishlist("Error occured", 500);
                        deletewishlistMutableLiveData.setValue(sbn);
                    }
                    else {
                        Wishlist sbn = response.body();
                        deletewishlistMutableLiveData.setValue(sbn);
                    }
                }
                @Override
                public void onFailure(Call<Wishlist> call, Throwable t) {
                }
            });
            return true;
        }
        else return false;
    }

}
