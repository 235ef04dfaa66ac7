/*
 * Wraps REST calls for publisher books, book search, cart adds, categories, the HomeOther payload,
 * filtered publisher books and wishlist changes. Each call reports its result through its own
 * MutableLiveData, and all of them are held by one shared instance. Callers take that instance
 * from getPublisherBookRepository, observe the LiveData from a getter, then call the matching
 * request method. The method returns false without sending anything when CommonUtils reports the
 * device offline; otherwise it queues the call and returns true at once. Each callback turns HTTP
 * errors, and for most calls transport failures too, into a response object with a text and a
 * code, so observers handle success and failure on one stream.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.Publisher;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every LiveData field is created once in initPublisherBookRepository and never reassigned, so an
 * observer attached to a getter's result keeps receiving the outcome of every later request.
 */
public class PublisherBookRepository {
    //LiveData
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;

    /**
     * Cart results, filled by addToCart or set by hand through setAddCartResponseMutableLiveData.
     */
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;
    /**
     * Publisher book pages posted by PublisherBooks.
     */
    private MutableLiveData<Publisher> publisherMutableLiveData;
    /**
     * Search results posted by getSearchBookData.
     */
    private MutableLiveData<SearchBook> searchBookMutableLiveData;

    /**
     * Category list posted by getCategories.
     */
    private MutableLiveData<Categories> categoriesMutableLiveData;

    /**
     * Add-to-wishlist results only; removals go to deletewishlistMutableLiveData, so the two
     * actions can be observed apart.
     */
    private MutableLiveData<Wishlist> wishlistMutableLiveData;


    //Singleton instance
    private static PublisherBookRepository publisherBookRepository;
    private static final String TAG = "PublisherBookRepository";


    /**
     * Used for the online check, for string resources in error texts and for the RetrofitExecuter
     * lookup. It is the context given at first creation, because later getPublisherBookRepository
     * calls ignore their argument.
     */
    private Context applicationContext;

    /**
     * HomeOther results posted by getCoupon_Banner_Publishers.
     */
    private MutableLiveData<HomeOther> homeOtherMutableLiveData;

    /**
     * Because the constructor is public, callers can build instances apart from the shared one.
     * Such an instance has its own LiveData fields, so its observers never see results of requests
     * made on another instance.
     */
    public PublisherBookRepository(Context applicationContext){
        Log.i(TAG, "PublisherBookRepository: Context based Constructor fired!");
        this.applicationContext=applicationContext;
        // Must run before any request or setter, since every callback and setter dereferences
        // these fields.
        initPublisherBookRepository();
    }



    /**
     * Lazily creates the shared instance on the first call. The context matters only then; later
     * calls return the same object whatever context they pass.
     */
    public static PublisherBookRepository getPublisherBookRepository(Context applicationContext){
        Log.i(TAG, "getPublisherBookRepository: fired!");

        if(publisherBookRepository ==null){
            publisherBookRepository =new PublisherBookRepository(applicationContext);
        }
        return publisherBookRepository;
    }

    /**
     * Allocates one empty LiveData per result type. Each starts with no value, so an observer sees
     * nothing until a request completes or a setter runs.
     */
    private void initPublisherBookRepository(){
        Log.i(TAG, "initHomeParentRepository: fired!");
        addCartResponseMutableLiveData=new MutableLiveData<>();
        publisherMutableLiveData=new MutableLiveData<>();
        searchBookMutableLiveData =new MutableLiveData<>();
        filterBookByCatModelMutableLiveData=new MutableLiveData<>();
        categoriesMutableLiveData=new MutableLiveData<>();
        wishlistMutableLiveData=new MutableLiveData<>();
        homeOtherMutableLiveData=new MutableLiveData<>();
        deletewishlistMutableLiveData=new MutableLiveData<>();
    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }

    /**
     * The setters push a value straight into a LiveData through setValue, with no network call.
     * Like the callbacks, they must run on the main thread, which setValue requires.
     */
    public void setDeletewishlistMutableLiveData(Wishlist wishlist) {
        this.deletewishlistMutableLiveData.setValue(wishlist);
    }

    public MutableLiveData<Wishlist> getWishlistMutableLiveData() {
        return wishlistMutableLiveData;
    }

    public void setWishlistMutableLiveData(Wishlist wishlist) {
        this.wishlistMutableLiveData.setValue(wishlist);
    }

    public MutableLiveData<HomeOther> getHomeOtherMutableLiveData() {
        return homeOtherMutableLiveData;
    }

    /**
     * Filtered publisher book pages from getFilterCategoryBooks. The field is declared here but
     * allocated with the others in initPublisherBookRepository.
     */
    private MutableLiveData<FilterBookByCatModel> filterBookByCatModelMutableLiveData;

    public MutableLiveData<FilterBookByCatModel> getFilterBookByCatModelMutableLiveData() {
        return filterBookByCatModelMutableLiveData;
    }

    public void setFilterBookByCatModelMutableLiveData(FilterBookByCatModel filterBookByCatModelMutableLiveData) {
        this.filterBookByCatModelMutableLiveData.setValue(filterBookByCatModelMutableLiveData);
    }

    public void setHomeOtherMutableLiveData(HomeOther homeOtherMutableLiveData) {
        this.homeOtherMutableLiveData.setValue(homeOtherMutableLiveData);
    }

    public MutableLiveData<Categories> getCategoriesMutableLiveData() {
        return categoriesMutableLiveData;
    }

    public void setCategoriesMutableLiveData(Categories categoriesMutableLiveData) {
        this.categoriesMutableLiveData.setValue(categoriesMutableLiveData);
    }

    public MutableLiveData<Publisher> getPublisherMutableLiveData() {
        return publisherMutableLiveData;
    }


    public MutableLiveData<SearchBook> getSearchBookMutableLiveData() {
        return searchBookMutableLiveData;
    }


    public void setPublisherMutableLiveData(Publisher publisherMutableLiveData) {
        this.publisherMutableLiveData.setValue(publisherMutableLiveData);
    }

    public void setSearchBookMutableLiveData(SearchBook searchBookMutableLiveData) {
        this.searchBookMutableLiveData.setValue(searchBookMutableLiveData);
    }

    /**
     * Requests one page of a publisher's books. A non-2xx reply posts a Publisher whose text ends
     * with "-" and the status, and whose code is that status; for example, a 404 gives code 404
     * and a text ending in "-404". A 2xx reply posts the parsed body.
     */
    public boolean PublisherBooks(String id,String current_page, String rec_cat_id, String user_id) {
        // The offline check comes first. When it fails, nothing is sent and no LiveData changes,
        // so the false return is the caller's only signal.
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().getPublisherBook(id,current_page,rec_cat_id,user_id).enqueue(new Callback<Publisher>() {
                @Override
                public void onResponse(Call<Publisher> call, Response<Publisher> response) {
                    // The body is null-checked because Retrofit leaves body() null for error
                    // replies.
                    Log.i(TAG, "PublisherBooks:fired!"+(response.body() != null ? response.body().getMsg() : null));
                    if (!response.isSuccessful()) {
                        Publisher publisher = new Publisher(applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(), response.code());
                        publisherMutableLiveData.setValue(publisher);
                        return;
                    }
                    Publisher publisher = response.body();

                    publisherMutableLiveData.setValue(publisher);

                }

                // A timeout posts code 1001 with the weak-connection text. Any other failure
                // posts code 1000.
                @Override
                public void onFailure(Call<Publisher> call, Throwable t) {
                    if (t instanceof SocketTimeoutException) {
                        publisherMutableLiveData.setValue(new Publisher(applicationContext.getString(R.string.weak_internet_connection), 1001));
                        return;
                    }
                    publisherMutableLiveData.setValue(new Publisher("Somehow Publisher Books request failed!", 1000));
                }
            });


            // True only means the call was queued; the outcome arrives later through
            // publisherMutableLiveData.
            return true;
        }else{
            return false;
        }
    }
    /**
     * Searches books by text and page, using the RetrofitExecuter API rather than RetrofitClient.
     * Unlike PublisherBooks, every non-2xx status is posted as code 400 with a fixed text; for
     * example, a 500 reply reaches observers as 400.
     */
    public boolean getSearchBookData(String search_string,String page) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitExecuter.getApiInterfaceShort(applicationContext).SearchBooks(search_string,page).enqueue(new Callback<SearchBook>() {

                @Override
                public void onResponse(Call<SearchBook> call, Response<SearchBook> response) {
                    if (!response.isSuccessful()) {
                        SearchBook searchBook=new SearchBook("Error occured", 400);
                        searchBookMutableLiveData.setValue(searchBook);
                        return;
                    }


                    SearchBook searchBook = response.body();
                    searchBookMutableLiveData.setValue(searchBook);


                }

                @Override
                public void onFailure(Call<SearchBook> call, Throwable t) {
                    // Failures use the same split as PublisherBooks: 1001 with the weak-connection
                    // text for a timeout, 1000 for anything else.
                    if (t instanceof SocketTimeoutException) {
                        SearchBook searchBook=new SearchBook(applicationContext.getString(R.string.weak_internet_connection), 1001);
                        searchBookMutableLiveData.setValue(searchBook);
                        return;
                    }
                    SearchBook searchBook=new SearchBook("Somehow All Books request failed!", 1000);
                    searchBookMutableLiveData.setValue(searchBook);             }
            });
            return true;
        }else{
            return false;
        }
    }



    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponseMutableLiveData) {
        this.addCartResponseMutableLiveData.setValue(addCartResponseMutableLiveData);
    }


    /**
     * A non-2xx response is reported with code 400. On failure, a timeout posts code 1001 and
     * other failures post code 400.
     */
    public boolean addToCart(AddCartRequest addCartRequest){
        Log.i(TAG, "addCart: fired!"+addCartRequest);
        if(CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "registerUser: Network Available!");
            // Goes through RetrofitClient, like PublisherBooks and the wishlist calls, while
            // search, categories and HomeOther use RetrofitExecuter. Both callbacks write only to
            // addCartResponseMutableLiveData.
            RetrofitClient.getInstance().getApi().addCart(addCartRequest).enqueue(new Callback<AddCartResponse>() {
                @Override
                public void onResponse(Call<AddCartResponse> call, Response<AddCartResponse> response) {
                    // This runs for every HTTP reply, errors included, so the logged body is null
                    // for a non-2xx status.
                    Log.i(TAG, "onResponse: addToCart Response seems to be a success!"+String.valueOf(response.body()));
                    if(!response.isSuccessful()){
                        //This code won't executed when server responds with success code like 200,201 etc
                        AddCartResponse response1=new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),400);
                        addCartResponseMutableLiveData.setValue(response1);
                        return;
                    }
                    AddCartResponse response1=response.body();
                    Log.i(TAG, "onResponse: registerResponse: "+response1);
                    addCartResponseMutableLiveData.setValue(response1);
                }

                @Override
                public void onFailure(Call<AddCartResponse> call, Throwable t) {
                    Log.i(TAG, "onFailure: addToCart Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                    t.printStackTrace();
                    if (t instanceof SocketTimeoutException) {
                        addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection),1001));
                        return;
                    }
                    // Because this reuses the server text and code 400, an observer cannot tell a
                    // transport failure from a non-2xx reply by code alone.
                    addCartResponseMutableLiveData.setValue(new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond),400));
                }
            });
            return true;
        }else{
            return false;
        }

    }


    /**
     * Fetches the category list. The error objects pass null as the Categories constructor's
     * middle argument. Codes follow PublisherBooks: the HTTP status for a non-2xx reply, 1001 for
     * a timeout, 1000 for other failures.
     */
    public boolean getCategories() {
        Log.i(TAG, "getCategories: fired!");
        if(CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "getCategories: Network Available!");
            RetrofitExecuter.getApiInterfaceShort(applicationContext).getCategoriesList().enqueue(new Callback<Categories>() {
                @Override
                public void onResponse(Call<Categories> call, Response<Categories> response) {
                    Log.i(TAG, "onResponse: CATEGORIES Response seems to be a success!");
                    if(!response.isSuccessful()){
                        //This code won't executed when server responds with success code like 200,201 etc
                        Categories categories=new Categories(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),null,response.code());
                        categoriesMutableLiveData.setValue(categories);
                        return;
                    }
                    Categories categories=response.body();
                    Log.i(TAG, "onResponse: categories: "+categories);
                    categoriesMutableLiveData.setValue(categories);
                }

                @Override
                public void onFailure(Call<Categories> call, Throwable t) {
                    Log.i(TAG, "onFailure: CATEGORIES Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                    t.printStackTrace();
                    if (t instanceof SocketTimeoutException) {
                        Categories categories=new Categories(applicationContext.getString(R.string.weak_internet_connection),null,1001);
                        categoriesMutableLiveData.setValue(categories);
                        return;
                    }
                    Categories categories=new Categories("Somehow Categories request failed!",null,1000);
                    categoriesMutableLiveData.setValue(categories);
                }
            });
            return true;
        }else{
            return false;
        }
    }

    /**
     * Fetches the HomeOther payload in one request. The error objects pass null for the
     * constructor's three middle arguments and use the same code scheme as getCategories.
     */
    public boolean getCoupon_Banner_Publishers() {
        Log.i(TAG, "getCoupon_Banner_Publishers: fired!");
        if(CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "getCoupon_Banner_Publishers: Network Available!");
            RetrofitExecuter.getApiInterfaceShort(applicationContext).getCoupon_Banner_Publishers().enqueue(new Callback<HomeOther>() {
                @Override
                public void onResponse(Call<HomeOther> call, Response<HomeOther> response) {
                    Log.i(TAG, "onResponse: COUPON_BANNER_PUBLISHERS Response seems to be a success!");
                    if(!response.isSuccessful()){
                        //This code won't executed when server responds with success code like 200,201 etc
                        HomeOther homeOther=new HomeOther(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),null,null,null,response.code());
                        homeOtherMutableLiveData.setValue(homeOther);
                        return;
                    }
                    HomeOther homeOther=response.body();
                    homeOtherMutableLiveData.setValue(homeOther);
                }

                @Override
                public void onFailure(Call<HomeOther> call, Throwable t) {
                    Log.i(TAG, "onFailure: COUPON_BANNER_PUBLISHERS Request seems to have failed!\tt.getMessage(): "+t.getMessage());
                    t.printStackTrace();
                    if (t instanceof SocketTimeoutException) {
                        HomeOther homeOther=new HomeOther(applicationContext.getString(R.string.weak_internet_connection),null,null,null,1001);
                        homeOtherMutableLiveData.setValue(homeOther);
                        return;
                    }
                    HomeOther homeOther=new HomeOther("Somehow Coupon & Other data request failed!",null,null,null,1000);
                    homeOtherMutableLiveData.setValue(homeOther);
                }
            });
            return true;
        }else{
            return false;
        }
    }
    /**
     * Filters a publisher's books. All four strings go through Integer.parseInt before the call is
     * built, but only when online. A null, empty or non-numeric value therefore throws
     * NumberFormatException to the caller instead of returning false; "10" becomes 10, while "ten"
     * throws. Offline, nothing is parsed and false is returned.
     */
    public boolean getFilterCategoryBooks(String pub_id, String fromVal,String toVal,String current_page){
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().filterPublisherBooks(Integer.parseInt(pub_id),Integer.parseInt(fromVal), Integer.parseInt(toVal),Integer.parseInt(current_page)).enqueue(new Callback<FilterBookByCatModel>() {
                @Override
                public void onResponse(Call<FilterBookByCatModel> call, Response<FilterBookByCatModel> response) {
                    // Error replies carry the HTTP status as the code, for example 503 with a text
                    // ending in "-503".
                    if (!response.isSuccessful()) {
                        Log.i(TAG, "notSuccessful"+response.code());
                        FilterBookByCatModel homeParentModel=new FilterBookByCatModel(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),response.code());
                        filterBookByCatModelMutableLiveData.setValue(homeParentModel);
                        return;
                    }
                    Log.i(TAG, "isSuccessful"+response.body().getMsg());
                    FilterBookByCatModel homeParentModel = response.body();
                    filterBookByCatModelMutableLiveData.setValue(homeParentModel);


                }
                @Override
                public void onFailure(Call<FilterBookByCatModel> call, Throwable t) {
                    // A timeout posts code 1001 with the weak-connection text. Any other failure
                    // posts code 1000.
                    Log.i(TAG, "onFailure"+t.getMessage());
                    if (t instanceof SocketTimeoutException) {
                        filterBookByCatModelMutableLiveData.setValue(new FilterBookByCatModel(applicationContext.getString(R.string.weak_internet_connection),1001));
                        return;
                    }
                    filterBookByCatModelMutableLiveData.setValue(new FilterBookByCatModel("Somehow Filter Books request failed!",1000));
                }

            });
            return true;
        }else{
            return false;
        }
    }

    /**
     * Adds a book to the wishlist. Any non-2xx reply posts a Wishlist with a fixed text and code
     * 500, whatever the actual status; a 404, for instance, reaches observers as 500.
     */
    public boolean AddToWishlist(AddWishlist addWishlist) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().AddToWishlist(addWishlist).enqueue(new Callback<Wishlist>() {
                @Override
                public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {
                    if (!response.isSuccessful()) {
                        Wishlist wishlist=new Wishlist("Error occured", 500);
                        wishlistMutableLiveData.setValue(wishlist);
                        return;
                    }


                    // A 2xx reply posts the parsed body as it is.
                    Wishlist wishlist = response.body();
                    wishlistMutableLiveData.setValue(wishlist);

                }

                @Override
                public void onFailure(Call<Wishlist> call, Throwable t) {

                }
            });
            return true;
        }else{
            return false;
        }
    }

    /**
     * Removes a book from the wishlist. It reports to deletewishlistMutableLiveData with the same
     * fixed-text, code-500 mapping as AddToWishlist, so add and remove results never share one
     * stream.
     */
    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().DeleteFromWishlist(deleteWishlist).enqueue(new Callback<Wishlist>() {
                @Override
                public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {
                    if (!response.isSuccessful()) {
                        Wishlist wishlist=new Wishlist("Error occured", 500);
                        deletewishlistMutableLiveData.setValue(wishlist);
                        return;
                    }


                    Wishlist wishlist = response.body();
                    deletewishlistMutableLiveData.setValue(wishlist);

                }

                @Override
                public void onFailure(Call<Wishlist> call, Throwable t) {

                }
            });
            return true;
        }else{
            return false;
        }
    }


}
