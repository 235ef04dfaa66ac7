/*
 * Shows the signed-in user's account screen. It reads the stored individual id, asks
 * AccountDetailViewModel for the account details, and fills the profile fields and wallet from the
 * LiveData result. When no result or no connection is available, it shows a retry button instead.
 * The fetched name, phone, email, address and share message are cached in fields so the edit
 * screen, contact screen and referral dialog can reuse them. A single Dialog instance hosts the
 * referral form; sending a referral goes back through the same view model, and the reply closes
 * the dialog. The bottom bar routes to sibling screens and shows a cart badge.
 */
package com.library.ebel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;
import com.library.ebel.model.request.Referral;
import com.library.ebel.model.response.Account_Detail;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.viewmodels.AccountDetailViewModel;

public class MyAccount extends AppCompatActivity implements View.OnClickListener{

    private ImageView back_;
    TextView name_,phone_,email_,wallet_,address_;
    private Button retry_;
    private LinearLayout linear8_,linear9_;
    Dialog dialog;
    BottomNavigationView bottomNavigationView;
    AppCompatButton point_,edit_,contact_;
    private MaterialButton notification_;
    /**
     * Cached copies of the last successful account load. They stay null until the first response
     * with code 200, so screens opened before then receive null extras and the share text is null.
     */
    String individual_id,name_s,lname_s,phone_s,email_s,address_s,msg_,wallet_s;


    private AccountDetailViewModel accountDetailViewModel;
    /**
     * Handles the referral reply: a non-null response closes the shared referral dialog and shows
     * the server message. The empty-string concatenation turns a null message into the text null
     * rather than failing.
     */
    private final Observer<GeneralResponse> generalObserver = new Observer<GeneralResponse>() {
        @Override
        public void onChanged(GeneralResponse generalResponse) {
            if(generalResponse!=null){
                dialog.dismiss();
                Toast.makeText(MyAccount.this, ""+generalResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * A non-null result shows the detail panels and hides retry even when the code is not 200; in
     * that case the text views keep their old contents. A null result is the signal to show retry
     * instead.
     */
    private final Observer<Account_Detail> accountDetailObserver = new Observer<Account_Detail>() {
        @Override
        public void onChanged(Account_Detail account_detail) {
            if (account_detail!=null){
                retry_.setVisibility(View.GONE);
                linear8_.setVisibility(View.VISIBLE);
                linear9_.setVisibility(View.VISIBLE);

                // Only code 200 refreshes the cached fields and the views; any other code leaves
                // the screen as it was.
                if(account_detail.getError()==200) {
                    msg_=account_detail.getShare_msg();
                    name_s= account_detail.getData().getFname();
                    lname_s = account_detail.getData().getLname();
                    phone_s = account_detail.getData().getMobile();
                    email_s = account_detail.getData().getEmail();
                    address_s = account_detail.getData().getAddress();
                    // With no last name the shown name is just the first name, e.g. Fname A with a
                    // null Lname shows A rather than A null.
                    if(account_detail.getData().getLname()!=null){
                        name_.setText(account_detail.getData().getFname() + " " + account_detail.getData().getLname());
                    }
                    else{
                        name_.setText(account_detail.getData().getFname());
                    }
                    phone_.setText(account_detail.getData().getMobile());
                    email_.setText(account_detail.getData().getEmail());
                    address_.setText(account_detail.getData().getAddress());
                    // Prefixes the rupee sign and a space to whatever String.valueOf renders for
                    // the wallet amount.
                    wallet_.setText("\u20b9 "+String.valueOf(account_detail.getData().getWallet_amount()));
                }
            }
            else{
                //show retry
                retry_.setVisibility(View.VISIBLE);
                linear8_.setVisibility(View.GONE);
                linear9_.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // One Dialog is created per activity and reused by every referral popup; generalObserver
        // dismisses this same instance.
        dialog = new Dialog(this);
        accountDetailViewModel = new ViewModelProvider(this).get(AccountDetailViewModel.class);
        initComponentViews();
        initListeners();
        // The request starts before the observers attach. This still works because LiveData hands
        // an observer its latest value once the activity is started, so an early result is not
        // lost.
        individual_id = CommonUtils.getPreferences(this,"individual_id");
        accountDetailViewModel.GetAccountDetails(individual_id);
        initObservers();
        back_.setOnClickListener(this);
        bottomNav();

        // This offline check only changes visibility, since the request above has already been
        // issued. A later result can still hide retry again through the observer.
        if (!CommonUtils.isOnline(this)){
            retry_.setVisibility(View.VISIBLE);
            linear8_.setVisibility(View.GONE);
            linear9_.setVisibility(View.GONE);
        }
        retry_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online taps re-issue the request and leave the panels to the observer; offline
                // taps keep retry shown and explain why.
                if (CommonUtils.isOnline(MyAccount.this)){
                    accountDetailViewModel.GetAccountDetails(individual_id);
                }else{
                    retry_.setVisibility(View.VISIBLE);
                    linear8_.setVisibility(View.GONE);
                    linear9_.setVisibility(View.GONE);
                    Toast.makeText(MyAccount.this, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must run before initListeners and bottomNav, which dereference these views.
     */
    private void initComponentViews() {
        point_=(AppCompatButton)findViewById(R.id.point);
        linear8_ = findViewById(R.id.linear8);
        linear9_ = findViewById(R.id.linear9);
        retry_ = findViewById(R.id.retry);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        contact_=findViewById(R.id.contact);
        name_ = findViewById(R.id.name);
        back_ = findViewById(R.id.back);
        email_=findViewById(R.id.email);
        phone_=findViewById(R.id.phone);
        wallet_=findViewById(R.id.wallet);
        notification_= findViewById(R.id.notification);
        address_ = findViewById(R.id.address);
        edit_=findViewById(R.id.edit);
    }

    private void initListeners() {
        notification_.setOnClickListener(this);
        edit_.setOnClickListener(this);
        contact_.setOnClickListener(this);
        point_.setOnClickListener(this);
    }

    private void initObservers() {
        accountDetailViewModel.getAccount_detailMutableLiveData().observe(this,accountDetailObserver);
        accountDetailViewModel.getGeneralResponseMutableLiveData().observe(this,generalObserver);
    }

    /**
     * Serves the back, notification, edit, contact and referral buttons registered in onCreate and
     * initListeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.notification:
                startActivity(new Intent(this,NotificationActivity.class));
                break;
            case R.id.back:
                // Back opens the home screen without finishing this one, unlike the system back
                // handling below.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.edit:
                Intent intent=new Intent(this,EditAccount.class);
                // Edit forwards the cached profile values; contact below forwards the same values
                // without the address.
                intent.putExtra("fname",name_s);
                intent.putExtra("lname",lname_s);
                intent.putExtra("phone",phone_s);
                intent.putExtra("email",email_s);
                intent.putExtra("address",address_s);
                startActivity(intent);                break;
            case R.id.contact:
                Intent intent2=new Intent(this,ContactUs.class);
                intent2.putExtra("fname",name_s);
                intent2.putExtra("lname",lname_s);
                intent2.putExtra("phone",phone_s);
                intent2.putExtra("email",email_s);
                startActivity(intent2);
                break;
            case R.id.point:
                CustomAlert();
                break;
        }
    }

    /**
     * Builds the referral popup on each call: the content view on the shared Dialog is reset and
     * fresh listeners are attached to its new views. The email path closes only when the referral
     * reply reaches generalObserver, while the share path closes at once.
     */
    private void CustomAlert() {
        //dialog box call
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextInputEditText emailTextInputEditText_=(TextInputEditText) dialog.findViewById(R.id.emailTextInputEditText);
        MaterialButton email_share=(MaterialButton)dialog.findViewById(R.id.email_share);
        MaterialButton whatsapp_share=(MaterialButton)dialog.findViewById(R.id.whatsapp_share);
        email_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailToShare= emailTextInputEditText_.getText().toString();
                // Validation runs in order: empty input first, then the platform email pattern.
                // Only input passing both becomes a Referral with the stored individual id.
                if(emailToShare.isEmpty()){
                    Toast.makeText(MyAccount.this, "Please enter email!", Toast.LENGTH_SHORT).show();
                }
                else{
                    if(!Patterns.EMAIL_ADDRESS.matcher(emailToShare).matches()) {
                        Toast.makeText(MyAccount.this, "Enter valid Email address !", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Referral referral = new Referral(individual_id, emailToShare);
                        accountDetailViewModel.SendReferral(referral);
                    }
                }
            }
        });
        whatsapp_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Looks up the target package before sending. getPackageInfo throws when the
                // package is absent, which skips the share and shows a toast; the dialog is
                // dismissed in either case.
                PackageManager packageManager = getPackageManager();
                try {
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    // msg_ comes from the last successful account load and is null before one
                    // arrives.
                    String text = msg_;

                    // throws NameNotFoundException when WhatsApp is not installed
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(whatsappIntent, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(MyAccount.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Marks the account tab, sets a black cart badge and routes the other tabs.
     */
    public void bottomNav(){
        bottomNavigationView.setSelectedItemId(R.id.account);
        String cart_count=CommonUtils.getPreferences(this,"0");
        BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.cart);
        badgeDrawable.setBackgroundColor(Color.parseColor("#000000"));
        // The badge number is set only when the stored value is all digits, e.g. 3 shows 3. An
        // empty or non-numeric value leaves the badge without a number.
        if(cart_count.matches("\\d+")){
            badgeDrawable.setNumber(Integer.parseInt(cart_count));
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                                                                     @Override
                                                                     public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                                                                         switch (item.getItemId()){
                                                                             // Each other tab starts its screen with transitions
                                                                             // disabled and finishes this one so screens do not
                                                                             // stack. The account tab just keeps the selection,
                                                                             // and unknown ids return false so the selection does
                                                                             // not change.
                                                                             case R.id.home:
                                                                                 startActivity(new Intent(getApplicationContext(),HomeActivity.class));
                                                                                 overridePendingTransition(0,0);
                                                                                 finish();
                                                                                 return true;
                                                                             case R.id.wishlist:
                                                                                 startActivity(new Intent(getApplicationContext(),WishList.class));
                                                                                 overridePendingTransition(0,0);
                                                                                 finish();
                                                                                 return true;
                                                                             case R.id.cart:
                                                                                 startActivity(new Intent(getApplicationContext(),Cart.class));
                                                                                 overridePendingTransition(0,0);
                                                                                 finish();
                                                                                 return true;
                                                                             case R.id.buybook:
                                                                                 startActivity(new Intent(getApplicationContext(),BuyBook.class));
                                                                                 overridePendingTransition(0,0);
                                                                                 finish();
                                                                                 return true;
                                                                             case R.id.account:
                                                                                 return true;
                                                                         }
                                                                         return false;
                                                                     }
                                                                 }
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the menu item at index 3 whenever the screen returns to the foreground.
        bottomNavigationView.getMenu().getItem(3).setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity, then the home screen is opened without an
        // animation; the later finish call repeats that.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }
}
