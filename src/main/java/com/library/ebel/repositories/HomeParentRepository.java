/*
 * Holds one LiveData channel per home-screen result type and fills each from an asynchronous
 * Retrofit call. Every fetch method first checks connectivity with CommonUtils.isOnline. When
 * offline it returns false and sends nothing; otherwise it enqueues a request and returns true at
 * once, and the outcome arrives later through the matching channel. Most callbacks post the
 * response body on success, or an error object built from a message and a numeric code (HTTP
 * status, 1001 for a socket timeout, 1000 for other failures), so observers take data and errors
 * through one path. One shared instance comes from getHomeParentRepository, so observers of a
 * channel receive the results of every caller's request.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.LoginCheckRequest;
import com.library.ebel.model.response.Books;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.LoginCheckResponse;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeParentRepository {

    private static final String TAG = "HomeParentRepository";

    /**
     * Stays null until the first getHomeParentRepository call, then holds the instance that call
     * built and is returned to every later caller.
     */
    private static HomeParentRepository homeParentRepository = null;
    /**
     * Used for the connectivity check, for building the API interface and for resolving the
     * localized error strings inside callbacks; the shared instance keeps the context passed on
     * the first call.
     */
    private Context applicationContext;

    /**
     * Each channel is created once in initHomeParentRepository and never replaced, so an observer
     * attached to the object a getter returned keeps receiving every later value.
     */
    private MutableLiveData<Categories> categoriesMutableLiveData;
    private MutableLiveData<Books> booksMutableLiveData;
    private MutableLiveData<HomeOther> homeOtherMutableLiveData;

    private MutableLiveData<SearchBook> searchBookMutableLiveData;
    private MutableLiveData<CartCount> cartCountMutableLiveData;

    /**
     * Only checkLogin writes here, because this channel has no setter.
     */
    private MutableLiveData<LoginCheckResponse> checkResponseMutableLiveData;

    /**
     * Public, so code can also build a separate instance whose channels are independent of the
     * shared one.
     */
    public HomeParentRepository(Context applicationContext) {
        Log.i(TAG, "HomeParentRepository: Context based Constructor fired!");
        this.applicationContext = applicationContext;
        // The channels must exist before any fetch is enqueued, because the callbacks write to
        // them directly.
        initHomeParentRepository();
    }

    //如果homeParentRepository为空，新建一个
    public static HomeParentRepository getHomeParentRepository(Context applicationContext) {
        Log.i(TAG, "getHomeParentRepository: fired!");
        // Later calls ignore their argument and return the instance built with the first context.
        if (homeParentRepository == null) {
            homeParentRepository = new HomeParentRepository(applicationContext);
        }
        return homeParentRepository;

    }

    /**
     * MutableLiveData created without a value does not call observers, so nothing reaches them
     * until a fetch or a setter posts something.
     */
    private void initHomeParentRepository() {
        Log.i(TAG, "initHomeParentRepository: fired!");

        cartCountMutableLiveData = new MutableLiveData<>();
        categoriesMutableLiveData = new MutableLiveData<>();
        searchBookMutableLiveData = new MutableLiveData<>();
        booksMutableLiveData = new MutableLiveData<>();
        homeOtherMutableLiveData = new MutableLiveData<>();
        checkResponseMutableLiveData = new MutableLiveData<>();
    }
    //get方法
    public MutableLiveData<Categories> getCategoriesMutableLiveData() {
        // Returns the channel object itself, so callers can observe it or write to it directly.
        return categoriesMutableLiveData;
    }

    public MutableLiveData<Books> getBooksMutableLiveData() {
        return booksMutableLiveData;
    }

    public MutableLiveData<HomeOther> getHomeOtherMutableLiveData() {
        return homeOtherMutableLiveData;
    }
    public MutableLiveData<LoginCheckResponse> getCheckResponseMutableLiveData() {
        return checkResponseMutableLiveData;
    }

    public MutableLiveData<SearchBook> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }

    //    set方法
    public void setCategoriesMutableLiveData(Categories categories) {
        // setValue delivers synchronously and must be called on the main thread; every active
        // observer of the channel receives the new value.
        categoriesMutableLiveData.setValue(categories);
    }

    public void setBooksMutableLiveData(Books books) {
        booksMutableLiveData.setValue(books);
    }

    public void setHomeOtherMutableLiveData(HomeOther homeOther) {
        homeOtherMutableLiveData.setValue(homeOther);
    }

    public void setSearchBookMutableLiveData(SearchBook searchBook) {
        searchBookMutableLiveData.setValue(searchBook);
    }

    public MutableLiveData<CartCount> getCartCountMutableLiveData() {
        return cartCountMutableLiveData;
    }

    public void setCartCountMutableLiveData(CartCount cartCount) {
        // Like the other setters, this lets callers replace the current value outside a network
        // call, for example to reset what observers show.
        cartCountMutableLiveData.setValue(cartCount);
    }

    /**
     * The return value only says whether the request was queued, not whether it succeeded.
     * Offline, nothing is posted and observers keep the previous value, so the caller has to act
     * on false itself.
     */
    public boolean getCategories() {  //获取书的分类
        Log.i(TAG, "getCategories: fired!");
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getCategories: Network Available!");
            RetrofitExecuter
                    .getApiInterfaceShort(applicationContext)
                    .getCategoriesList()
                    .enqueue(new Callback<Categories>() {
                        @Override
                        public void onResponse(Call<Categories> call, Response<Categories> response) {
                            Log.i(TAG, "onResponse: CATEGORIES Response seems to be a success!");
                            // A non-2xx reply becomes a Categories with null data and the HTTP
                            // status as code. For a 503 reply the message is the
                            // server_didnt_respond string followed by "-503", and the code is 503.
                            if (!response.isSuccessful()) {

                                Categories responseCategories = new Categories(
                                        //服务器出错
                                        applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(),
                                        null, response.code());
                                categoriesMutableLiveData.setValue(responseCategories);
                                // Without this return, the null body of the error reply would be
                                // posted right after and would replace the error object.
                                return;
                            }

                            // Retrofit returns a null body for a successful reply with no content
                            // (for example 204); it is posted as is, so observers must handle
                            // null.
                            Categories categories = response.body();
                            Log.i(TAG, "onResponse: categories: " + categories);
                            categoriesMutableLiveData.setValue(categories);
                        }

                        @Override
                        public void onFailure(Call<Categories> call, Throwable t) {
                            //输出http请求失败
                            Log.i(TAG, "onFailure: CATEGORIES Request seems to have failed!\tt.getMessage(): " + t.getMessage());
                            t.printStackTrace();

                            //socket超时异常抛出
                            if (t instanceof SocketTimeoutException) {
                                // Timeouts are reported with code 1001 and the weak-connection
                                // text; every other Throwable falls through to code 1000 below.
                                Categories responseCategories = new Categories(
                                        //弱网提示
                                        applicationContext.getString(R.string.weak_internet_connection),
                                        null, 1001);
                                categoriesMutableLiveData.setValue(responseCategories);
                                return;
                            }
                            //其他错误
                            Categories responseCategories = new Categories(
                                    //未知错误
                                    "Somehow Categories request failed!",
                                    null, 1000);
                            categoriesMutableLiveData.setValue(responseCategories);
                        }
                    });

            // Reached before any callback runs, because enqueue does not block.
            return true;
        }
        return false;
    }

    /**
     * The search term and page are passed on unchanged. A non-2xx reply is posted as code 400
     * whatever the real status, so a 500 reply also reports 400. Transport failures use 1001 for a
     * timeout and 1000 otherwise, as in getCategories.
     */
    public boolean getSearchBookData(String book, String page){
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitExecuter
                    .getApiInterfaceShort(applicationContext)
                    .SearchBooks(book, page)
                    .enqueue(new Callback<SearchBook>() {
                        @Override
                        public void onResponse(Call<SearchBook> call, Response<SearchBook> response) {
                            if (!response.isSuccessful()){
                                SearchBook searchBook = new SearchBook(
                                        "Error occured", 400);
                                searchBookMutableLiveData.setValue(searchBook);
                                return;
                            }
                            SearchBook searchBook = response.body();
                            // A successful empty reply posts null here, as in getCategories.
                            searchBookMutableLiveData.setValue(searchBook);
                        }

                        @Override
                        public void onFailure(Call<SearchBook> call, Throwable t) {
                            if (t instanceof SocketTimeoutException) {
                                SearchBook responseBook = new SearchBook(
                                        //弱网提示
                                        applicationContext.getString(R.string.weak_internet_connection),
                                        1001);
                                searchBookMutableLiveData.setValue(responseBook);
                                return;
                            }
                            //其他错误
                            SearchBook searchBook = new SearchBook(
                                    //未知错误
                                    "Somehow All Books request failed!",
                                    1000);
                            searchBookMutableLiveData.setValue(searchBook);
                        }
                    });

            return true;
        }
        return false;
    }

    /**
     * Fills booksMutableLiveData with the same outcome rules as getCategories: the HTTP status on
     * a non-2xx reply, 1001 on timeout and 1000 on any other failure.
     */
    public boolean getBest_Featured_Arrived() {
        Log.i(TAG, "getBest_Featured_Arrived: fired!");
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getBest_Featured_Arrived: Network Available!");
            RetrofitExecuter
                    .getApiInterfaceShort(applicationContext)
                    .getBest_Featured_Arrived()
                    .enqueue(new Callback<Books>() {
                        @Override
                        public void onResponse(Call<Books> call, Response<Books> response) {
                            Log.i(TAG, "onResponse: BEST_FEATURED_ARRIVED Response seems to be a success!");
                            if (!response.isSuccessful()) {

                                Books responseBooks = new Books(
                                        //服务器出错
                                        applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(),
                                        null, response.code());
                                // Returning here keeps the null body of the failed reply from
                                // overwriting the error object.
                                booksMutableLiveData.setValue(responseBooks);
                                return;
                            }

                            Books books = response.body();
                            booksMutableLiveData.setValue(books);
                        }

                        @Override
                        public void onFailure(Call<Books> call, Throwable t) {
                            //输出http请求失败
                            Log.i(TAG, "onFailure: BEST_FEATURED_ARRIVED Request seems to have failed!\tt.getMessage(): " + t.getMessage());
                            t.printStackTrace();

                            //socket超时异常抛出
                            if (t instanceof SocketTimeoutException) {
                                Books responseBooks = new Books(
                                        //弱网提示
                                        applicationContext.getString(R.string.weak_internet_connection),
                                        null, 1001);
                                booksMutableLiveData.setValue(responseBooks);
                                return;
                            }
                            //其他错误
                            Books responseBooks = new Books(
                                    //未知错误
                                    "Somehow All Books request failed!",
                                    null, 1000);
                            booksMutableLiveData.setValue(responseBooks);
                        }
                    });

            return true;
        }
        return false;
    }

    /**
     * Fills homeOtherMutableLiveData with the same codes as getCategories. Error objects pass null
     * for all three data arguments, so observers that read data from an error object get null.
     */
    public boolean getCoupon_Banner_Publishers() {
        Log.i(TAG, "getCoupon_Banner_Publishers: fired!");
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getCoupon_Banner_Publishers: Network Available!");
            RetrofitExecuter
                    .getApiInterfaceShort(applicationContext)
                    .getCoupon_Banner_Publishers()
                    .enqueue(new Callback<HomeOther>() {
                        @Override
                        public void onResponse(Call<HomeOther> call, Response<HomeOther> response) {
                            Log.i(TAG, "onResponse: COUPON_BANNER_PUBLISHERS Response seems to be a success!");
                            if (!response.isSuccessful()) {

                                HomeOther responseOther = new HomeOther(
                                        //服务器出错
                                        applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(),
                                        null, null, null, response.code());
                                homeOtherMutableLiveData.setValue(responseOther);
                                return;
                            }

                            HomeOther homeOther = response.body();
                            homeOtherMutableLiveData.setValue(homeOther);
                        }

                        @Override
                        public void onFailure(Call<HomeOther> call, Throwable t) {
                            //输出http请求失败
                            Log.i(TAG, "onFailure: COUPON_BANNER_PUBLISHERS Request seems to have failed!\tt.getMessage(): " + t.getMessage());
                            t.printStackTrace();

                            //socket超时异常抛出
                            if (t instanceof SocketTimeoutException) {
                                // A timeout gets 1001 and the weak-connection text; anything else
                                // is reported below as 1000.
                                HomeOther responseOther = new HomeOther(
                                        //弱网提示
                                        applicationContext.getString(R.string.weak_internet_connection),
                                        null, null, null, 1001);
                                homeOtherMutableLiveData.setValue(responseOther);
                                return;
                            }
                            //其他错误
                            HomeOther responseOther = new HomeOther(
                                    //未知错误
                                    "Somehow Coupon & Other data request failed!", null, null, null,
                                    1000);
                            homeOtherMutableLiveData.setValue(responseOther);
                        }
                    });

            return true;
        }
        return false;
    }

    /**
     * Posts to checkResponseMutableLiveData on every outcome; in the success path the body's
     * status is set to its own value and the body is posted, and failures post an error object.
     */
    public boolean checkLogin(LoginCheckRequest loginCheckRequest) {
        Log.i(TAG, "getCoupon_Banner_Publishers: fired!");
        if (CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getCoupon_Banner_Publishers: Network Available!");
            RetrofitExecuter
                    .getApiInterfaceShort(applicationContext)
                    .checkLogin(loginCheckRequest)
                    .enqueue(new Callback<LoginCheckResponse>() {
                        @Override
                        public void onResponse(Call<LoginCheckResponse> call, Response<LoginCheckResponse> response) {
                            Log.i(TAG, "onResponse: checked Response seems to be a success!");
                            // Error outcomes in this method differ only by message: a non-2xx
                            // reply and a null body both give the server_didnt_respond text with
                            // no status appended, a timeout gives the weak-connection text, and
                            // other failures a fixed English text.
                            if (!response.isSuccessful()) {
                                LoginCheckResponse checkResponse = new LoginCheckResponse(
                                        //服务器出错
                                        applicationContext.getString(R.string.server_didnt_respond),
                                        null);
                                checkResponseMutableLiveData.setValue(checkResponse);
                                return;
                            }
                            LoginCheckResponse checkResponseBody = response.body();
                            // A successful reply with no body is posted as the same error object
                            // as a non-2xx reply, so every path of this method posts a non-null
                            // value.
                            if (checkResponseBody == null) {
                                checkResponseMutableLiveData.setValue(new LoginCheckResponse(
                                        applicationContext.getString(R.string.server_didnt_respond),
                                        null));
                                return;
                            }
                            checkResponseBody.setStatus(checkResponseBody.getStatus());
                            checkResponseMutableLiveData.setValue(checkResponseBody);
                        }

                        @Override
                        public void onFailure(Call<LoginCheckResponse> call, Throwable t) {
                            //输出http请求失败
                            Log.i(TAG, "onFailure: COUPON_BANNER_PUBLISHERS Request seems to have failed!\tt.getMessage(): " + t.getMessage());
                            t.printStackTrace();

                            //socket超时异常抛出
                            if (t instanceof SocketTimeoutException) {
                                LoginCheckResponse responseOther = new LoginCheckResponse(
                                        //弱网提示
                                        applicationContext.getString(R.string.weak_internet_connection),
                                        null);
                                checkResponseMutableLiveData.setValue(responseOther);
                                return;
                            }
                            //其他错误
                            LoginCheckResponse responseOther = new LoginCheckResponse(
                                    //未知错误
                                    "Somehow Login check request failed!",
                                    null);
                            checkResponseMutableLiveData.setValue(responseOther);
                        }
                    });

            // Returned right after queuing, so the login result is only known through
            // checkResponseMutableLiveData.
            return true;
        }
        return false;
    }

    /**
     * Builds its API from RetrofitClient, not RetrofitExecuter. A non-2xx reply is posted as code
     * 500 whatever the real status, for example a 404 reply reports 500; a successful reply posts
     * its body.
     */
    public boolean getCartCount(String user_id) {
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance()
                    .getApi()
                    .getCartCount(user_id)
                    .enqueue(new Callback<CartCount>() {
                        @Override
                        public void onResponse(Call<CartCount> call, Response<CartCount> response) {
                            if (!response.isSuccessful()){
                                CartCount cartCount = new CartCount(
                                        "Error occured", 500);
                                cartCountMutableLiveData.setValue(cartCount);
                                return;
                            }
                            CartCount cartCount = response.body();
                            cartCountMutableLiveData.setValue(cartCount);
                        }

                        @Override
                        public void onFailure(Call<CartCount> call, Throwable t) {

                        }
                    });

            // True means only that the request was queued; the count arrives through
            // cartCountMutableLiveData.
            return true;
        }

        return false;
    }


}
