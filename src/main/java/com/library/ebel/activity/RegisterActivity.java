/*
 * Registers a reader in two server rounds. onClick checks the required fields and asks the view
 * model to check the mobile. On error 200, mobileCheckObserver sends the registration built from
 * the form. registerObserver then shows the answer and closes on success. The loading dialog from
 * onClick stays open across both rounds and is dismissed on whichever path ends them.
 * firebaseToken is filled asynchronously in onCreate and may still be null when the registration
 * is built.
 */
package com.library.ebel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.library.ebel.R;
import com.library.ebel.model.request.RegisterModel;
import com.library.ebel.model.request.Token;
import com.library.ebel.model.response.MobileCheck;
import com.library.ebel.model.response.TestRegisterResponse;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.LoginRegisterViewModel;

/**
 * Registers an individual reader: the mobile number is checked first, then the account is created
 * and the screen returns to sign-in.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private LoginRegisterViewModel loginRegisterViewModel;
    private TextInputEditText firstName_, lastName_, email_, mobile_, password_, referral_;
    private MaterialButton register_;
    private MaterialTextView loginHere_;
    /**
     * Set by the push-token callback. It stays null without a configured Firebase app or when the
     * token has not yet arrived.
     */
    private String firebaseToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        loginRegisterViewModel = new ViewModelProvider(this).get(LoginRegisterViewModel.class);
        firstName_ = findViewById(R.id.firstNameTextInputEditText);
        lastName_ = findViewById(R.id.lastNameTextInputEditText);
        email_ = findViewById(R.id.emailTextInputEditText);
        mobile_ = findViewById(R.id.registerMobNoTextInputEditText);
        password_ = findViewById(R.id.registerPasswordTextInputEditText);
        referral_ = findViewById(R.id.referralCodeTextInputEditText);
        register_ = findViewById(R.id.registerMaterialButton);
        loginHere_ = findViewById(R.id.loginHereMaterialTextView);
        register_.setOnClickListener(this);
        loginHere_.setOnClickListener(this);
        // The repository's LiveData outlive this screen: clear old answers before observing.
        loginRegisterViewModel.setMobileCheckMutableLiveData(null);
        loginRegisterViewModel.setRegisterResponseMutableLiveData(null);
        loginRegisterViewModel.getMobileCheckMutableLiveData().observe(this, mobileCheckObserver);
        loginRegisterViewModel.getRegisterResponseMutableLiveData().observe(this, registerObserver);
        // The push token of a not yet registered user; there is none without a configured Firebase app.
        if (!FirebaseApp.getApps(this).isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(t -> {
                firebaseToken = t;
                Token token = new Token();
                token.token = t;
                loginRegisterViewModel.SendToken(token);
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == loginHere_.getId()) {
            finish();
            return;
        }
        // Last name and referral are optional. The loop stops at the first empty required field,
        // checking them in this order.
        for (TextInputEditText field : new TextInputEditText[]{firstName_, email_, mobile_, password_}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.required_field));
                return;
            }
        }
        // A false return means nothing was sent, so no loading dialog is opened.
        if (loginRegisterViewModel.CheckMobile(mobile_.getText().toString().trim())) {
            DialogUtil.showLoadingDialog(this);
        } else {
            DialogUtil.showNoInternetToast(this);
        }
    }

    private final Observer<MobileCheck> mobileCheckObserver = new Observer<MobileCheck>() {
        @Override
        public void onChanged(MobileCheck mobileCheck) {
            if (mobileCheck == null) {
                return;
            }
            // Cleared at once so the same answer is not delivered again, e.g. after the screen is
            // recreated, and cannot start a second registration.
            loginRegisterViewModel.setMobileCheckMutableLiveData(null);
            // Any error other than 200 ends the flow here, with the server's text shown on the
            // mobile field.
            if (mobileCheck.getError() != 200) {
                DialogUtil.dismissLoadingDialog();
                mobile_.setError(mobileCheck.getMsg());
                return;
            }
            // User type 1 is the individual reader this endpoint registers.
            RegisterModel registerModel = new RegisterModel("1", email_.getText().toString().trim(),
                    password_.getText().toString(), firstName_.getText().toString().trim(),
                    lastName_.getText().toString().trim(), mobile_.getText().toString().trim(),
                    referral_.getText().toString().trim(), LoginActivity.getHardwareId(RegisterActivity.this),
                    "android", firebaseToken, null, null);
            // When the request is sent the dialog stays open, and registerObserver dismisses it.
            if (!loginRegisterViewModel.registerUser(registerModel)) {
                DialogUtil.dismissLoadingDialog();
                DialogUtil.showNoInternetToast(RegisterActivity.this);
            }
        }
    };

    private final Observer<TestRegisterResponse> registerObserver = new Observer<TestRegisterResponse>() {
        @Override
        public void onChanged(TestRegisterResponse registerResponse) {
            if (registerResponse == null) {
                return;
            }
            DialogUtil.dismissLoadingDialog();
            // Cleared like the mobile check, so a recreated screen does not toast and finish a
            // second time.
            loginRegisterViewModel.setRegisterResponseMutableLiveData(null);
            Toast.makeText(RegisterActivity.this, registerResponse.getMsg(), Toast.LENGTH_SHORT).show();
            // Any other error keeps the form filled so the user can correct it, and the toast
            // carries the server's reason.
            if (registerResponse.getError() == 200) {
                // Back to sign-in, which started this screen.
                finish();
            }
        }
    };
}
