/*
 * Wraps the book-detail, cart, wishlist, package and category network calls behind one lazily
 * created shared instance, and publishes each kind of result through its own MutableLiveData.
 * Every request method first checks connectivity with CommonUtils.isOnline. When offline it
 * returns false and sends nothing; otherwise it enqueues an asynchronous Retrofit call and returns
 * true before any answer arrives. The callback then writes either the parsed body or a locally
 * built error object into the matching LiveData, so screens observe the getters rather than
 * relying on the return value. Because the instance and its LiveData are shared, every caller sees
 * the latest result of each kind, whichever request produced it.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.BookPackageDetailResponse;
import com.library.ebel.model.response.HotSelling;
import com.library.ebel.model.response.IndiBookDetail;
import com.library.ebel.model.response.RecentView;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one MutableLiveData per kind of result. Each is created once in the constructor and never
 * replaced, so the references handed out by the getters stay the ones that callbacks write to.
 */
public class BookDetailsRepository {
    private static final String TAG = "BookDetailsRepository";
    
    /**
     * Used for the connectivity check, for the string resources in error messages and, in two
     * requests, for building the API interface. It is whatever context was passed when the shared
     * instance was first created.
     */
    private Context applicationContext;
    
    /**
     * The single shared instance, created on the first call to getBookDetailsRepository and kept
     * in this static field afterwards.
     */
    private static BookDetailsRepository bookDetailsRepository;
    
    private MutableLiveData<AddCartResponse> addCartResponseMutableLiveData;
    
    private MutableLiveData<IndiBookDetail> indiBookDetailMutableLiveData;
    private MutableLiveData<RecentView> recentViewMutableLiveData;
    private MutableLiveData<HotSelling> hotSellingMutableLiveData;
    private MutableLiveData<BookByCategoryModel> bookByCategoryModelMutableLiveData;
    private MutableLiveData<Wishlist> wishlistMutableLiveData;
    /**
     * Deletion results get their own LiveData, separate from wishlistMutableLiveData, so an
     * observer of additions never receives a deletion result and the reverse.
     */
    private MutableLiveData<Wishlist> deletewishlistMutableLiveData;
    /**
     * Package detail and package add-to-cart results are held here, apart from the LiveData of the
     * same name in BookPackageRepository.
     */
    private MutableLiveData<BookPackageDetailResponse> bookPackageDetailMutableLiveData;
    private MutableLiveData<AddToCartFromPackage> addToCartFromPackageMutableLiveData;
    
    /**
     * The constructor is public, so code can also build a separate instance whose LiveData are not
     * shared with the singleton.
     */
    public BookDetailsRepository(Context applicationContext) {
        this.applicationContext = applicationContext;
        initBookDetailsRepository();
    }
    
    /**
     * Creates the shared instance on the first call and returns the same one afterwards. Later
     * calls ignore their context argument, so the first context passed is the one kept for all
     * requests.
     */
    public static BookDetailsRepository getBookDetailsRepository(Context context){
        Log.i(TAG, "getBookDetailsRepository: fired!");
        if(bookDetailsRepository == null){
            Log.i(TAG, "getBookDetailsRepository: BookDetailsRepository initialized now!");
            bookDetailsRepository = new BookDetailsRepository(context);
        }
        
        return bookDetailsRepository;
    }
    
    /**
     * Creates all nine LiveData holders with no value. This must run before any request or setter,
     * since both dereference these fields.
     */
    private void initBookDetailsRepository() {
        Log.i(TAG, "initBookDetailsRepository: fired!");
        addCartResponseMutableLiveData = new MutableLiveData<>();
        indiBookDetailMutableLiveData = new MutableLiveData<>();
        recentViewMutableLiveData = new MutableLiveData<>();
        hotSellingMutableLiveData = new MutableLiveData<>();
        bookByCategoryModelMutableLiveData = new MutableLiveData<>();
        wishlistMutableLiveData = new MutableLiveData<>();
        deletewishlistMutableLiveData = new MutableLiveData<>();
        bookPackageDetailMutableLiveData = new MutableLiveData<>();
        addToCartFromPackageMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Wishlist> getDeletewishlistMutableLiveData() {
        return deletewishlistMutableLiveData;
    }

    public MutableLiveData<BookByCategoryModel> getBookByCategoryModelMutableLiveData() {
        return bookByCategoryModelMutableLiveData;
    }

    /**
     * Setters write with setValue, which LiveData allows only on the main thread, and observers
     * are notified exactly as if a response had arrived.
     */
    public void setBookByCategoryModelMutableLiveData(BookByCategoryModel bookByCategoryModel) {
        bookByCategoryModelMutableLiveData.setValue(bookByCategoryModel);
    }
    /**
     * Only observers of deletion results receive this value; wishlistMutableLiveData is untouched.
     */
    public void setDeletewishlistMutableLiveData(Wishlist deletewishlist) {
        deletewishlistMutableLiveData.setValue(deletewishlist);
    }

    public MutableLiveData<IndiBookDetail> getIndiBookDetailMutableLiveData() {
        return indiBookDetailMutableLiveData;
    }

    public MutableLiveData<BookPackageDetailResponse> getBookPackageDetailMutableLiveData() {
        return bookPackageDetailMutableLiveData;
    }
    public MutableLiveData<AddToCartFromPackage> getAddToCartFromPackageMutableLiveData() {
        return addToCartFromPackageMutableLiveData;
    }

    public void setAddToCartFromPackageMutableLiveData(AddToCartFromPackage addToCartFromPackage) {
        this.addToCartFromPackageMutableLiveData.setValue(addToCartFromPackage);
    }

    public void setBookPackageDetailMutableLiveData(BookPackageDetailResponse bookPackageDetail) {
        this.bookPackageDetailMutableLiveData.setValue(bookPackageDetail);
    }
    
    public void setIndiBookDetailMutableLiveData(IndiBookDetail indiBookDetail) {
        this.indiBookDetailMutableLiveData.setValue(indiBookDetail);
    }

    public MutableLiveData<Wishlist> getWishlistMutableLiveData() {
        return wishlistMutableLiveData;
    }

    public void setWishlistMutableLiveData(Wishlist wishlist) {
        this.wishlistMutableLiveData.setValue(wishlist);
    }

    
    //GET INDIVIDUAL BOOK DETAIL
    public boolean getIndividualBookDetail(int book_id,String user_id){
        // Asks for one book's detail for the given user. Every outcome ends in exactly one
        // setValue on indiBookDetailMutableLiveData: the body, a server-error object, a timeout
        // object or a general failure object.
        Log.i(TAG, "getIndividualBookDetail: fired!");
        
        // Connectivity is checked only before queuing. If the connection drops after this point,
        // the outcome arrives through onFailure instead.
        if(CommonUtils.isOnline(applicationContext)) {
            Log.i(TAG, "getIndividualBookDetail: Network Available!");
            
            // Built through RetrofitExecuter.getApiInterfaceShort with the context, not through
            // the RetrofitClient singleton that most other requests here use.
            RetrofitExecuter.getApiInterfaceShort(applicationContext)
                    .getIndividualBookDetail(book_id,user_id)
                    .enqueue(new Callback<IndiBookDetail>() {
                        @Override
                        public void onResponse(Call<IndiBookDetail> call, Response<IndiBookDetail> response) {
                            Log.i(TAG, "onResponse: INDIVIDUAL BOOK DETAIL Response seems to be a success.");
                            IndiBookDetail indiBookDetail;
                            
                            // A non-2xx status still arrives in onResponse. It is turned into an
                            // error object whose code is that status and whose message ends with
                            // it, so a 404 gives code 404 and a message ending in -404. The
                            // remaining constructor arguments are null.
                            if(!response.isSuccessful()){
                                indiBookDetail = new IndiBookDetail(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),
                                        null,null,null,null,response.code());
                                indiBookDetailMutableLiveData.setValue(indiBookDetail);
                                return;
                            }
                            // For a 2xx the parsed body is posted as is. Retrofit gives null when
                            // there is no body, as with a 204, and that null is posted.
                            indiBookDetail = response.body();
                            Log.i(TAG, "onResponse: indiBookDetail: "+indiBookDetail);
    
                            // setValue rather than postValue requires this callback to run on the
                            // main thread, which is where Retrofit on Android delivers callbacks
                            // unless it is configured otherwise.
                            indiBookDetailMutableLiveData.setValue(indiBookDetail);
                        }
    
                        @Override
                        public void onFailure(Call<IndiBookDetail> call, Throwable t) {
                            Log.i(TAG, "onFailure: INDIVIDUAL BOOK DETAIL Request seems to have failed!" +
                                    "\tt.getMessage(): "+t.getMessage());
                            t.printStackTrace();
                            
                            // Timeouts are told apart from other failures. A timeout posts code
                            // 1001 with the timed-out message; anything else, such as an
                            // unreachable host or a body that fails to parse, falls through and
                            // posts code 1000.
                            if(t instanceof SocketTimeoutException) {
                                IndiBookDetail indiBookDetail = new IndiBookDetail(applicationContext.getString(R.string.socket_connection_timed_out),
                                        null,null,null,null,1001);
                                indiBookDetailMutableLiveData.setValue(indiBookDetail);
                                return;
                            }
                            
                            IndiBookDetail indiBookDetail = new IndiBookDetail("Individual Book Detail Response failed!",
                                    null,null,null,null,1000);
                            indiBookDetailMutableLiveData.setValue(indiBookDetail);
                        }
                    });
            
            // Returned right after enqueue while the callback is still pending, so true means the
            // request was sent, not that it succeeded.
            return true;
        } else {
            return false;
        }
    }

    public MutableLiveData<AddCartResponse> getAddCartResponseMutableLiveData() {
        return addCartResponseMutableLiveData;
    }

    public void setAddCartResponseMutableLiveData(AddCartResponse addCartResponse) {
        this.addCartResponseMutableLiveData.setValue(addCartResponse);
    }

    //ADD CART
    public boolean addToCart(AddCartRequest addCartRequest){
        // Returns true once the request is queued and false when offline. The request goes through
        // the shared RetrofitClient instance.
        Log.i(TAG, "addCart: fired!"+addCartRequest);
    
        if(CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "registerUser: Network Available!");
            
            RetrofitClient.getInstance().getApi().addCart(addCartRequest)
                    .enqueue(new Callback<AddCartResponse>() {
                        @Override
                        public void onResponse(Call<AddCartResponse> call, Response<AddCartResponse> response) {
                            Log.i(TAG, "onResponse: addToCart Response seems to be a success!"+response.body());
                            AddCartResponse addCartResponse;
                            
                            // Any non-2xx status is reported with code 400 regardless of the real
                            // one, which survives only in the message: a 503 gives code 400 and a
                            // message ending in -503.
                            if(!response.isSuccessful()){
                                addCartResponse = new AddCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),
                                        400);
                                addCartResponseMutableLiveData.setValue(addCartResponse);
                                return;
                            }
                            addCartResponse = response.body();
                            Log.i(TAG, "onResponse: registerResponse: "+addCartResponse);
    
                            addCartResponseMutableLiveData.setValue(addCartResponse);
                        }
    
                        @Override
                        public void onFailure(Call<AddCartResponse> call, Throwable t) {
                            Log.i(TAG, "onFailure: addToCart Request seems to have failed!" +
                                    "\tt.getMessage(): "+t.getMessage());
                            t.printStackTrace();
                            
                            // A timeout posts code 1001 with the weak-connection message, the same
                            // code that getIndividualBookDetail uses for timeouts.
                            if(t instanceof SocketTimeoutException){
                                AddCartResponse addCartResponse = new AddCartResponse(applicationContext.getString(R.string.weak_internet_connection),
                                        1001);
                                addCartResponseMutableLiveData.setValue(addCartResponse);
                            }
                        }
                    });
            
            return true;
        } else {
            return false;
        }
        
    }

    public MutableLiveData<RecentView> getRecentViewMutableLiveData() {
        return recentViewMutableLiveData;
    }
    public void setRecentViewMutableLiveData(RecentView recentView) {
        recentViewMutableLiveData.setValue(recentView);
    }
    //Recently Viewed Products
    public boolean RecentProducts(String bookId, String sub_cat_id,String page,String user_id){
        // Queries recently viewed products for the given book, sub-category, page and user, all
        // passed as strings straight to the API. Returns false without a request when offline.
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().getRecentlyViewedProducts(bookId, sub_cat_id,page,user_id)
                    .enqueue(new Callback<RecentView>() {
                        @Override
                        public void onResponse(Call<RecentView> call, Response<RecentView> response) {
                            
                            RecentView recentView;
                            // A non-2xx status is posted with that status as its code, so a 500
                            // becomes code 500 with a message ending in -500.
                            if(!response.isSuccessful()){
                                recentView = new RecentView(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),response.code());
                                recentViewMutableLiveData.setValue(recentView);
                                return;
                            }
                            
                            recentView = response.body();
                            recentViewMutableLiveData.setValue(recentView);
                                
                        }
    
                        @Override
                        public void onFailure(Call<RecentView> call, Throwable t) {
                        
                        }
                    });
            
            return true;
        } else {
            return false;
        }
        
    }

    public MutableLiveData<HotSelling> getHotSellingMutableLiveData() {
        return hotSellingMutableLiveData;
    }

    public void setHotSellingMutableLiveData(HotSelling hotSelling) {
        this.hotSellingMutableLiveData.setValue(hotSelling);
    }
    //Hot Selling Products
    public boolean getHotSellingProducts(String user_id){
        // Follows the same pattern as RecentProducts but is keyed only by user_id, and the result
        // goes to hotSellingMutableLiveData.
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance().getApi().getHotSellingProducts(user_id)
                    .enqueue(new Callback<HotSelling>() {
                        @Override
                        public void onResponse(Call<HotSelling> call, Response<HotSelling> response) {
                        HotSelling hotSelling;
                        if(!response.isSuccessful()){
                            hotSelling = new HotSelling(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),response.code());
                            hotSellingMutableLiveData.setValue(hotSelling);
                            return;
                        }
                        
                        hotSelling = response.body();
                        hotSellingMutableLiveData.setValue(hotSelling);
                        }
        
                        @Override
                        public void onFailure(Call<HotSelling> call, Throwable t) {
                            Log.i("BookDetailsRepository", "PublisherBooks:fired!"+t.getMessage());
                        }
                    });
        
            return true;
        } else {
            return false;
        }
        
    }
    /**
     * Sends the wishlist addition and posts the reply to wishlistMutableLiveData. Any non-2xx
     * status becomes code 500 with a fixed message, so a 404 and a 502 look the same to observers.
     */
    public boolean AddToWishlist(AddWishlist addWishlist){

        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance().getApi().AddToWishlist(addWishlist).enqueue(new Callback<Wishlist>() {
                @Override
                public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {
                  Wishlist wishlist;
                    if(!response.isSuccessful()){
                        wishlist = new Wishlist("Error occured",500);
                        wishlistMutableLiveData.setValue(wishlist);
                        return;
                
                    }
                    wishlist = response.body();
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
     * Fetches a package's details by book id. A non-2xx reply posts code 500 with the text Error
     * and two null arguments, whatever the real status was.
     */
    public boolean getBookPackageDetail(String book_id) {
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance().getApi().getBookPackageDetail(book_id)
                    .enqueue(new Callback<BookPackageDetailResponse>() {
                        @Override
                        public void onResponse(Call<BookPackageDetailResponse> call, Response<BookPackageDetailResponse> response) {
                        
                            BookPackageDetailResponse bookPackageDetailResponse;
                            
                            if(!response.isSuccessful()){
                                bookPackageDetailResponse = new BookPackageDetailResponse(500,"Error",null,null);
                                bookPackageDetailMutableLiveData.setValue(bookPackageDetailResponse);
                                return;
                            }
                        
                            bookPackageDetailResponse = response.body();
                            bookPackageDetailMutableLiveData.setValue(bookPackageDetailResponse);
                            
                        }

                        @Override
                        public void onFailure(Call<BookPackageDetailResponse> call, Throwable t) {
                        
                        }
                    });
        
            return true;
        } else {
            return false;
        }
        
    }
    
    /**
     * Sends the same request as BookPackageRepository.addToCartFromPackage, but the result lands
     * in this class's own addToCartFromPackageMutableLiveData, so observers of the other
     * repository do not see it. Any non-2xx status becomes code 500.
     */
    public boolean addToCartFromPackage(AddToCartFromPackageRequest addToCartFromPackageRequest) {
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance().getApi().addToCartFromPackage(addToCartFromPackageRequest)
                    .enqueue(new Callback<AddToCartFromPackage>() {
                        @Override
                        public void onResponse(Call<AddToCartFromPackage> call, Response<AddToCartFromPackage> response) {
                        
                            AddToCartFromPackage atcfp;
                        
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

    /**
     * Mirrors AddToWishlist but posts into deletewishlistMutableLiveData. Any non-2xx status
     * becomes code 500 with a fixed message.
     */
    public boolean DeleteFromWishlist(DeleteWishlist deleteWishlist){

        if(CommonUtils.isOnline(applicationContext)){
            RetrofitClient.getInstance().getApi().DeleteFromWishlist(deleteWishlist).enqueue(new Callback<Wishlist>() {
                @Override
                public void onResponse(Call<Wishlist> call, Response<Wishlist> response) {
                    Wishlist wishlist;
                    if(!response.isSuccessful()){
                        wishlist = new Wishlist("Error occured",500);
                        deletewishlistMutableLiveData.setValue(wishlist);
                        return;
        
                    }
                    wishlist = response.body();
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
    
    /**
     * Fetches a page of books for a category and sub-category with a sort key, through
     * RetrofitExecuter.getApiInterface rather than RetrofitClient. A non-2xx reply posts the real
     * status as its code, so a 401 gives code 401 and a message ending in -401.
     */
    public boolean getBookByCategory(String catid,String subcatid,String page,String sortby,String user_id){
        if(CommonUtils.isOnline(applicationContext)){
            RetrofitExecuter.getApiInterface(applicationContext)
                    .getBookByCategory(catid,subcatid,page,sortby,user_id)
                    .enqueue(new Callback<BookByCategoryModel>() {
            @Override
            public void onResponse(Call<BookByCategoryModel> call, Response<BookByCategoryModel> response) {
                BookByCategoryModel bookByCategoryModel;
                
                if(!response.isSuccessful()){
                    bookByCategoryModel =  new BookByCategoryModel(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),response.code());
                    bookByCategoryModelMutableLiveData.setValue(bookByCategoryModel);
                    return;
                }
                
                 bookByCategoryModel = response.body();
                    bookByCategoryModelMutableLiveData.setValue(bookByCategoryModel);
            }

            @Override
            public void onFailure(Call<BookByCategoryModel> call, Throwable t) {
    
            }
        });
            return true;
        } else {
            return false;
        }
    }
}
