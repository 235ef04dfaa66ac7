package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.library.ebel.R;

/**
 * My Library: the hub the other screens return to. Its bottom navigation opens the store, the
 * wishlist, the account and the cart, as their own bottom navigations do.
 */
public class HomeActivity extends AppCompatActivity {

    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNav();
    }

    public void bottomNav() {
        bottomNavigationView.setSelectedItemId(R.id.home);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            Class<?> screen;
            switch (item.getItemId()) {
                case R.id.buybook:
                    screen = BuyBook.class;
                    break;
                case R.id.wishlist:
                    screen = WishList.class;
                    break;
                case R.id.account:
                    screen = MyAccount.class;
                    break;
                case R.id.cart:
                    screen = Cart.class;
                    break;
                default:
                    return true;
            }
            startActivity(new Intent(getApplicationContext(), screen));
            overridePendingTransition(0, 0);
            finish();
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }
}
