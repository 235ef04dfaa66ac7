/*
 * Loads and changes a user's cart through a remote API: cart contents with an optional coupon, the
 * item count, package cart details and coupons, removal of packages or books, a cart check, and
 * placing a package order. One lazily created instance holds one LiveData per operation, and each
 * request method posts its outcome there instead of returning it. Every request method checks
 * connectivity first. Offline, it returns false and posts nothing; online, it enqueues an
 * asynchronous Retrofit call and returns true at once. On a non-successful HTTP status each
 * callback posts a locally built response in place of the server's body, and the error message and
 * code differ from one operation to another.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.DeleteBookRequest;
import com.library.ebel.model.request.DeletePackageCart;
import com.library.ebel.model.request.PackagePlaceOrderRequest;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.CheckCart;
import com.library.ebel.model.response.DeleteBookResponse;
import com.library.ebel.model.response.DeleteCartResponse;
import com.library.ebel.model.response.PackageCartDetails;
import com.library.ebel.model.response.PackageCoupon;
import com.library.ebel.model.response.PackagePlaceOrder;
import com.library.ebel.model.response.ViewCartResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCartRepository {

    private static final String TAG="ViewCartRepository";
    /**
     * Used for the connectivity checks and, in getCartDetails, to read the error text resource.
     */
    private Context applicationContext;

    /**
     * Shared instance, created on the first call to getViewCartRepository.
     */
    private static ViewCartRepository viewCartRepository;

    /**
     * One holder per operation. Each request method writes only to its own holder, so observers of
     * one operation never receive another operation's result.
     */
    private MutableLiveData<ViewCartResponse> viewCartResponseMutableLiveData;
    private MutableLiveData<CartCount> cartCountMutableLiveData;
    private MutableLiveData<DeleteCartResponse> deleteCartResponseMutableLiveData;
    private MutableLiveData<CheckCart> checkCartMutableLiveData;
    private MutableLiveData<PackageCartDetails> packageCartDetailsMutableLiveData;
    private MutableLiveData<PackageCoupon> packageCouponMutableLiveData;
    private MutableLiveData<PackagePlaceOrder> package_placeOrderMutableLiveData;

    private MutableLiveData<DeleteBookResponse> deleteBookResponseMutableLiveData;



    public ViewCartRepository(Context context) {
        Log.i(TAG, "HomeParentRepository: Context based Constructor fired!");
        this.applicationContext=context;
        initViewCartRepository();
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static ViewCartRepository getViewCartRepository(Context context){
        Log.i(TAG, "getHomeParentRepository: fired!");
        if(viewCartRepository==null){
            viewCartRepository=new ViewCartRepository(context);
        }
        return viewCartRepository;
    }

    /**
     * Every holder must exist before a request runs, because the callbacks call setValue on them
     * with no null check.
     */
    private void initViewCartRepository(){
        Log.i(TAG, "initHomeParentRepository: fired!");
        cartCountMutableLiveData = new MutableLiveData<>();
        checkCartMutableLiveData = new MutableLiveData<>();
        viewCartResponseMutableLiveData = new MutableLiveData<>();
        deleteBookResponseMutableLiveData=new MutableLiveData<>();
        packageCartDetailsMutableLiveData=new MutableLiveData<>();
        deleteCartResponseMutableLiveData=new MutableLiveData<>();
        package_placeOrderMutableLiveData=new MutableLiveData<>();
        package_placeOrderMutableLiveData=new MutableLiveData<>();
        packageCouponMutableLiveData=new MutableLiveData<>();

    }

    public MutableLiveData<CheckCart> getCheckCartMutableLiveData() {
        return checkCartMutableLiveData;
    }

    /**
     * Posts straight to the holder without a request, and observers receive the value as if it
     * came from the server; LiveData requires setValue on the main thread.
     */
    public void setCheckCartMutableLiveData(CheckCart checkCart) {
        checkCartMutableLiveData.setValue(checkCart);
    }

    public MutableLiveData<DeleteBookResponse> getDeleteBookResponseMutableLiveData() {
        return deleteBookResponseMutableLiveData;
    }

    public void setDeleteBookRepository(DeleteBookResponse deleteBookResponse) {
        deleteBookResponseMutableLiveData.setValue(deleteBookResponse);

    }

    public MutableLiveData<PackageCartDetails> getPackageCartDetailsMutableLiveData() {
        return packageCartDetailsMutableLiveData;
    }

    public void setPackageCartDetailsMutableLiveData(PackageCartDetails packageCartDetails) {
        packageCartDetailsMutableLiveData.setValue(packageCartDetails);
    }

    public MutableLiveData<ViewCartResponse> getViewCartResponseMutableLiveData() {
        return viewCartResponseMutableLiveData;
    }

    /**
     * Unlike the other setters, this replaces the holder object itself. Observers registered on
     * the old holder receive no later cart results, so they have to observe the object returned by
     * getViewCartResponseMutableLiveData after this call.
     */
    public void setViewCartResponseMutableLiveData(MutableLiveData<ViewCartResponse> viewCartResponseMutableLiveData) {
        this.viewCartResponseMutableLiveData = viewCartResponseMutableLiveData;
    }

    public MutableLiveData<CartCount> getCartCountMutableLiveData() {
        return cartCountMutableLiveData;
    }

    public void setCartCountMutableLiveData(CartCount cartCount) {
        cartCountMutableLiveData.setValue(cartCount);
    }

    public MutableLiveData<DeleteCartResponse> getDeleteCartResponseMutableLiveData() {
        return deleteCartResponseMutableLiveData;
    }

    public void setDeleteCartResponseMutableLiveData(DeleteCartResponse deleteCartResponse) {
        this.deleteCartResponseMutableLiveData.setValue(deleteCartResponse);
    }

    public MutableLiveData<PackagePlaceOrder> getPackage_placeOrderMutableLiveData() {
        return package_placeOrderMutableLiveData;
    }

    public void setPackage_placeOrderMutableLiveData(PackagePlaceOrder package_placeOrder) {
        package_placeOrderMutableLiveData.setValue(package_placeOrder);
    }

    public MutableLiveData<PackageCoupon> getPackageCouponMutableLiveData() {
        return packageCouponMutableLiveData;
    }

    public void setPackageCouponMutableLiveData(PackageCoupon packageCoupon) {
        packageCouponMutableLiveData.setValue(packageCoupon);
    }

    /**
     * user_id and coupon_id go unchanged to the cart-data endpoint, and the cart or an error
     * response is posted to the view-cart holder.
     */
    public boolean getCartDetails(String user_id,String coupon_id){
        if (CommonUtils.isOnline(applicationContext)){
            Call<ViewCartResponse> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .getCartData(user_id,coupon_id);
            // The callbacks run after this method has returned, so its boolean never reflects the
            // server's answer.
            call.enqueue(new Callback<ViewCartResponse>() {
                @Override
                public void onResponse(Call<ViewCartResponse> call, Response<ViewCartResponse> response) {
                    if(!response.isSuccessful()){
                        // Unlike the other methods here, the error keeps the server's status. For
                        // example, a 404 yields the server_didnt_respond text followed by -404 as
                        // the message, and 404 as the code.
                        ViewCartResponse viewCartResponse=new ViewCartResponse(applicationContext.getString(R.string.server_didnt_respond)+"-"+response.code(),response.code());
                        viewCartResponseMutableLiveData.setValue(viewCartResponse);
                    }
                    else {
                        // A successful reply with no body posts null, so observers must
                        // null-check.
                        ViewCartResponse viewCartResponse=response.body();
                        viewCartResponseMutableLiveData.setValue(viewCartResponse);
                    }
                }

                @Override
                public void onFailure(Call<ViewCartResponse> call, Throwable t) {
                    // A transport failure is only logged. String.valueOf turns a null message into
                    // the text "null" instead of throwing.
                    Log.d(TAG,String.valueOf(t.getMessage()));
                }
            });
        }else{
            return false;
        }
        return true;
    }

    /**
     * Requests the cart count for user_id. An error status posts a placeholder with code 500, and
     * a successful reply posts the server's body.
     */
    public boolean getCartCount(String user_id){
        if(CommonUtils.isOnline(applicationContext)){
            Call<CartCount> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .getCartCount(user_id);

            call.enqueue(new Callback<CartCount>() {
                @Override
                public void onResponse(Call<CartCount> call, Response<CartCount> response) {
                    if(!response.isSuccessful()){
                        CartCount cartCount = new CartCount("Error occured",500);
                        cartCountMutableLiveData.setValue(cartCount);
                    }
                    else {
                        CartCount cartCountResponse = response.body();
                        cartCountMutableLiveData.setValue(cartCountResponse);
                    }
                }

                @Override
                public void onFailure(Call<CartCount> call, Throwable t) {

                }
            });
        }else{
            return false;
        }
        return true;
    }

    /**
     * An error status posts a placeholder built from the message, a null middle argument and code
     * 500; a transport failure is only logged.
     */
    public boolean getPackageCartDetails(String user_id){
        if(CommonUtils.isOnline(applicationContext)){
                Call<PackageCartDetails> call= RetrofitClient
                        .getInstance()
                        .getApi()
                        .getPackageCartDetails(user_id);
            call.enqueue(new Callback<PackageCartDetails>() {
                @Override
                public void onResponse(Call<PackageCartDetails> call, Response<PackageCartDetails> response) {
                    if(!response.isSuccessful()){
                        PackageCartDetails packageCartDetails=new PackageCartDetails("Error occured",null,500);
                        packageCartDetailsMutableLiveData.setValue(packageCartDetails);
                    }
                    else{
                        PackageCartDetails packageCartDetails=response.body();
                        packageCartDetailsMutableLiveData.setValue(packageCartDetails);
                    }
                }

                @Override
                public void onFailure(Call<PackageCartDetails> call, Throwable t) {
                    Log.i(TAG,"PackageCartDetails!" +t.getMessage());
                }
            });
        }else{
            return false;
        }
        return true;
    }

    /**
     * Sends the package-removal request, and the server reply or a placeholder with code 500 goes
     * to the delete-cart holder.
     */
    public boolean deletePackageCartItem(DeletePackageCart deletePackageCart){
        if(CommonUtils.isOnline(applicationContext)){
            Call<DeleteCartResponse> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .deletePackageCart(deletePackageCart);
            call.enqueue(new Callback<DeleteCartResponse>() {
                @Override
                public void onResponse(Call<DeleteCartResponse> call, Response<DeleteCartResponse> response) {
                    if(!response.isSuccessful()){
                       DeleteCartResponse deleteCartResponse=new DeleteCartResponse("Error occured",500);
                        deleteCartResponseMutableLiveData.setValue(deleteCartResponse);
                    }
                    else {
                        // Posted as it is, so an empty successful reply reaches observers as null.
                        DeleteCartResponse deleteCartResponse=response.body();
                        deleteCartResponseMutableLiveData.setValue(deleteCartResponse);
                    }
                }

                @Override
                public void onFailure(Call<DeleteCartResponse> call, Throwable t) {

                }
            });
        }else{
            return false;
        }
        return true;
    }

    /**
     * Unlike most methods here, both an error status and a transport failure post the same
     * code-500 placeholder, so observers get a value once the call finishes either way.
     */
    public boolean PackagePlaceOrder(PackagePlaceOrderRequest packagePlaceOrderRequest){
        if(CommonUtils.isOnline(applicationContext)){
            Call<PackagePlaceOrder> call = RetrofitClient
                    .getInstance()
                    .getApi()
                    .packagePlaceOrder(packagePlaceOrderRequest);
            call.enqueue(new Callback<PackagePlaceOrder>() {
                @Override
                public void onResponse(Call<PackagePlaceOrder> call, Response<PackagePlaceOrder> response) {
                    if(!response.isSuccessful()){
                       PackagePlaceOrder packagePlaceOrder=new PackagePlaceOrder("Error occured",500);
                       package_placeOrderMutableLiveData.setValue(packagePlaceOrder);
                    }
                    else {
                        PackagePlaceOrder packagePlaceOrder=response.body();
                        package_placeOrderMutableLiveData.setValue(packagePlaceOrder);
                    }
                }

                @Override
                public void onFailure(Call<PackagePlaceOrder> call, Throwable t) {
                    // The same placeholder as for an error status, so observers cannot tell a
                    // failed connection from a server error.
                    package_placeOrderMutableLiveData.setValue(new PackagePlaceOrder("Error occured",500));

                }
            });
        }else{
            return false;
        }
        return true;
    }

    /**
     * Takes no user argument; the coupon list, or a code-500 placeholder with a null middle
     * argument, goes to the coupon holder.
     */
    public boolean getPackageCoupons(){
        if(CommonUtils.isOnline(applicationContext)){
            Call<PackageCoupon> call=RetrofitClient
                    .getInstance()
                    .getApi()
                    .getPackageCoupon();
            call.enqueue(new Callback<PackageCoupon>() {
                @Override
                public void onResponse(Call<PackageCoupon> call, Response<PackageCoupon> response) {
                    // Runs for every reply, error statuses included, and in that case the logged
                    // body is null.
                    Log.i(TAG, "onResponse: getPackageCoupons Response seems to be a success!"+response.body());
                    if(!response.isSuccessful()){
                        PackageCoupon packageCoupon=new PackageCoupon("Error occured",null,500);
                        packageCouponMutableLiveData.setValue(packageCoupon);
                    }
                    else {
                        PackageCoupon packageCoupon = response.body();
                        packageCouponMutableLiveData.setValue(packageCoupon);
                    }
                }

                @Override
                public void onFailure(Call<PackageCoupon> call, Throwable t) {

                }
            });
        }else{
            return false;
        }
    return true;
    }





    /**
     * Checks the cart for uid. As in PackagePlaceOrder, both an error status and a transport
     * failure post a code-500 placeholder, here with two trailing zero arguments.
     */
    public boolean CheckCart(String uid){

        if (CommonUtils.isOnline(applicationContext)){
            //Create a handle to the Retrofit instance
            Call<CheckCart> call= RetrofitClient
                    .getInstance()
                    .getApi()
                    .check_cart(uid);

            call.enqueue(new Callback<CheckCart>() {
                @Override
                public void onResponse(Call<CheckCart> call, Response<CheckCart> response) {
                    if(!response.isSuccessful()){
                        CheckCart checkCart=new CheckCart("Error occured",500,0,0);
                        checkCartMutableLiveData.setValue(checkCart);
                    }
                    else{
                        CheckCart checkCart=response.body();
                        checkCartMutableLiveData.setValue(checkCart);

                    }
                }

                @Override
                public void onFailure(Call<CheckCart> call, Throwable t) {
                    checkCartMutableLiveData.setValue(new CheckCart("Error occured",500,0,0));

                }
            });



        }else{

            return false;

        }


        return true;
    }


    /**
     * The log lines trace whether the connectivity check passed before the request was built.
     */
    public boolean DeleteBook(DeleteBookRequest deleteBookRequest){
        Log.i(TAG, "DeleteBook: fired!");
        if(CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "DeleteBook: Network Available!");
            Call<DeleteBookResponse> call = RetrofitClient
                    .getInstance()
                    .getApi()
                    .deleteBook(deleteBookRequest);
            call.enqueue(new Callback<DeleteBookResponse>() {
                @Override
                public void onResponse(Call<DeleteBookResponse> call, Response<DeleteBookResponse> response) {
                    Log.i(TAG, "onResponse: DeleteBook Response seems to be a success!"+response.body());
                    if(!response.isSuccessful()){
                        // An error status posts null and 0 where the other methods use a message
                        // and code 500, so observers that check for 500 will not catch this case.
                        DeleteBookResponse deleteBookResponse = new DeleteBookResponse(null,0);
                        deleteBookResponseMutableLiveData.setValue(deleteBookResponse);
                    }
                    else {
                        DeleteBookResponse deleteBookResponse = response.body();
                        deleteBookResponseMutableLiveData.setValue(deleteBookResponse);
                    }
                }

                @Override
                public void onFailure(Call<DeleteBookResponse> call, Throwable t) {
                    // A transport failure is logged with its stack trace, and nothing is posted to
                    // the delete-book holder.
                    Log.i(TAG, "onFailure: DeleteBook Request seems to have failed!"+ "\tt.getMessage(): "+t.getMessage());
                    t.printStackTrace();
                }
            });
        }else{
            return false;
        }
    return true;
    }

}
