/*
 * Collects an email and password, sends them with the stored user id through AddAccountViewModel,
 * and reacts to the server's reply text. onCreate binds the views, gets the view model, registers
 * the reply observer and attaches the submit and show-password listeners. The observer picks an
 * outcome by exact message: a reader reply stores the typed credentials and the returned user id
 * and type in preferences before opening HomeActivity, an admin reply opens HomeActivity without
 * storing anything, and an incorrect-credentials reply only shows a toast. onDestroy clears the
 * view model's reply.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.library.ebel.R;
import com.library.ebel.model.request.AddAccountRequest;
import com.library.ebel.model.response.ViewAccount;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.viewmodels.AddAccountViewModel;

public class AddAccount extends AppCompatActivity {

    EditText email_, password_;
    TextView add_;
    private CheckBox cbLock;
    private AddAccountViewModel addAccountViewModel;
    /**
     * uid is read once in onCreate from the "userId" preference and goes into every request built
     * on this screen.
     */
    String msg, uid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);

        email_ =findViewById(R.id.etEmail);
        password_ =findViewById(R.id.etPassword);
        cbLock=findViewById(R.id.cbLock);
        add_ =findViewById(R.id.add);


        uid = CommonUtils.getPreferences(this, "userId");

        addAccountViewModel = new ViewModelProvider(this).get(AddAccountViewModel.class);

        // The observer is bound to this activity's lifecycle, so replies reach it only while the
        // screen is at least started.
        initObserver();

        add_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAccountNew();
            }
        });


        // Checked means visible: HideReturnsTransformationMethod shows the characters plainly,
        // while PasswordTransformationMethod masks them again.
        cbLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // show password
                password_.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // hide password
                password_.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

    }



    private void initObserver() {
        addAccountViewModel.getAddResponseMutableLiveData().observe(this, addObserver);
    }

    /**
     * Reports only the first empty field, email before password, and builds no request until both
     * have text; isEmpty checks length only, so spaces count as input.
     */
    private void AddAccountNew() {

        String email = email_.getText().toString();
        String password = password_.getText().toString();

        if (email.isEmpty()) {
            Toast.makeText(this, "Please enter email", Toast.LENGTH_SHORT).show();
            return;
        } else if (password.isEmpty()) {
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
            return;
        }

        AddAccountRequest addAccountRequest = new AddAccountRequest(uid, email, password);
        addAccountViewModel.addAccount(addAccountRequest);

    }

    /**
     * Each branch needs an exact string match, so a reply with any other text, casing or spacing
     * changes nothing on screen.
     */
    private final Observer<ViewAccount> addObserver = new Observer<ViewAccount>() {
        @Override
        public void onChanged(ViewAccount viewAccount) {
            if (viewAccount != null) {

                if(viewAccount.getMsg().equals("Institute Reader Added Successfully"))
                {

                    // Reads the fields again when the reply arrives rather than using the values
                    // sent, so they hold whatever the fields contain at that moment.
                    CommonUtils.savePreferences(AddAccount.this,"institute_reader_email",email_.getText().toString());
                    CommonUtils.savePreferences(AddAccount.this,"institute_reader_password",password_.getText().toString());

                    // For the reader reply, getData().getIr() is dereferenced directly, and both
                    // numbers are stored as strings through String.valueOf.
                    CommonUtils.savePreferences(AddAccount.this,"LoginuserID",String.valueOf(viewAccount.getData().getIr().getUser_id()));
                    CommonUtils.savePreferences(AddAccount.this,"LoginuserType",String.valueOf(viewAccount.getData().getIr().getUser_type()));



                    Intent intent = new Intent(AddAccount.this, HomeActivity.class);
                    startActivity(intent);
                    finish();

                    Toast.makeText(AddAccount.this, "Your account has been successfully added", Toast.LENGTH_SHORT).show();

                }
                if(viewAccount.getMsg().equals("Incorrect Email or Password !"))
                {
                    Toast.makeText(AddAccount.this, "Password is incorrect", Toast.LENGTH_SHORT).show();

                }


                if(viewAccount.getMsg().equals("Institute Admin Added Successfully"))
                {
                    Intent intent = new Intent(AddAccount.this, HomeActivity.class);
                    startActivity(intent);
                    finish();

                    Toast.makeText(AddAccount.this, "Your account has been successfully added", Toast.LENGTH_SHORT).show();

                }

            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the stored reply to null as the screen goes away; the observer's null check already
        // ignores a null value.
        addAccountViewModel.setAddResponseMutableLiveData(null);
    }


}
