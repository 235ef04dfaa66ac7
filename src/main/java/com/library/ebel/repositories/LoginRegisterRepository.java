/*
 * Handles the sign-up calls to the server (phone-number check, device-token upload and user
 * registration) and reports their outcomes through three LiveData channels. Each request method
 * first checks connectivity. When offline it returns false without sending; otherwise it enqueues
 * the call and returns true, and the callback later posts either the response body or an error
 * object made of a message and a numeric code. One shared instance comes from
 * getLoginRegisterRepository, so observers of a channel see the results of any caller's request.
 */
package com.library.ebel.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.model.request.RegisterModel;
import com.library.ebel.model.request.Token;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.model.response.MobileCheck;
import com.library.ebel.model.response.TestRegisterResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegisterRepository {

    private static final String TAG = "LoginRegisterRepository";

    /**
     * Null until the first getLoginRegisterRepository call; that instance is then returned to
     * everyone.
     */
    private static LoginRegisterRepository loginRegisterRepository = null;
    /**
     * Needed for the connectivity check and for the localized error strings built inside the
     * registration callbacks.
     */
    private Context applicationContext;

    /**
     * The three channels are created once in initLoginRegisterRepository and never replaced, so
     * observers of any getter's result keep receiving later values.
     */
    private MutableLiveData<TestRegisterResponse> registerResponseMutableLiveData;

    private MutableLiveData<GeneralResponse> generalResponseMutableLiveData;

    private MutableLiveData<MobileCheck> mobileCheckMutableLiveData;

    public LoginRegisterRepository(Context applicationContext) {
        Log.i(TAG, "LoginRegisterRepository: Context based constructor fired!");
        this.applicationContext = applicationContext;
        // Channels must exist before any request is sent, because the callbacks write to them
        // directly.
        initLoginRegisterRepository();
    }

    public static LoginRegisterRepository getLoginRegisterRepository(Context applicationContext) {
        Log.i(TAG, "getLoginRegisterRepository: fired!");
        // The context from the first call is kept, and later arguments are ignored.
        if (loginRegisterRepository == null) {
            loginRegisterRepository = new LoginRegisterRepository(applicationContext);
        }
        return loginRegisterRepository;

    }

    private void initLoginRegisterRepository() {
        Log.i(TAG, "initLoginRegisterRepository: fired!");
        registerResponseMutableLiveData = new MutableLiveData<>();
        generalResponseMutableLiveData = new MutableLiveData<>();
        mobileCheckMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<MobileCheck> getMobileCheckMutableLiveData() {
        return mobileCheckMutableLiveData;
    }

    public void setMobileCheckMutableLiveData(MobileCheck mobileCheck) {
        // setValue must run on the main thread and delivers the value to every active observer at
        // once.
        mobileCheckMutableLiveData.setValue(mobileCheck);
    }

    public MutableLiveData<GeneralResponse> getGeneralResponseMutableLiveData() {
        return generalResponseMutableLiveData;
    }

    public void setGeneralResponseMutableLiveData(GeneralResponse generalResponse) {
        generalResponseMutableLiveData.setValue(generalResponse);
    }

    public MutableLiveData<TestRegisterResponse> getRegisterResponseMutableLiveData() {
        return registerResponseMutableLiveData;
    }

    public void setRegisterResponseMutableLiveData(TestRegisterResponse registerResponse) {
        registerResponseMutableLiveData.setValue(registerResponse);
    }

    /**
     * Returns true only when the request was queued. A non-2xx reply is posted as code 400; a
     * network failure is posted to mobileCheckMutableLiveData as code 400 as well.
     */
    public boolean CheckMobile(String mobile) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance()
                    .getApi()
                    .checkPhoneNo(mobile)
                    .enqueue(new Callback<MobileCheck>() {
                        @Override
                        public void onResponse(Call<MobileCheck> call, Response<MobileCheck> response) {
                            if (!response.isSuccessful()) {

                                // The real HTTP status is dropped here, so a 404 and a 500 reply
                                // both report 400.
                                MobileCheck mobileCheck = new MobileCheck("Error occured", 400);
                                mobileCheckMutableLiveData.setValue(mobileCheck);
                                return;
                            }

                            MobileCheck responseMobileCheck = response.body();
                            // A successful reply with no content posts null, so observers must
                            // handle null.
                            mobileCheckMutableLiveData.setValue(responseMobileCheck);
                        }

                        @Override
                        public void onFailure(Call<MobileCheck> call, Throwable t) {
                            mobileCheckMutableLiveData.setValue(new MobileCheck("Error occured", 400));
                        }
                    });
            return true;
        }

        return false;
    }

    /**
     * Returns true once the token upload is queued. A non-2xx reply is posted to
     * generalResponseMutableLiveData as code 400, and otherwise the body is posted.
     */
    public boolean SendToken(Token token) {
        if(CommonUtils.isOnline(applicationContext)) {
            RetrofitClient.getInstance()
                    .getApi()
                    .userToken(token)
                    .enqueue(new Callback<GeneralResponse>() {
                        @Override
                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                            if (!response.isSuccessful()) {

                                GeneralResponse generalResponse = new GeneralResponse("Error occured", 400);
                                generalResponseMutableLiveData.setValue(generalResponse);
                                return;
                            }

                            GeneralResponse responseGeneral = response.body();
                            generalResponseMutableLiveData.setValue(responseGeneral);
                        }

                        @Override
                        public void onFailure(Call<GeneralResponse> call, Throwable t) {

                        }
                    });
            return true;
        }

        return false;
    }

    //注册用户
    public boolean registerUser(RegisterModel registerModel){
        Log.i(TAG, "registerUser: fired!"+registerModel);
        //判断网络是否连接
        if (CommonUtils.isOnline(applicationContext)){
            Log.i(TAG, "registerUser: Network Available!");
            // Outcome codes: the HTTP status on a non-2xx reply, with "-<status>" appended to the
            // message (a 409 reply gives "…-409" and code 409), 1001 on a timeout, and 400 with
            // the plain server_didnt_respond text on any other failure.
            RetrofitClient.getInstance()
                    .getApi()
                    .registerUser(registerModel)
                    .enqueue(new Callback<TestRegisterResponse>() {
                        @Override
                        public void onResponse(Call<TestRegisterResponse> call, Response<TestRegisterResponse> response) {
                            Log.i(TAG, "onResponse: REGISTER USER Response seems to be a success!" +response.body());
                            if(!response.isSuccessful()){
                                // The code comes second and the third argument is null in every
                                // error object of this method, unlike the message-then-code order
                                // of the other response types.
                                TestRegisterResponse register_response = new TestRegisterResponse(
                                        //服务器未响应
                                        applicationContext.getString(R.string.server_didnt_respond) + "-" + response.code(),
                                        response.code(),null);
                                registerResponseMutableLiveData.setValue(register_response);
                                // Without this return, the null body of the failed reply would
                                // replace the error object.
                                return;
                            }

                            TestRegisterResponse registerResponse = response.body();
                            Log.i(TAG, "onResponse: registerResponse: "+registerResponse);
                            registerResponseMutableLiveData.setValue(registerResponse);
                        }

                        @Override
                        public void onFailure(Call<TestRegisterResponse> call, Throwable t) {
                            //http请求错误
                            Log.i(TAG, "onFailure: REGISTER USER Request seems to have failed!\tt.getMessage(): " + t.getMessage());
                            t.printStackTrace();

                            //超时错误
                            if (t instanceof SocketTimeoutException) {
                                TestRegisterResponse register_response = new TestRegisterResponse(
                                        //弱网提示
                                        applicationContext.getString(R.string.weak_internet_connection),
                                        1001, null);
                                registerResponseMutableLiveData.setValue(register_response);
                                return;
                            }

                            // Failures other than a timeout use 400, the same code the other error
                            // paths in this class use.
                            TestRegisterResponse register_response = new TestRegisterResponse(
                                    applicationContext.getString(R.string.server_didnt_respond),
                                    400, null);
                            registerResponseMutableLiveData.setValue(register_response);
                        }
                    });
            // Only reports that the request was queued; the registration result arrives through
            // registerResponseMutableLiveData.
            return true;
        }
        return false;
    }
}
