/*
 * Lists the signed-in user's library and opens its books. onCreate binds the views and sets up the
 * bottom navigation and a title filter over the adapter. loadLibrary then asks the server for the
 * books of individual_id on this device's hardware id. A good answer replaces bookList, which the
 * adapter shares, reapplies any search text and hands a copy to DataOperationBook for the Room
 * cache. Reading or listening first passes CommonUtils.isBookExpired, then LibraryDocument
 * downloads a missing file and reads it; row positions always refer to the filtered rows shown.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.ebel.R;
import com.library.ebel.adapter.CustomDialogClass;
import com.library.ebel.adapter.HomeAdapter;
import com.library.ebel.model.request.LoginRequest;
import com.library.ebel.model.response.BookData;
import com.library.ebel.model.response.ChapterDetailsModel;
import com.library.ebel.model.response.MyLibraryResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.roomdb.DataOperationBook;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.utils.LibraryDocument;
import com.library.ebel.utils.LoadDocument;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My Library: the hub the other screens return to. It lists the signed-in user's books, keeps them
 * in the Room cache, and its bottom navigation opens the store, the wishlist, the account and the
 * cart, as their own bottom navigations do.
 */
public class HomeActivity extends AppCompatActivity implements HomeAdapter.OnButtonClickListener,
        CustomDialogClass.OnChapterClickListener, LoadDocument.OnExceptionOccur {

    BottomNavigationView bottomNavigationView;
    private RecyclerView rvBookList_;
    private FloatingActionButton fabRefresh_;
    private EditText etSearch_;
    private TextView tvUserName_, tvLogout_;
    private HomeAdapter homeAdapter;
    /**
     * The adapter is given this same list, so a refresh edits it in place and then notifies.
     */
    private final List<BookData> bookList = new ArrayList<>();
    private DataOperationBook dataOperationBook;
    private String individual_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        rvBookList_ = findViewById(R.id.rvBookList);
        fabRefresh_ = findViewById(R.id.fabRefresh);
        tvUserName_ = findViewById(R.id.tvUserName);
        tvLogout_ = findViewById(R.id.tvLogout);
        etSearch_ = findViewById(R.id.etSearch);
        bottomNav();

        individual_id = CommonUtils.getPreferences(this, "individual_id");
        dataOperationBook = new DataOperationBook(this);
        homeAdapter = new HomeAdapter(this, this, bookList);
        rvBookList_.setLayoutManager(new LinearLayoutManager(this));
        rvBookList_.setAdapter(homeAdapter);
        // Title search: the rows show the books whose title holds the text, all of them when it is empty.
        etSearch_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                homeAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Refresh reruns the whole load: the progress dialog, the new list and the cache write.
        fabRefresh_.setOnClickListener(v -> loadLibrary());
        tvLogout_.setOnClickListener(v -> logout());
        // Sub-accounts of an institute: AddAccount returns here when one is added.
        findViewById(R.id.tvAddAccount).setOnClickListener(v -> startActivity(new Intent(this, AddAccount.class)));
        loadLibrary();
    }

    /** Fetches the user's books from this device; the answer replaces the list and fills the cache. */
    private void loadLibrary() {
        // Offline, nothing is requested, and the list and cache keep what they had.
        if (!CommonUtils.isOnline(this)) {
            DialogUtil.showNoInternetToast(this);
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.user_id = individual_id;
        // The request pairs the user id with this device's hardware id from LoginActivity.
        loginRequest.hardware_id = LoginActivity.getHardwareId(this);
        CommonUtils.showProgressDialog(this);
        RetrofitClient.getInstance()
                .getApi()
                .callMyLibraryApi(loginRequest)
                .enqueue(new Callback<MyLibraryResponse>() {
                    @Override
                    public void onResponse(Call<MyLibraryResponse> call, Response<MyLibraryResponse> response) {
                        MyLibraryResponse myLibrary = response.body();
                        // Success needs an HTTP success, a body and success "1". Otherwise the
                        // body's message shows, or, with no body, server_didnt_respond followed by
                        // the HTTP code, as in "-500".
                        if (!response.isSuccessful() || myLibrary == null || !"1".equals(myLibrary.getSuccess())) {
                            CommonUtils.disMissProgressDialog(HomeActivity.this);
                            Toast.makeText(HomeActivity.this, myLibrary != null ? myLibrary.getMsg()
                                    : getString(R.string.server_didnt_respond) + "-" + response.code(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (myLibrary.getLogin_data() != null) {
                            tvUserName_.setText(myLibrary.getLogin_data().getName());
                        }
                        // Cleared even when book_data is null, which leaves an empty library.
                        bookList.clear();
                        if (myLibrary.getBook_data() != null) {
                            bookList.addAll(myLibrary.getBook_data());
                        }
                        homeAdapter.notifyDataSetChanged();
                        // A search in progress is filtered again, since the filtered rows still
                        // hold the old books.
                        if (etSearch_.length() > 0) {
                            homeAdapter.getFilter().filter(etSearch_.getText());
                        }
                        // Closes the progress dialog when the books are stored.
                        dataOperationBook.insertBooksDataToDb(new ArrayList<>(bookList), fabRefresh_);
                    }

                    @Override
                    public void onFailure(Call<MyLibraryResponse> call, Throwable t) {
                        CommonUtils.disMissProgressDialog(HomeActivity.this);
                        Toast.makeText(HomeActivity.this, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Ends the session: the session preferences and the cached books go, sign-in comes back. */
    private void logout() {
        // Only these session keys are removed; other preferences stay.
        for (String key : new String[]{"individual_id", "userId", "notification_u_id", "phone_no"}) {
            CommonUtils.removePreferences(this, key);
        }
        dataOperationBook.deleteAllData();
        startActivity(new Intent(this, LoginActivity.class));
        // Finished so that Back does not lead into the signed-out library.
        finish();
    }

    /**
     * Reads a library book after the expiry check: a file not on the device is downloaded first.
     * An expired book's row is bound again, which labels it for buying again. Positions are rows
     * shown, which a title search may have narrowed.
     */
    private void openBook(int position) {
        BookData book = homeAdapter.getItemsModelListFiltered().get(position);
        if (CommonUtils.isBookExpired(this, true, book.getFrom_date(), book.getTo_date())) {
            homeAdapter.notifyItemChanged(position);
        } else {
            openDocument(position, book, book.getPdf());
        }
    }

    /** A chapter of the chapters dialog, under its book's expiry check. */
    @Override
    public void onChapterClicked(BookData book, ChapterDetailsModel chapter) {
        if (!CommonUtils.isBookExpired(this, true, book.getFrom_date(), book.getTo_date())) {
            // The row is found by indexOf among the rows shown; it is used only to redraw that row
            // and to pass on to the reader.
            openDocument(homeAdapter.getItemsModelListFiltered().indexOf(book), book, chapter.getChapter_pdf());
        }
    }

    private void openDocument(int position, BookData book, String pdfName) {
        // A null document URI means the file is not on the device yet.
        if (CommonUtils.getDocumentUri(pdfName, this) == null) {
            // After the download, the row is redrawn and openDocument runs again, which now finds
            // the file and reads it.
            LibraryDocument.download(this, pdfName, () -> {
                homeAdapter.notifyItemChanged(position);
                openDocument(position, book, pdfName);
            });
        } else {
            // The reader gets the book id and iv_key along with the file name and row.
            LibraryDocument.read(this, pdfName, position, book.getBook_id(), book.getIv_key(), this);
        }
    }

    @Override
    public void onDocumentDecodeException(int pos) {
        Toast.makeText(this, R.string.invalid_or_corrupted_file, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReadBookClickListener(int position) {
        openBook(position);
    }

    @Override
    public void onAudioBookClicked(int position, String bookId) {
        // Audio follows the same expiry rule as reading; only then does AudioPlay get the book id
        // as "book_id".
        BookData book = homeAdapter.getItemsModelListFiltered().get(position);
        if (CommonUtils.isBookExpired(this, true, book.getFrom_date(), book.getTo_date())) {
            homeAdapter.notifyItemChanged(position);
        } else {
            startActivity(new Intent(this, AudioPlay.class).putExtra("book_id", bookId));
        }
    }

    @Override
    public void onInfoClickListener(int position) {
        // book_id is a String here and is parsed to the int extra that BookDetailActivity reads; a
        // non-numeric id throws.
        openBookDetail(Integer.parseInt(homeAdapter.getItemsModelListFiltered().get(position).getBook_id()));
    }

    @Override
    public void onBuyClick(int position, int bookId) {
        openBookDetail(bookId);
    }

    private void openBookDetail(int bookId) {
        // The extra key "bookdId" matches what BookDetailActivity reads.
        startActivity(new Intent(this, BookDetailActivity.class).putExtra("bookdId", bookId));
    }

    public void bottomNav() {
        // Home is selected before the listener is set, so this triggers no navigation.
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
                // Home itself returns true without leaving.
                default:
                    return true;
            }
            // Other screens start with no animation, and this one finishes, so the screens replace
            // each other instead of stacking.
            startActivity(new Intent(getApplicationContext(), screen));
            overridePendingTransition(0, 0);
            finish();
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first menu item is checked again whenever this screen returns to the front.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }
}
