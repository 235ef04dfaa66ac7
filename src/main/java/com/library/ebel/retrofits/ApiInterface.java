/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a Call whose JSON
 * reply is parsed into the declared response model. Relative paths resolve against the base URL of
 * the Retrofit instance that builds this interface, while the two payment methods use absolute
 * URLs that bypass it. Nothing is sent until a caller executes or enqueues the returned Call, as
 * the repositories do through RetrofitClient.getInstance().getApi(). Request data travels in three
 * ways: a serialized @Body object, @Query values appended to the URL, or form fields for the
 * single @FormUrlEncoded method.
 */
package com.library.ebel.retrofits;

import com.google.gson.JsonObject;
import com.library.ebel.model.request.AddAccountRequest;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddLicenseRequest;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.ChangePassRequest;
import com.library.ebel.model.request.CheckEmailRequest;
import com.library.ebel.model.request.ContactUsRequest;
import com.library.ebel.model.request.DefaultAddressRequest;
import com.library.ebel.model.request.DeleteBookRequest;
import com.library.ebel.model.request.DeletePackageCart;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.request.EditAccountRequest;
import com.library.ebel.model.request.EmailOtp;
import com.library.ebel.model.request.FinishLicenseRequest;
import com.library.ebel.model.request.IPModel;
import com.library.ebel.model.request.LicenseRequest;
import com.library.ebel.model.request.LoginCheckRequest;
import com.library.ebel.model.request.LoginRequest;
import com.library.ebel.model.request.Noti;
import com.library.ebel.model.request.Otp;
import com.library.ebel.model.request.PackagePlaceOrderRequest;
import com.library.ebel.model.request.PhoneOtp;
import com.library.ebel.model.request.PhoneVerifyOtp;
import com.library.ebel.model.request.PlaceOrder;
import com.library.ebel.model.request.Referral;
import com.library.ebel.model.request.RegisterModel;
import com.library.ebel.model.request.SaveAddressRequest;
import com.library.ebel.model.request.Token;
import com.library.ebel.model.request.UpdateAddressRequest;
import com.library.ebel.model.response.Account_Detail;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.AddressListResponse;
import com.library.ebel.model.response.AudioBookModel;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.BookPackageDetailResponse;
import com.library.ebel.model.response.Books;
import com.library.ebel.model.response.CartCount;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.ChangePassModel;
import com.library.ebel.model.response.CheckCart;
import com.library.ebel.model.response.CheckEmailresponse;
import com.library.ebel.model.response.CityResponse;
import com.library.ebel.model.response.ContactUsResponse;
import com.library.ebel.model.response.DeleteAccount;
import com.library.ebel.model.response.DeleteBookResponse;
import com.library.ebel.model.response.DeleteCartResponse;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.FinishLicenseResponse;
import com.library.ebel.model.response.FreeBook;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.model.response.GetOtpResponse;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.HotSelling;
import com.library.ebel.model.response.IPCheckResponse;
import com.library.ebel.model.response.IndiBookDetail;
import com.library.ebel.model.response.LicenseResponse;
import com.library.ebel.model.response.LoginCheckResponse;
import com.library.ebel.model.response.LoginResponse;
import com.library.ebel.model.response.MobileCheck;
import com.library.ebel.model.response.MyLibraryResponse;
import com.library.ebel.model.response.PackageBookList;
import com.library.ebel.model.response.PackageCartDetails;
import com.library.ebel.model.response.PackageCoupon;
import com.library.ebel.model.response.PackagePlaceOrder;
import com.library.ebel.model.response.PayInitiate;
import com.library.ebel.model.response.Paymentstatus;
import com.library.ebel.model.response.PlaceOrderResponse;
import com.library.ebel.model.response.Publisher;
import com.library.ebel.model.response.RecentView;
import com.library.ebel.model.response.RegisterResponse;
import com.library.ebel.model.response.SearchBook;
import com.library.ebel.model.response.SearchBook_New;
import com.library.ebel.model.response.SendOtpResponse;
import com.library.ebel.model.response.StartReadingResponse;
import com.library.ebel.model.response.StateResponse;
import com.library.ebel.model.response.TestRegisterResponse;
import com.library.ebel.model.response.UpdateAddressResponse;
import com.library.ebel.model.response.UsedLicense;
import com.library.ebel.model.response.ViewAccount;
import com.library.ebel.model.response.ViewCartResponse;
import com.library.ebel.model.response.ViewWishlist;
import com.library.ebel.model.response.Wishlist;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The same LoginRequest body also drives the start reading, library, logout and PDF removal
     * calls, so a change to its fields affects all of them.
     */
    @POST("api/login")
    Call<LoginResponse> callLoginApi(@Body LoginRequest loginRequest);


    /**
     * Route strings are sent verbatim, suffixes included; editing one points the call at a
     * different server route.
     */
    @POST("api/CheckPassword-25-oct-2023")
    Call<LoginCheckResponse>
    checkLogin(@Body LoginCheckRequest checkRequest);

    /**
     * Posts to the same route as callStartReading below; only the model the reply is parsed into
     * differs, so the caller picks which set of fields it reads.
     */
    @POST("api/start_reading")
    Call<StartReadingResponse> callStartReadingPdf(@Body LoginRequest loginRequest);

    /**
     * The notification request reuses StartReadingResponse as its reply model.
     */
    @POST("api/notification")
    Call<StartReadingResponse> callNotificationApi(@Body Noti noti);



    /**
     * Same route and body as callStartReadingPdf, but the reply is parsed as MyLibraryResponse.
     */
    @POST("api/start_reading")
    Call<MyLibraryResponse> callStartReading(@Body LoginRequest loginRequest);

    /**
     * licenseResponse, addLicense and finishLicense each post their own request model and parse
     * their own reply model.
     */
    @POST("api/licence-status")
    Call<UsedLicense> licenseResponse(@Body LicenseRequest licenseRequest);

    @POST("api/add-licence")
    Call<LicenseResponse> addLicense(@Body AddLicenseRequest addLicenseRequest);

    @POST("api/finish-licence")
    Call<FinishLicenseResponse> finishLicense(@Body FinishLicenseRequest finishLicenseRequest);

    @POST("api/mylibrary-04-feb-2025")
    Call<MyLibraryResponse> callMyLibraryApi(@Body LoginRequest loginRequest);

    @POST("api/chapter-pdf-reading")
    Call<StartReadingResponse> callChapterReadingPdf(@Body LoginRequest loginRequest);

    @POST("api/logout-device")
    Call<LoginResponse> callLogoutApi(@Body LoginRequest loginRequest);

    /**
     * Both removal calls reply with MyLibraryResponse, the same model callMyLibraryApi returns.
     */
    @POST("api/remove-chapter-pdf")
    Call<MyLibraryResponse> callRemoveChapterPdf(@Body LoginRequest loginRequest);

    @POST("api/remove-book-pdf")
    Call<MyLibraryResponse> callRemoveBookPdf(@Body LoginRequest loginRequest);

    @POST("api/ip-restriction")
    Call<IPCheckResponse> checkIPRestriction(@Body IPModel ipModel );

    @POST("api/view-wishlist-09-sep-2023")
    Call<ViewWishlist> getWishlist(@Query("user_id") String userId);


    @GET("api/hot_selling_products_15_sep_2023")
    Call<HotSelling> getHotSellingProducts(@Query("user_id") String userId);

    /**
     * All five values go in the query string; Retrofit leaves out any query parameter passed as
     * null, so e.g. a null sortby sends only the other four.
     */
    @POST("api/book-list-by-cat-new-17-jan-2024")
    Call<BookByCategoryModel> getBookByCategory(@Query("cat_id") String catId, @Query("subcat_id") String subCatId, @Query("page") String page,@Query("sortby") String sortby ,@Query("user_id") String user_id);

    @POST("api/book-list-by-pub-new-17-jan-2024")
    Call<Publisher> getPublisherBook(@Query("pub_id") String pubId, @Query("page") String page ,@Query("sortby") String sortby,@Query("user_id") String userId);

    @POST("api/remove-cart-book-package")
    Call<DeleteCartResponse> deletePackageCart(@Body DeletePackageCart deletePackageCart);


    @POST("api/recent-products-15-sep")
    Call<RecentView> getRecentlyViewedProducts(@Query("book_id") String bookId, @Query("sub_cat_id") String subCatId, @Query("page") String page,
                                               @Query("user_id") String userId);


    /**
     * bookId is an int written into the URL as text; the query key is camelCase while user_id is
     * snake_case, and both must match what the server reads.
     */
    @POST("api/single-product-view-new-20-sep-2023")
    Call<IndiBookDetail> getIndividualBookDetail(@Query("bookId") int bookId, @Query("user_id") String userId);


    @POST("api/send-email-otp")
    Call<SendOtpResponse> otpResponse(@Body Otp otpRequest);

    @POST("api/verify-email-otp")
    Call<GetOtpResponse> otpEnter(@Body EmailOtp emailRequest);

    /**
     * The mobile number goes in the URL query rather than in a body.
     */
    @POST("api/check-mobile-number")
    Call<MobileCheck> checkPhoneNo(@Query("mobile") String phone);

    @POST("api/send-mobile-otp")
    Call<SendOtpResponse> otpPhoneResponse(@Body PhoneOtp otpRequest);

    @POST("api/verify-mobile-otp")
    Call<GetOtpResponse> otpPhoneEnter(@Body PhoneVerifyOtp otpRequest);



    @POST("api/free-book-list-by-cat-11-sep-2023")
    Call<FreeBook> getFreeBooks(@Query("cat_id") String catId, @Query("page") String page);



    /**
     * Sends a RegisterModel as a JSON body; registerUserTest below reaches a different route with
     * similar data sent as form fields.
     */
    @POST("api/IndividualRegister")
    Call<TestRegisterResponse> registerUser(@Body RegisterModel registerModel);

    @FormUrlEncoded
    @POST("api/register")
    Call<RegisterResponse> registerUserTest(@Field("user_type") String userType, @Field("email") String email,
                                            @Field("password") String password, @Field("name") String name, @Field("f_name") String fName,
                                            @Field("mobile") String mobile, @Field("referel") String referel, @Field("hardware_id") String hardwareId,
                                            @Field("hardware_type") String hardwareType, @Field("firebase_token") String firebaseToken);



    @POST("api/check-unique-email")
    Call<CheckEmailresponse> checkEmail(@Body CheckEmailRequest checkEmailRequest);

    /**
     * Parameterless GETs like this one send nothing beyond the path.
     */
    @GET("api/categories-list-new")
    Call<Categories> getCategoriesList();

    @GET("api/home-page-book-slider")
    Call<Books> getBest_Featured_Arrived();


    @GET("api/home-page-coupon")
    Call<HomeOther> getCoupon_Banner_Publishers();


    @POST("api/save-unregistered-user-token")
    Call<GeneralResponse> userToken(@Body Token tokenRequest);

    /**
     * Used by WishListRepository.addToCart; the AddCartRequest is serialized as the JSON body.
     */
    @POST("api/add-to-cart-09-sep-2023")
    Call<AddCartResponse> addCart(@Body AddCartRequest addCartRequest);

    /**
     * coupon_id may be passed as null, in which case Retrofit drops it and only user_id is sent.
     */
    @POST("api/view-cart-16-oct-2023")
    Call<ViewCartResponse> getCartData(@Query("user_id") String userId, @Query("coupon_id") String couponId);

    @POST("api/del-cart")
    Call<DeleteBookResponse> deleteBook(@Body DeleteBookRequest deleteBookRequest);

    @POST("api/cart-count")
    Call<CartCount> getCartCount(@Query("user_id") String userId);

    @POST("api/ChangePassword")
    Call<ChangePassModel> changePassword(@Body ChangePassRequest changePassRequest);

    @POST("api/user-details")
    Call<Account_Detail> getAccountDetail1(@Query("user_id") String user_id);

    /**
     * Integer ids are written into the query as decimal text; e.g. user_id 42, user_type 1 and
     * parent_id 0 give user_id=42&user_type=1&parent_id=0.
     */
    @POST("api/view-account")
    Call<ViewAccount> getAccountDetail(@Query("user_id") int user_id, @Query("user_type") int type, @Query("parent_id") int parentid);
    /**
     * Mixes an int user_id with string type and del_id; all three end up as query text.
     */
    @POST("api/del-account")
    Call<DeleteAccount> getDeleteDetail(@Query("user_id") int user_id, @Query("type") String type, @Query("del_id") String del_id);


    @POST("api/update-user-details")
    Call<Account_Detail> editAccount(@Body EditAccountRequest editAccountRequest);

    @POST("api/add-account")
    Call<ViewAccount> addAccount(@Body AddAccountRequest addAccountRequest);

    /**
     * Takes a state id as a query value and sends no body.
     */
    @GET("api/city-list")
    Call<CityResponse> getCityList(@Query("state_id") String stateId);

    @GET("api/state-list")
    Call<StateResponse> getStateList();

    @POST("api/get-address-list")
    Call<AddressListResponse> getAddressList(@Query("user_id") String userId);


    @POST("api/check-cart-type")
    Call<CheckCart> check_cart(@Query("user_id") String userId);


    @POST("api/save-shipping-address")
    Call<GeneralResponse> SaveAddress(@Body SaveAddressRequest saveAddressRequest);

    @POST("api/update-shipping-address")
    Call<UpdateAddressResponse> UpdateAddress(@Body UpdateAddressRequest updateAddressRequest);

    @POST("api/make-default-address")
    Call<GeneralResponse> setDefaultAddress(@Body DefaultAddressRequest defaultAddressRequest);

    /**
     * Price bounds, category, sub-category and page are all ints sent as query values;
     * filterPublisherBooks posts to its own route with a publisher id instead of the category pair
     * and parses into the same model.
     */
    @POST ("api/price-filter")
    Call<FilterBookByCatModel> filterCatBooks(@Query("start_price") int startPrice ,@Query("end_price") int endPrice
            ,@Query("cat_id") int catId,@Query("sub_cat_id") int subCatId,@Query("page") int pageNumber);

    @POST ("api/place-order-13-09-2023")
    Call<PlaceOrderResponse> placeOrder(@Body PlaceOrder placeOrder);

    /**
     * Absolute URL, so Retrofit ignores the base URL for this call; the caller supplies both
     * header values on every call and builds the Gson JsonObject payload itself.
     */
    @POST("https://api-preprod.phonepe.com/apis/pg-sandbox/pg/v1/pay")
    Call<PayInitiate> initiatePayment(
            @Header("Content-Type") String contentType,
            @Header("X-VERIFY") String xVerify,
            @Body JsonObject body

    );

    /**
     * merchantId and transactionId are substituted into the path and URL-encoded by Retrofit,
     * while realMerchantId goes only into the X-MERCHANT-ID header; these are separate parameters,
     * so each must be passed.
     */
    @GET("https://api-preprod.phonepe.com/apis/pg-sandbox/pg/v1/status/{merchantId}/{transactionId}")
    Call<Paymentstatus> paymentStatus(
            @Header("Content-Type") String contentType,
            @Header("X-VERIFY") String xVerify,
            @Header("X-MERCHANT-ID") String realMerchantId,
            @Path("merchantId") String merchantId,
            @Path("transactionId") String realTransId

    );

    /**
     * Paged search; SearchBooksNew below posts the same value to another route without a page and
     * parses into SearchBook_New.
     */
    @POST ("api/search-books-data")
    Call<SearchBook> SearchBooks(@Query("value") String value ,@Query("page") String pageNumber );

    @POST ("api/search-books-data-24-nov-2024")
    Call<SearchBook_New> SearchBooksNew(@Query("value") String value  );

    @POST ("api/price-filter-by-publisher")
    Call<FilterBookByCatModel> filterPublisherBooks(@Query("pub_id") int pubId ,@Query("start_price") int startPrice ,@Query("end_price") int endPrice ,@Query("page") int pageNumber);


    @GET ("api/package-coupon-list")
    Call<PackageCoupon> getPackageCoupon();

    @GET ("api/get-book-package-list")
    Call<PackageBookList> getBookPackageList();

    /**
     * The package id is sent as a query string value.
     */
    @POST ("api/book-package-details")
    Call<BookPackageDetailResponse> getBookPackageDetail(@Query("book_package_id") String bookPackageId );

    /**
     * Package cart operations use their own routes and models, separate from addCart, getCartData
     * and deleteBook.
     */
    @POST ("api/add-to-cart-book-package")
    Call<AddToCartFromPackage> addToCartFromPackage(@Body AddToCartFromPackageRequest addToCartFromPackageRequest);

    @POST("api/view-cart-book-package")
    Call<PackageCartDetails> getPackageCartDetails(@Query("user_id") String userId);

    @POST ("api/package-book-place-order")
    Call<PackagePlaceOrder> packagePlaceOrder(@Body PackagePlaceOrderRequest packagePlaceOrderRequest);

    @POST("api/send-referrals")
    Call<GeneralResponse> sendReferral(@Body Referral referral);

    @POST("api/audio-book-demo-with-chapters")
    Call<AudioBookModel> getaudiobooks(@Query("book_id") String bookId
    );

    @POST("api/contact_us")
    Call<ContactUsResponse> ContactUs(@Body ContactUsRequest contactUsRequest);

    /**
     * Add and delete both reply with the Wishlist model; DeleteFromWishlist is the call
     * WishListRepository makes.
     */
    @POST("api/add-wishlist")
    Call<Wishlist> AddToWishlist(@Body AddWishlist addWishListRequest);

    @POST("api/delete-wishlist")
    Call<Wishlist> DeleteFromWishlist(@Body DeleteWishlist deleteWishListRequest);

}
