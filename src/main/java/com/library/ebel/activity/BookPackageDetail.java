/*
 * Shows one book package and adds it to the package cart, with requests sent through
 * BookDetailsViewModel. onCreate shows the passed title at once, wires the image pager and the
 * books list to the ViewModel's adapter, and subscribes to the detail and add-to-cart LiveData.
 * load then asks for the detail, whose answer hides the progress bar and fills the screen. A cart
 * answer opens a dialog that can go on to the package cart, and onPause resets both LiveData
 * values so they are not replayed.
 */
package com.library.ebel.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.ebel.adapter.ViewAdapter;
import com.library.ebel.databinding.ActivityBookPackageDetail3Binding;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.model.response.AddToCartFromPackage;
import com.library.ebel.model.response.BookPackageDetailResponse;
import com.library.ebel.model.response.BookPackageDetail_Data;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.BookDetailsViewModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One institute package (int extra "booksId", String extra "title"): its detail and books from
 * book-package-details, and adding it to the package cart as BookPackageActivity does.
 */
public class BookPackageDetail extends AppCompatActivity {

    private ActivityBookPackageDetail3Binding binding;
    private BookDetailsViewModel bookDetailsViewModel;
    private ViewAdapter viewAdapter;
    private String userId;
    private int booksId;

    private final Observer<BookPackageDetailResponse> packageDetailObserver = new Observer<BookPackageDetailResponse>() {
        @Override
        public void onChanged(BookPackageDetailResponse response) {
            // Null comes from the onPause reset and is skipped; any real answer hides the progress
            // bar.
            if (response != null) {
                binding.pb.setVisibility(View.GONE);
                if (response.getError() == 200 && response.getData() != null) {
                    showPackage(response);
                } else {
                    Toast.makeText(BookPackageDetail.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private final Observer<AddToCartFromPackage> addToCartObserver = new Observer<AddToCartFromPackage>() {
        @Override
        public void onChanged(AddToCartFromPackage addToCartFromPackage) {
            if (addToCartFromPackage != null) {
                DialogUtil.dismissLoadingDialog();
                // The dialog shows the server message whether or not the add succeeded.
                msgDialog(addToCartFromPackage.getMsg());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookPackageDetail3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bookDetailsViewModel = new ViewModelProvider(this).get(BookDetailsViewModel.class);
        // The package cart request is keyed by the "userId" preference, not individual_id.
        userId = CommonUtils.getPreferences(this, "userId");
        // A missing id gives 0, which is still requested.
        booksId = getIntent().getIntExtra("booksId", 0);
        // Shown until the detail answer replaces it with the package's own title.
        binding.bookNameMaterialTextView.setText(getIntent().getStringExtra("title"));
        viewAdapter = new ViewAdapter(this);
        binding.viewPager.setAdapter(viewAdapter);
        binding.bookDetailsLayout.bookNamesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.bookDetailsLayout.bookNamesRecyclerView.setAdapter(bookDetailsViewModel.bookNameListAdapter_);
        bookDetailsViewModel.getBookPackageDetailMutableLiveData().observe(this, packageDetailObserver);
        bookDetailsViewModel.getAddToCartFromPackageMutableLiveData().observe(this, addToCartObserver);
        binding.left.setOnClickListener(v -> finish());
        binding.buyEbookMaterialTextView.setOnClickListener(v -> addToCart());
        binding.bookDetailSwipeRefreshLayout.setOnRefreshListener(() -> {
            load();
            // The swipe spinner stops at once; the progress bar stands in for it while loading.
            binding.bookDetailSwipeRefreshLayout.setRefreshing(false);
        });
        load();
    }

    private void load() {
        // A false return is handled as no connection; the progress bar shows only for an accepted
        // request.
        if (!bookDetailsViewModel.getBookPackageDetail(String.valueOf(booksId))) {
            DialogUtil.showNoInternetToast(this);
        } else {
            binding.pb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The sale price is the MRP less its discount percent, rounded. For example, price 1000 at 15
     * % gives 1000 - 0.15 * 1000 = 850, shown as ₹850 before the MRP and the percent.
     */
    private void showPackage(BookPackageDetailResponse response) {
        BookPackageDetail_Data data = response.getData();
        binding.bookNameMaterialTextView.setText(data.getTitle());
        // The image name from the answer becomes a full URL through RetrofitClient.imageUrl.
        viewAdapter.setStringArrayList(new ArrayList<>(Collections.singletonList(RetrofitClient.imageUrl(data.getImage()))));
        binding.descriptionReadMoreTextView.setText(data.getDescription());
        // Same price rule as the package list: MRP less the discount percent, rounded.
        binding.free.setText("₹" + Math.round(data.getPrice() - data.getDiscount() / 100.0 * data.getPrice())
                + "  MRP ₹" + data.getPrice() + "  " + data.getDiscount() + " % Off");
        binding.bookDetailsLayout.bookDetailsBookNameMaterialTextView.setText(data.getTitle());
        binding.bookDetailsLayout.bookDetailsBookDescMaterialTextView.setText(data.getDescription());
        bookDetailsViewModel.bookNameListAdapter_.setBookLists_data(response.getBooks_list());
    }

    private void addToCart() {
        if (!bookDetailsViewModel.addToCartFromPackage(new AddToCartFromPackageRequest(userId, String.valueOf(booksId)))) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog(this);
        }
    }

    private void msgDialog(String msg) {
        // Go to cart opens Cart with the int extra packagecart set to 1; Cancel just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("Package")
                .setMessage(msg)
                .setPositiveButton("Go to cart", (di, i) -> {
                    Intent intent = new Intent(this, Cart.class);
                    intent.putExtra("packagecart", 1);
                    startActivity(intent);
                    di.dismiss();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The repository keeps its results: clear them so they are not shown again on return.
        if (bookDetailsViewModel.getAddToCartFromPackageMutableLiveData().getValue() != null) {
            bookDetailsViewModel.setAddToCartFromPackageMutableLiveData(null);
        }
        if (bookDetailsViewModel.getBookPackageDetailMutableLiveData().getValue() != null) {
            bookDetailsViewModel.setBookPackageDetailMutableLiveData(null);
        }
    }
}
