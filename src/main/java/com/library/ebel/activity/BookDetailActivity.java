/*
 * Shows one book and lets the user wishlist it or put it in the cart, with every request sent
 * through BookDetailsViewModel. onCreate reads the book id and the stored individual_id, wires the
 * ViewModel's adapters to the lists, subscribes to its LiveData and loads. Each answer arrives
 * through an observer that closes its tagged loading dialog and redraws. The detail answer fills
 * the detail field the buy sheet needs, and wishlistBookId links a wishlist answer to the book it
 * was sent for. onPause resets the shared LiveData so old answers do not reach a later screen.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.ebel.R;
import com.library.ebel.adapter.HotSellingAdapter;
import com.library.ebel.adapter.RecentlyViewProductAdapter;
import com.library.ebel.adapter.ViewAdapter;
import com.library.ebel.databinding.ActivityBookDetailBinding;
import com.library.ebel.databinding.LayoutBookDetailsBuyEbookBinding;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddWishlist;
import com.library.ebel.model.request.DeleteWishlist;
import com.library.ebel.model.response.AddCartResponse;
import com.library.ebel.model.response.HotSelling;
import com.library.ebel.model.response.IndiBookDetail;
import com.library.ebel.model.response.IndiBookDetail_Data;
import com.library.ebel.model.response.IndiBookDetail_Data_RentData;
import com.library.ebel.model.response.IndiBookDetail_RatingData;
import com.library.ebel.model.response.RecentView;
import com.library.ebel.model.response.Wishlist;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.BookDetailsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * One book (int extra "bookdId"): its detail, offers and chapters, the wishlist toggle, the buy or
 * rent sheet that adds it to the cart, and the hot selling and recently viewed books. Started
 * without a book id (logo, push) it shows only those two lists.
 */
public class BookDetailActivity extends AppCompatActivity implements HotSellingAdapter.OnHotSellingClickListener,
        RecentlyViewProductAdapter.OnRecentlyViewClickListener {

    /**
     * Each loading dialog is keyed by its tag, so an answer closes only the dialog of its own
     * request kind.
     */
    private static final String DETAIL_TAG = "DETAIL_TAG";
    private static final String WISHLIST_TAG = "WISHLIST_TAG";
    private static final String ADD_CART_TAG = "ADD_CART_TAG";
    /**
     * The 62 characters that generateString picks from.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private ActivityBookDetailBinding binding;
    private BookDetailsViewModel bookDetailsViewModel;
    private ViewAdapter viewAdapter;
    private BottomSheetDialog buySheet;
    /**
     * Null until the first successful detail answer; showBuySheet does nothing while it is null.
     */
    private IndiBookDetail_Data detail;
    private String individual_id;
    /**
     * 0 when no book was passed; then only the hot selling and recently viewed lists are loaded.
     */
    private int bookId;
    /**
     * Book of the wishlist request in flight.
     */
    private int wishlistBookId;

    /**
     * Null values come from the onPause resets and are skipped, leaving the loading dialog open
     * for a real answer.
     */
    private final Observer<IndiBookDetail> detailObserver = new Observer<IndiBookDetail>() {
        @Override
        public void onChanged(IndiBookDetail indiBookDetail) {
            if (indiBookDetail != null) {
                DialogUtil.dismissLoadingDialog1(DETAIL_TAG);
                // Error code 200 with data is the success case; any other answer only shows the
                // server message.
                if (indiBookDetail.getError() == 200 && indiBookDetail.getData() != null) {
                    showDetail(indiBookDetail);
                } else {
                    Toast.makeText(BookDetailActivity.this, "" + indiBookDetail.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Both wishlist observers share wishlistChanged; the flag says whether the book was added or
     * removed.
     */
    private final Observer<Wishlist> wishlistObserver = new Observer<Wishlist>() {
        @Override
        public void onChanged(Wishlist wishlist) {
            wishlistChanged(wishlist, true);
        }
    };

    private final Observer<Wishlist> deleteWishlistObserver = new Observer<Wishlist>() {
        @Override
        public void onChanged(Wishlist wishlist) {
            wishlistChanged(wishlist, false);
        }
    };

    private final Observer<AddCartResponse> addCartObserver = new Observer<AddCartResponse>() {
        @Override
        public void onChanged(AddCartResponse addCartResponse) {
            if (addCartResponse != null) {
                DialogUtil.dismissLoadingDialog1(ADD_CART_TAG);
                if (addCartResponse.getError() == 200) {
                    Toast.makeText(BookDetailActivity.this, "Successfully added to cart", Toast.LENGTH_SHORT).show();
                    // buySheet is still null when the add came from a list row before any sheet
                    // was opened here.
                    if (buySheet != null) {
                        buySheet.dismiss();
                    }
                } else {
                    Toast.makeText(BookDetailActivity.this, "" + addCartResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private final Observer<HotSelling> hotSellingObserver = new Observer<HotSelling>() {
        @Override
        public void onChanged(HotSelling hotSelling) {
            // The hot selling rows are replaced only on a 200 answer; a failure leaves the last
            // list in place.
            if (hotSelling != null && hotSelling.getError() == 200) {
                bookDetailsViewModel.hotSellingAdapter.setHotSellingList(hotSelling.getData());
            }
        }
    };

    private final Observer<RecentView> recentObserver = new Observer<RecentView>() {
        @Override
        public void onChanged(RecentView recentView) {
            if (recentView != null && recentView.getError() == 200) {
                // The adapter reports how many rows it now holds; its header text2 hides at zero.
                int count = bookDetailsViewModel.recentlyViewProductAdapter.setRecentlyViewedList(recentView.getData());
                binding.text2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ViewModel owns the adapters, so they and their rows outlive a rotation of this
        // screen.
        bookDetailsViewModel = new ViewModelProvider(this).get(BookDetailsViewModel.class);
        individual_id = CommonUtils.getPreferences(this, "individual_id");
        // The callers put the book id under "bookdId"; the logo and a push send none.
        bookId = getIntent().getIntExtra("bookdId", 0);
        // bookId must be read before this point, because initObservers and the hiding below depend
        // on it. The observers feed adapters that initAdapters sets up.
        initAdapters();
        initObservers();
        initListeners();
        // Without a book, the wishlist, buy, offers and tabs controls have nothing to act on.
        if (bookId == 0) {
            binding.addToWishlist.setVisibility(View.GONE);
            binding.buyEbookMaterialTextView.setVisibility(View.GONE);
            binding.availableOffersTitleMaterialTextView.setVisibility(View.GONE);
            binding.bookDetailTabsFrameLayout.setVisibility(View.GONE);
        }
        load();
    }

    private void initAdapters() {
        viewAdapter = new ViewAdapter(this);
        binding.viewPager.setAdapter(viewAdapter);
        binding.dot2.setViewPager(binding.viewPager);
        binding.availableOffersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.availableOffersRecyclerView.setAdapter(bookDetailsViewModel.bookDetailsOffersRecyclerViewAdapter);
        binding.bookDetailsLayout.chapterNamesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.bookDetailsLayout.chapterNamesRecyclerView.setAdapter(bookDetailsViewModel.chapterNamesRecyclerViewAdapter);
        // Both adapters hand the listener to their rows when the rows are made.
        bookDetailsViewModel.hotSellingAdapter.setOnHotSellingClickListener(this);
        bookDetailsViewModel.recentlyViewProductAdapter.setOnRecentlyViewClickListener(this);
        binding.bookDetailHotSellingRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.bookDetailHotSellingRecyclerView.setAdapter(bookDetailsViewModel.hotSellingAdapter);
        binding.bookDetailRecentProductsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.bookDetailRecentProductsRecyclerView.setAdapter(bookDetailsViewModel.recentlyViewProductAdapter);
    }

    private void initObservers() {
        // Without a book id no detail is shown: the shared repository may still hold another book's.
        if (bookId != 0) {
            bookDetailsViewModel.getIndiBookDetailMutableLiveData().observe(this, detailObserver);
        }
        bookDetailsViewModel.getWishlistMutableLiveData().observe(this, wishlistObserver);
        bookDetailsViewModel.getDeletewishlistMutableLiveData().observe(this, deleteWishlistObserver);
        bookDetailsViewModel.getAddCartMutableLiveData().observe(this, addCartObserver);
        bookDetailsViewModel.getHotSellingMutableLiveData().observe(this, hotSellingObserver);
        bookDetailsViewModel.getRecentViewMutableLiveData().observe(this, recentObserver);
    }

    private void initListeners() {
        binding.left.setOnClickListener(v -> finish());
        // The header icons act on this screen's book; they pass position 0, which the wishlist
        // methods do not read.
        binding.addToWishlist.setOnClickListener(v -> AddtoWishlist(0, bookId));
        binding.addToWishlist1.setOnClickListener(v -> DeleteFromWishlist(0, bookId));
        // Buy and rent open the same sheet, preselecting its buy or rent option.
        binding.buyEbookMaterialTextView.setOnClickListener(v -> showBuySheet(false));
        binding.rentEbookMaterialTextView.setOnClickListener(v -> showBuySheet(true));
        // The swipe spinner stops at once; the loading dialog shows progress instead.
        binding.bookDetailSwipeRefreshLayout.setOnRefreshListener(() -> {
            load();
            binding.bookDetailSwipeRefreshLayout.setRefreshing(false);
        });
    }

    private void load() {
        if (bookId != 0) {
            // A false return is handled as no connection: the toast shows and the two product
            // lists below are not requested either.
            if (!bookDetailsViewModel.getIndividualBookDetail(bookId, individual_id)) {
                DialogUtil.showNoInternetToast(this);
                return;
            }
            // Shown only after the request is accepted, so the toast path leaves no dialog open.
            DialogUtil.showLoadingDialog1(this, DETAIL_TAG);
        }
        bookDetailsViewModel.getHotSellingProducts(individual_id);
        // With no book passed, this sends "0" as the book id.
        bookDetailsViewModel.getRecentProducts(String.valueOf(bookId), "0", "1", individual_id);
    }

    private void showDetail(IndiBookDetail indiBookDetail) {
        detail = indiBookDetail.getData();
        binding.bookNameMaterialTextView.setText(detail.getTitle());
        binding.authorMaterialTextView.setText("by " + detail.getAuthor());
        binding.publisherMaterialTextView.setText(detail.getPublisher_name());
        if (indiBookDetail.getRatingAvg() != null) {
            binding.ratingStarMaterialTextView.setText(indiBookDetail.getRatingAvg() + " ★");
        }
        // Total ratings is the sum of the per-star counts. For example, counts 3, 5 and 2 give "10
        // ratings"; null rating data gives 0.
        int ratings = 0;
        if (indiBookDetail.getRatingData() != null) {
            for (IndiBookDetail_RatingData ratingData : indiBookDetail.getRatingData()) {
                ratings += ratingData.getCount();
            }
        }
        binding.numberOfRatingsMaterialTextView.setText(ratings + " ratings");
        // These copy the texts just set above, so they must follow them; with no average, the star
        // text stays as the layout had it.
        binding.ratingsReviewLayout.reviewDetailsAverageStarMaterialTextView.setText(binding.ratingStarMaterialTextView.getText());
        binding.ratingsReviewLayout.reviewDetailsAverageRatingsReviewsMaterialTextView.setText(binding.numberOfRatingsMaterialTextView.getText());
        if (detail.getViews() != null) {
            binding.numberOfViewsMaterialTextView.setText(detail.getViews() + " views");
        }
        // A null sale price counts as 0, which shows "Free" and empties the MRP line. A sale price
        // of 150 shows "₹150.0", since a float is concatenated.
        float sale = detail.getSale_price() != null ? detail.getSale_price() : 0;
        binding.free.setText(sale == 0 ? "Free" : "₹" + sale);
        binding.vall.setText(sale == 0 || detail.getMrp_price() == null ? "" : "MRP ₹" + detail.getMrp_price()
                + "  " + detail.getDiscount_percent() + " % Off");
        binding.descriptionReadMoreTextView.setText(detail.getBook_desc());
        binding.bookDetailsLayout.bookDetailsBookNameMaterialTextView.setText(detail.getTitle());
        binding.bookDetailsLayout.bookDetailsBookAuthorMaterialTextView.setText("by " + detail.getAuthor());
        binding.bookDetailsLayout.bookDetailsBookCategoryMaterialTextView.setText("Category: " + detail.getSub_cat());
        binding.bookDetailsLayout.bookDetailsBookIsbnMaterialTextView.setText("ISBN: " + detail.getIsbn());
        // With no chapters object, the adapter gets null.
        bookDetailsViewModel.chapterNamesRecyclerViewAdapter.setIndiBookDetail_data_chapters_dataList(
                detail.getChapters() != null ? detail.getChapters().getData() : null);
        bookDetailsViewModel.bookDetailsOffersRecyclerViewAdapter.setIndiBookDetail_couponsList(indiBookDetail.getCoupons());
        // The offers title shows only when there is at least one coupon.
        binding.availableOffersTitleMaterialTextView.setVisibility(indiBookDetail.getCoupons() == null
                || indiBookDetail.getCoupons().isEmpty() ? View.GONE : View.VISIBLE);
        // The pager gets a single page, the book cover.
        viewAdapter.setStringArrayList(new ArrayList<>(Collections.singletonList(detail.getBook_img())));
        showWishlisted(detail.getWishlist_status() == 1);
        IndiBookDetail_Data_RentData rentData = detail.getRent_data();
        // Rent shows only when rent_ebook is "1" and both plans exist. showBuySheet copies this
        // visibility to its buy/rent choice and relies on it before reading the plans.
        binding.rentEbookMaterialTextView.setVisibility(rentData != null && "1".equals(rentData.getRent_ebook())
                && rentData.getSix_month() != null && rentData.getOne_year() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * addToWishlist1 marks a wishlisted book and removes it on click, while addToWishlist adds it;
     * exactly one of the two shows.
     */
    private void showWishlisted(boolean wishlisted) {
        binding.addToWishlist1.setVisibility(wishlisted ? View.VISIBLE : View.GONE);
        binding.addToWishlist.setVisibility(wishlisted ? View.GONE : View.VISIBLE);
    }

    /**
     * A wishlist answer: the icons of this book and of the list rows change, and ApplicationData
     * tells the book lists about the change when they resume.
     */
    private void wishlistChanged(Wishlist wishlist, boolean added) {
        // Null arrives after an onPause reset and is ignored.
        if (wishlist == null) {
            return;
        }
        DialogUtil.dismissLoadingDialog1(WISHLIST_TAG);
        // The server message is shown on success and failure alike.
        Toast.makeText(this, "" + wishlist.getMsg(), Toast.LENGTH_SHORT).show();
        if (wishlist.getError() != 200) {
            return;
        }
        // A row in the two lists may be another book, whose answer leaves this screen's icons
        // alone.
        if (wishlistBookId == bookId) {
            showWishlisted(added);
        }
        // ApplicationData holds only the latest change: one book id and whether it was added.
        ApplicationData.setProdId(wishlistBookId);
        ApplicationData.setIsAddedToWishlist(added);
        // The id leaves both shared checked collections and returns only when added, so it is
        // never held twice. The boxed value makes remove drop that value rather than act on an
        // index.
        HotSellingAdapter.checked.remove(Integer.valueOf(wishlistBookId));
        RecentlyViewProductAdapter.checked.remove(Integer.valueOf(wishlistBookId));
        if (added) {
            HotSellingAdapter.checked.add(wishlistBookId);
            RecentlyViewProductAdapter.checked.add(wishlistBookId);
        }
        // Full redraw so that every row reads the updated checked state.
        bookDetailsViewModel.hotSellingAdapter.notifyDataSetChanged();
        bookDetailsViewModel.recentlyViewProductAdapter.notifyDataSetChanged();
    }

    /**
     * The buy sheet: e-book and/or printed copy bought for life, or, where the book rents, the
     * e-book for six months or a year.
     */
    private void showBuySheet(boolean rent) {
        // Nothing opens before the detail has arrived.
        if (detail == null) {
            return;
        }
        LayoutBookDetailsBuyEbookBinding sheet = LayoutBookDetailsBuyEbookBinding.inflate(getLayoutInflater());
        // A new sheet is built each time; the field keeps the latest one for addCartObserver to
        // close.
        buySheet = new BottomSheetDialog(this, R.style.SheetDialog);
        buySheet.setContentView(sheet.getRoot());
        float sale = detail.getSale_price() != null ? detail.getSale_price() : 0;
        float mrp = detail.getMrp_price() != null ? detail.getMrp_price() : 0;
        // Printed price after its discount: for example, 500 at 20 % off gives 500 * 80 / 100 =
        // 400.
        float hardSale = detail.getHardbook_price() * (100 - detail.getHardbook_discount()) / 100;
        sheet.mrpSalePriceMaterialTextView.setText("₹" + sale + " (MRP ₹" + mrp + ")");
        sheet.savedMaterialTextView.setText(detail.getDiscount_percent() + " % Off");
        sheet.ltwo.setVisibility(detail.getIs_hardbook() == 1 ? View.VISIBLE : View.GONE);
        sheet.mrpSalePriceMaterialTextView1.setText("₹" + hardSale + " (MRP ₹" + detail.getHardbook_price() + ")");
        sheet.savedMaterialTextView1.setText(detail.getHardbook_discount() + " % Off");
        // The third option and chapter buying are never offered from this screen.
        sheet.llthree.setVisibility(View.GONE);
        sheet.buyChaptersLinearLayoutCompat.setVisibility(View.GONE);
        IndiBookDetail_Data_RentData rentData = detail.getRent_data();
        // The buy/rent choice shows exactly when the rent button does, so renting can only be
        // picked when rentData and both plans exist.
        sheet.radioGroup.setVisibility(binding.rentEbookMaterialTextView.getVisibility());
        if (rentData != null && rentData.getSix_month() != null && rentData.getOne_year() != null) {
            sheet.sixMonthsMaterialRadioButton.setText(getString(R.string.six_months) + "  ₹" + rentData.getSix_month().getSale_price());
            sheet.oneYearMaterialRadioButton.setText(getString(R.string.one_year) + "  ₹" + rentData.getOne_year().getSale_price());
        }
        // Six months is the default plan, set before the listeners exist so it triggers no
        // recalculation.
        sheet.sixMonthsMaterialRadioButton.setChecked(true);
        // Recomputes the sheet from the current choices: which rows show, the totals, and whether
        // the cart button works. For example, e-book 150 (MRP 200) plus printed 400 (MRP 500)
        // gives ₹550.0, MRP ₹700.0 and a saving of ₹150.0.
        Runnable total = () -> {
            boolean renting = sheet.radio2.isChecked();
            sheet.llone.setVisibility(renting ? View.GONE : View.VISIBLE);
            sheet.ltwo.setVisibility(!renting && detail.getIs_hardbook() == 1 ? View.VISIBLE : View.GONE);
            sheet.rentEbookLinearLayoutCompat.setVisibility(renting ? View.VISIBLE : View.GONE);
            float totalSale = 0, totalMrp = 0;
            if (renting) {
                // Renting takes one plan's prices alone; the two checkboxes are not counted.
                totalSale = sheet.sixMonthsMaterialRadioButton.isChecked() ? rentData.getSix_month().getSale_price() : rentData.getOne_year().getSale_price();
                totalMrp = sheet.sixMonthsMaterialRadioButton.isChecked() ? rentData.getSix_month().getPrice() : rentData.getOne_year().getPrice();
            } else {
                if (sheet.ebookCheck.isChecked()) {
                    totalSale += sale;
                    totalMrp += mrp;
                }
                if (sheet.hardbookCheck.isChecked()) {
                    totalSale += hardSale;
                    totalMrp += detail.getHardbook_price();
                }
            }
            sheet.mrpPrice.setText("₹" + totalSale);
            sheet.discountMaterialTextView.setText("MRP ₹" + totalMrp);
            sheet.totalDiscount.setText("You save ₹" + (totalMrp - totalSale));
            // Buying with neither box ticked disables the button; renting always allows it.
            sheet.addToCartBuyRentMaterialButton.setEnabled(renting || sheet.ebookCheck.isChecked() || sheet.hardbookCheck.isChecked());
        };
        (rent ? sheet.radio2 : sheet.radio1).setChecked(true);
        // The listeners are attached after the initial choices are set, and total.run() below
        // applies those choices once.
        sheet.radioGroup.setOnCheckedChangeListener((group, checkedId) -> total.run());
        sheet.rentBookRadioGroup.setOnCheckedChangeListener((group, checkedId) -> total.run());
        sheet.ebookCheck.setOnCheckedChangeListener((button, checked) -> total.run());
        sheet.hardbookCheck.setOnCheckedChangeListener((button, checked) -> total.run());
        total.run();
        sheet.addToCartBuyRentMaterialButton.setOnClickListener(v -> {
            // Rent sends the plan name with e-book "1" and printed "0"; buying sends "lifetime"
            // with each box as "1" or "0".
            if (sheet.radio2.isChecked()) {
                addToCart(sheet.sixMonthsMaterialRadioButton.isChecked() ? "six_month" : "one_year", "rent_book", "1", "0");
            } else {
                addToCart("lifetime", "buy_book", sheet.ebookCheck.isChecked() ? "1" : "0", sheet.hardbookCheck.isChecked() ? "1" : "0");
            }
        });
        buySheet.show();
    }

    private void addToCart(String buy_option, String sell_type, String ebook, String hardbook) {
        addToCart(bookId, buy_option, sell_type, ebook, hardbook);
    }

    private void addToCart(int id, String buy_option, String sell_type, String ebook, String hardbook) {
        // Each request carries a fresh 9-character random string from generateString.
        AddCartRequest addCartRequest = new AddCartRequest(individual_id, String.valueOf(id), buy_option, sell_type,
                generateString(9), ebook, hardbook);
        // The loading dialog shows only once the ViewModel accepts the request; a false return
        // shows the no-internet toast.
        if (!bookDetailsViewModel.addToCart(addCartRequest)) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, ADD_CART_TAG);
        }
    }

    private void openBook(int id) {
        // Opens another instance of this screen on top for the chosen book, keyed "bookdId" like
        // every caller.
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookdId", id);
        startActivity(intent);
    }

    public String generateString(int length) {
        // A new Random is made per call, and each of the length characters is drawn uniformly from
        // ALPHABET; length 0 gives an empty string.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    @Override
    public void onHotSellingViewClick(int position, int bookId) {
        openBook(bookId);
    }

    @Override
    public void onRecentlyViewClick(int position, int id) {
        openBook(id);
    }

    @Override
    public void AddtoCart(int position, int bookId, String ebook_, String hardbook_) {
        addToCart(bookId, "lifetime", "buy_book", ebook_, hardbook_);
    }

    @Override
    public void AddtoWishlist(int position, int bookId) {
        // Remembered so that wishlistChanged knows which book the answer concerns; the header and
        // both lists use this path.
        wishlistBookId = bookId;
        if (!bookDetailsViewModel.AddToWishlist(new AddWishlist(individual_id, String.valueOf(bookId)))) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, WISHLIST_TAG);
        }
    }

    @Override
    public void AddRecentProductsToWishlist(int pos, int id) {
        // Recently viewed rows add through the same path as hot selling rows.
        AddtoWishlist(pos, id);
    }

    @Override
    public void DeleteFromWishlist(int position, int bookId) {
        wishlistBookId = bookId;
        if (!bookDetailsViewModel.DeleteFromWishlist(new DeleteWishlist(individual_id, String.valueOf(bookId)))) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog1(this, WISHLIST_TAG);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The repository's results outlive this screen: clear them so that the next detail screen
        // does not get this one's answers.
        if (bookDetailsViewModel.getIndiBookDetailMutableLiveData().getValue() != null) {
            // Observers skip null, so after the reset a resuming screen shows nothing until a new
            // answer arrives.
            bookDetailsViewModel.setIndiBookDetailMutableLiveData(null);
        }
        if (bookDetailsViewModel.getWishlistMutableLiveData().getValue() != null) {
            bookDetailsViewModel.setWishlistMutableLiveData(null);
        }
        if (bookDetailsViewModel.getDeletewishlistMutableLiveData().getValue() != null) {
            bookDetailsViewModel.setDeletewishlistMutableLiveData(null);
        }
        if (bookDetailsViewModel.getAddCartMutableLiveData().getValue() != null) {
            bookDetailsViewModel.setAddCartResponseMutableLiveData(null);
        }
        if (bookDetailsViewModel.getRecentViewMutableLiveData().getValue() != null) {
            bookDetailsViewModel.setRecentViewMutableLiveData(null);
        }
    }
}
