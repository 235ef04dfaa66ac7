/*
 * Lists the books matching the "search_string" intent extra in a two-column grid and lets the user
 * open a book or add it to the cart. onCreate starts the search through
 * BannerBasedProductsViewModel, then sets up the adapter, observers and listeners. The search
 * observer feeds results to the view model's adapter, and the cart observer reports add-to-cart
 * results with toasts. As the adapter's click listener, the activity opens BookDetailActivity for
 * item taps. Cart taps build an AddCartRequest from the stored individual_id, fixed purchase
 * options and a random nine-character order id.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.adapter.BannerBasedBookAdapterNew;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.SearchBook_New;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.BannerBasedProductsViewModel;

import java.util.Random;

public class BannerBasedProduct extends AppCompatActivity implements BannerBasedBookAdapterNew.OnSearchClickListener  {
    private RecyclerView searchRecycler_;
    private LinearLayoutManager searchLinearLayout;
    private BannerBasedProductsViewModel bannerBasedProductsViewModel;
    private String search_string, individual_id;
    private ImageView back;
    private TextView title;
    /**
     * Every cart request from this screen sends these same two values.
     */
    private String buy_option = "lifetime", sell_type = "buy_book";
    /**
     * Order ids are drawn from these 62 letters and digits.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String CATEGORIES_TAG = "CATEGORIES_TAG";
    /**
     * Code 200 shows a fixed success message, and any other code shows the server's msg; the ""
     * prefix turns a null msg into the text "null" instead of failing.
     */
    private final Observer<AddCartResponse> addCartObserver = new Observer<AddCartResponse>() {
        @Override
        public void onChanged(AddCartResponse addCartResponse) {
            if (addCartResponse != null) {
                if (addCartResponse.getError() == 200) {
                    Toast.makeText(BannerBasedProduct.this, "Successfully added to cart", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BannerBasedProduct.this, "" + addCartResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_based_product);
        bannerBasedProductsViewModel = new ViewModelProvider(this).get(BannerBasedProductsViewModel.class);
        search_string = getIntent().getStringExtra("search_string");
        // Read once here and sent with each cart request.
        individual_id = CommonUtils.getPreferences(BannerBasedProduct.this, "individual_id");
        initComponentViews();
        // A false return is shown as a no-internet toast; otherwise the loading dialog is tagged
        // CATEGORIES_TAG so the search observer can dismiss it by that tag.
        if (!bannerBasedProductsViewModel.SearchBook(search_string)) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, CATEGORIES_TAG);
        }
        initAdapters();
        initObservers();
        initListeners();
        title.setText(search_string);
    }

    private void initComponentViews() {
        searchRecycler_ = findViewById(R.id.searchRecycler);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
    }

    private void initObservers() {
        bannerBasedProductsViewModel.searchBookAdapter.setOnSearchClickListener(this);
        bannerBasedProductsViewModel.getAddCartMutableLiveData().observe(BannerBasedProduct.this, addCartObserver);
    }

    private void initAdapters() {
        // GridLayoutManager extends LinearLayoutManager, so the field can hold it; it lays the
        // results out in two columns.
        searchLinearLayout = new GridLayoutManager(this, 2);
        searchRecycler_.setLayoutManager(searchLinearLayout);
        searchRecycler_.setAdapter(bannerBasedProductsViewModel.searchBookAdapter);
    }

    private void initListeners() {
        bannerBasedProductsViewModel.getSearchBookMutableLiveData().observe(BannerBasedProduct.this, searchObserver);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private final Observer<SearchBook_New> searchObserver = new Observer<SearchBook_New>() {
        @Override
        public void onChanged(SearchBook_New searchBook) {
            // Both loading dialogs are dismissed for every result; only a 200 response fills the
            // list.
            DialogUtil.dismissLoadingDialog();
            DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);
            // A null result or any code other than 200 leaves the list as it was and shows a
            // toast.
            if (searchBook != null && searchBook.getError() == 200) {
                bannerBasedProductsViewModel.searchBookAdapter.setSearchBook_dataList(searchBook.getData());
                bannerBasedProductsViewModel.searchBookAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(BannerBasedProduct.this, "Unable to load books", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onSearchItemClick(int position, int book_id) {
        Intent intent = new Intent(BannerBasedProduct.this, BookDetailActivity.class);
        // Passes the book id as an int extra under the key "bookdId".
        intent.putExtra("bookdId", book_id);
        startActivity(intent);
    }

    @Override
    public void AddtoCart(int purpose, int book_id, String eBook_id, String hardCopy_id) {
        // Each add-to-cart tap gets a new random order id.
        String orderIds = generateString(9);
        AddCartRequest addcartRequest = new AddCartRequest(individual_id, String.valueOf(book_id),
                buy_option, sell_type, orderIds, eBook_id, hardCopy_id);
        bannerBasedProductsViewModel.addToCart(addcartRequest);
    }

    /**
     * Picks each character independently and uniformly from ALPHABET with a new Random per call,
     * so length 9 gives one of 62^9 strings and length 0 gives an empty string; repeated ids are
     * not checked for.
     */
    public String generateString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(ALPHABET.length());
            char randomChar = ALPHABET.charAt(index);
            sb.append(randomChar);
        }
        return sb.toString();
    }
}
