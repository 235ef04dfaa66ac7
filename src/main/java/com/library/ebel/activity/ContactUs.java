/*
 * Sends a contact message for the user whose name, phone and email arrive as intent extras. Clicks
 * on the submit button, back arrow, phone number and email address all go to onClick, which posts
 * a ContactUsRequest through ContactUsViewModel, closes the screen, opens the dialer or opens an
 * email chooser. The reply comes back through LiveData to ContactUsObserver, which closes the
 * loading dialog that submit opened, and onPause clears the stored reply.
 */
package com.library.ebel.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;
import com.library.ebel.model.request.ContactUsRequest;
import com.library.ebel.model.response.ContactUsResponse;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.ContactUsViewModel;

public class ContactUs extends AppCompatActivity implements View.OnClickListener{
    private ContactUsViewModel contactUsViewModel;
    TextInputEditText message_;
    Button submit_;
    private TextView phone_no_, email_id_;
    private ImageView back_;
    String name, phone, email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        contactUsViewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);

        initComponentViews();
        initListeners();
        initObserver();

        Intent intent = getIntent();

        // Missing extras come back null; they are only logged here and passed unchanged into the
        // request on submit.
        name = intent.getStringExtra("fname");
        phone = intent.getStringExtra("phone");
        email = intent.getStringExtra("email");
        Log.d("contact", name+","+phone+","+email);
    }



    private void initObserver() {
        // With this activity as owner, replies reach the observer only while the activity is at
        // least started, and the observer is removed on destroy.
        contactUsViewModel.getContactUsResponseMutableLiveData().observe(this, ContactUsObserver);
    }

    private void initListeners() {
        submit_.setOnClickListener(this);
        back_.setOnClickListener(this);
        phone_no_.setOnClickListener(this);
        email_id_.setOnClickListener(this);

    }

    private void initComponentViews() {
        message_ = findViewById(R.id.message);
        submit_ = findViewById(R.id.submit);
        back_ = findViewById(R.id.back);
        phone_no_ = findViewById(R.id.phone_no);
        email_id_ = findViewById(R.id.email_id);
    }



    private final Observer<ContactUsResponse> ContactUsObserver = new Observer<ContactUsResponse>() {
        @Override
        public void onChanged(ContactUsResponse contactUsResponse) {
            // Both branches dismiss the loading dialog opened by submit, so it closes whether a
            // reply or null arrives; only a real reply clears the message box and shows its msg.
            if (contactUsResponse != null) {
                DialogUtil.dismissPostLoadingDialog();
                message_.setText("");
                Toast.makeText(ContactUs.this, ""+contactUsResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                DialogUtil.dismissPostLoadingDialog();
            }
        }

    };

    @Override
    public void onClick(View v) {
        // The message is read on every click but only submit uses it; trimming makes a message of
        // only spaces count as empty.
        String message = message_.getText().toString().trim();

        if (v.getId() == submit_.getId()) {
            if (message.isEmpty()) {
                Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show();
                return;
            }else{
                DialogUtil.showPostLoadingDialog(this);
                // Arguments follow the constructor's order of name, email, phone, message, not the
                // order the fields are declared in.
                ContactUsRequest request = new ContactUsRequest(name, email, phone, message);
                contactUsViewModel.ContactUs(request);

            }
        }
        if(v.getId() == back_.getId()){
            finish();
        }
        if(v.getId() == phone_no_.getId()){
            Call();
        }
        if(v.getId() == email_id_.getId()){
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", getString(R.string.email_contact), null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Enter Subject Here");
            startActivity(Intent.createChooser(intent, "Select an email client"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the stored reply means an observer attached later, for example after the
        // activity is recreated, does not receive the old reply and repeat its toast.
        if(contactUsViewModel.getContactUsResponseMutableLiveData().getValue() != null) {
            contactUsViewModel.setContactUsResponseMutableLiveData(null);
        }
    }

    public void Call(){
        Toast.makeText(this, "clicked", Toast.LENGTH_LONG).show();
        // ACTION_DIAL only fills the dialer with the number, so no call permission is needed; the
        // catch covers a device with no app for tel: links.
        Uri number = Uri.parse("tel:"+getString(R.string.phone_contact));
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        try {
            startActivity(callIntent);
        } catch (SecurityException | ActivityNotFoundException s){
            Toast.makeText(this,  "An error occurred", Toast.LENGTH_LONG).show();
        }
    }
}
