/*
 * Signs a reader in and keeps the session. onCreate skips the form and goes home when the
 * preferences already hold an individual_id. Otherwise onClick checks both fields and
 * connectivity, then sends a LoginRequest that carries getHardwareId. An answer with success "1"
 * and login data is stored through saveSession before openHome. getHardwareId is static because
 * the reading and registration screens send the same device id. Every failure path dismisses the
 * loading dialog and shows a toast, leaving the form open for another try.
 */
package com.library.ebel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.request.LoginRequest;
import com.library.ebel.model.response.LoginData;
import com.library.ebel.model.response.LoginResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: signs in with email and password from this device and writes the session
 * preferences the other screens read. A stored session goes straight on to My Library.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private TextInputEditText etEmail_, etPassword_;
    private Button tvLogin_;
    private MaterialTextView registerHere_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty string, not null, marks "no session", since isEmpty is called on the result
        // directly. Returning before setContentView leaves the view fields unset, but no click can
        // arrive without the layout.
        if (!CommonUtils.getPreferences(this, "individual_id").isEmpty()) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);
        etEmail_ = findViewById(R.id.etEmail);
        etPassword_ = findViewById(R.id.etPassword);
        tvLogin_ = findViewById(R.id.tvLogin);
        registerHere_ = findViewById(R.id.registerHereMaterialTextView);
        tvLogin_.setOnClickListener(this);
        registerHere_.setOnClickListener(this);
    }

    /**
     * The device's id sent at sign-in and with library calls. ANDROID_ID is null where the platform
     * keeps none (e.g. under Robolectric); then a random id made once and kept in the preferences
     * under "hardware_id" stands for this installation.
     */
    public static String getHardwareId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) {
            return id;
        }
        id = CommonUtils.getPreferences(context, "hardware_id");
        // The random id is made only once: later calls find the saved value, so it stays the same
        // until the app's preferences are cleared.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            CommonUtils.savePreferences(context, "hardware_id", id);
        }
        return id;
    }

    @Override
    public void onClick(View v) {
        // The login button and the register link share this listener, and any view other than the
        // link counts as a login tap.
        if (v.getId() == registerHere_.getId()) {
            startActivity(new Intent(this, RegisterActivity.class));
            return;
        }
        // The email is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces count as part of it.
        String email = etEmail_.getText().toString().trim();
        String password = etPassword_.getText().toString();
        // The checks stop at the first empty field, so only one field error is shown at a time.
        if (email.isEmpty()) {
            etEmail_.setError(getString(R.string.please_enter_your_email_id));
            return;
        }
        if (password.isEmpty()) {
            etPassword_.setError(getString(R.string.please_enter_password));
            return;
        }
        // An offline tap returns before the loading dialog is shown, so this path has nothing to
        // dismiss.
        if (!CommonUtils.isOnline(this)) {
            DialogUtil.showNoInternetToast(this);
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.email = email;
        loginRequest.password = password;
        loginRequest.hardware_id = getHardwareId(this);
        loginRequest.hardware_type = "android";
        // Each callback branch below dismisses this dialog first, whether the sign-in worked or
        // not.
        DialogUtil.showLoadingDialog(this);
        RetrofitClient.getInstance()
                .getApi()
                .callLoginApi(loginRequest)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        DialogUtil.dismissLoadingDialog();
                        LoginResponse loginResponse = response.body();
                        // A non-2xx answer or an empty body shows the HTTP code after the text,
                        // e.g. "...-500".
                        if (!response.isSuccessful() || loginResponse == null) {
                            Toast.makeText(LoginActivity.this, getString(R.string.server_didnt_respond) + "-" + response.code(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // HTTP can succeed while the sign-in fails. Success must be exactly the
                        // string "1" and login data must be present. Otherwise the server's msg is
                        // shown, or a generic text when msg is null.
                        if (!"1".equals(loginResponse.getSuccess()) || loginResponse.getLogin_data() == null) {
                            Toast.makeText(LoginActivity.this, loginResponse.getMsg() != null ? loginResponse.getMsg() : getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The session is written before leaving, so the next launch finds
                        // individual_id in onCreate and skips the form.
                        saveSession(loginResponse.getLogin_data());
                        openHome();
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        DialogUtil.dismissLoadingDialog();
                        Toast.makeText(LoginActivity.this, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** individual_id and userId both hold the signed-in user's id (Cart and BookPackageActivity read one each). */
    private void saveSession(LoginData loginData) {
        CommonUtils.savePreferences(this, "individual_id", loginData.getUser_id());
        CommonUtils.savePreferences(this, "userId", loginData.getUser_id());
        CommonUtils.savePreferences(this, "notification_u_id", loginData.getNotification_u_id());
        // phone_no is written only when the server sends a mobile, so a missing one leaves any
        // earlier stored value in place.
        if (loginData.getMobile() != null) {
            CommonUtils.savePreferences(this, "phone_no", loginData.getMobile());
        }
    }

    /**
     * finish takes the login screen off the back stack, so Back from home does not return here.
     */
    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
