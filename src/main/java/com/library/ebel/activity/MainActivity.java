/*
 * Hosts the app's fragments in flFragment under a navigation drawer. On first creation it shows
 * the home fragment, wires an ActionBarDrawerToggle to the drawer layout, and opens the drawer
 * from the left toolbar image.
 */
package com.library.ebel.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.library.ebel.R;
import com.library.ebel.fragments.Account;
import com.library.ebel.fragments.CartFragment;
import com.library.ebel.fragments.HomeFragment;
import com.library.ebel.fragments.Library;
import com.library.ebel.fragments.Search;

public class MainActivity extends AppCompatActivity {


    ImageView toolbarLeft_ ;
    BottomNavigationView bottomNavigationView;
    /**
     * Fragment instances are created with the activity; onCreate shows the store fragment
     * (home) in flFragment.
     */
    Library library = new Library();
    Search search = new Search();
    HomeFragment home = new HomeFragment();
    Account account = new Account();
    CartFragment cart = new CartFragment();


    // the drawer layout
    public DrawerLayout drawerLayout;
    // the actionbar toggle of the drawer
    public ActionBarDrawerToggle actionBarDrawerToggle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.my_drawer_layout);
        toolbarLeft_ = findViewById(R.id.ivToolbarLeft);
        // This runs only on first creation. After recreation the fragment manager restores the
        // shown fragment itself, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, home).commit();
        }
        // pass the Open and Close toggle reference to the drawer
        // toggle
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        toolbarLeft_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.LEFT opens the drawer attached to the left edge, so the layout must have
                // a drawer there.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes the home item when it opens or closes the drawer; other items go to
        // the default handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
