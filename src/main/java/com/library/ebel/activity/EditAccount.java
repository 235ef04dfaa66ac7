/*
 * Lets the user edit name, mobile number and address. onCreate reads individual_id from
 * preferences and pre-fills the form from intent extras. The update button validates the fields
 * and sends an EditAccountRequest through AccountDetailViewModel. The observer on the edit
 * LiveData reloads the account details and confirms when the reply carries code 200.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;
import com.library.ebel.model.request.EditAccountRequest;
import com.library.ebel.model.response.Account_Detail;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.viewmodels.AccountDetailViewModel;

public class EditAccount extends AppCompatActivity implements View.OnClickListener {


    private TextInputEditText firstName_, lastName_, address_, registerMobNo_;
    private MaterialButton update_;
    private String fname;
    private String lname;
    private String phone;
    private String email;
    private String address;
    private String individual_id;
    private AccountDetailViewModel accountDetailViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);

        // The id comes from stored preferences rather than the intent and is reused for both the
        // edit request and the reload after success.
        individual_id = CommonUtils.getPreferences(this,"individual_id");

        accountDetailViewModel = new ViewModelProvider(this).get(AccountDetailViewModel.class);


        initObservers();
        initComponents();
        initListener();

        Intent intent = getIntent();
        fname = intent.getStringExtra("fname");
        lname = intent.getStringExtra("lname");
        phone = intent.getStringExtra("phone");
        email = intent.getStringExtra("email");
        address = intent.getStringExtra("address");

        // Pre-filling must come after initComponents, which looks up these views; a missing extra
        // is null and leaves its field blank.
        firstName_.setText(fname);
        lastName_.setText(lname);
        registerMobNo_.setText(phone);
        address_.setText(address);
    }

    private void initListener() {
        update_.setOnClickListener(this);
    }

    private void initComponents() {
        firstName_ = findViewById(R.id.firstName);
        lastName_ = findViewById(R.id.lastName);
        registerMobNo_ = findViewById(R.id.registerMobNo);
        address_ = findViewById(R.id.address);
        update_ = findViewById(R.id.updates);
    }



    private void editAccountDetail() {

        String firstname = firstName_.getText().toString();
        String lastname = lastName_.getText().toString();
        String mobileno = registerMobNo_.getText().toString();
        String address = address_.getText().toString();

        // Checks run in order and the first failure shows its toast and returns, so only one
        // message appears. Last name is never checked and may be empty. Values are not trimmed, so
        // a field holding only spaces passes the empty checks.
        if (firstname.equals("")) {
            Toast.makeText(this, "Please enter first name", Toast.LENGTH_SHORT).show();
            return;
        } else if (mobileno.equals("")) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
            return;
        } else if (mobileno.length() < 10) {

            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
            return;
        } else if (address.equals("")) {
            Toast.makeText(this, "Please enter address", Toast.LENGTH_SHORT).show();
            return;
        } else {

            // Argument order is id, mobile number, first name, last name, address.
            EditAccountRequest editAccountRequest = new EditAccountRequest(individual_id,mobileno,firstname,lastname,address);
            accountDetailViewModel.EditAccountDetails(editAccountRequest);

        }
    }

    private void  initObservers() {
        accountDetailViewModel.getEditaccount_detailMutableLiveData().observe(this, accountDetailObserver);
    }
    private final Observer<Account_Detail> accountDetailObserver = new Observer<Account_Detail>() {
        @Override
        public void onChanged(Account_Detail account_detail) {

            // A value of 200 from getError() is treated as success; a null reply or any other code
            // shows nothing.
            if(account_detail != null && account_detail.getError() == 200){
                // Fetching the details again refreshes the account data held by the view model
                // after the change.
                accountDetailViewModel.GetAccountDetails(individual_id);
                Toast.makeText(EditAccount.this, "Account updated successfully", Toast.LENGTH_SHORT).show();

            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the update button is registered with this listener, so every click runs the update.
        editAccountDetail();
    }
}
