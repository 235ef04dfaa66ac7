/*
 * Walks the store from the BuyBook home using the StoreScreens helpers and the test server,
 * signing in before each test and closing the screens after it. Each test opens screens by
 * clicking rows or buttons. It then checks the rows shown, the activity started, the toasts, and
 * the cart as the server reports it through a direct API call. The tests cover the home's sliders,
 * banner rotation and cart badge, and search with a second page. They also cover sorting, and the
 * price filter that swaps a list's adapter for FIlterBookByCatAdapter. The publisher and banner
 * lists are covered, along with the e-book and print formats each kind of row adds to the cart.
 */
package com.library.ebel.store;

import static com.library.ebel.store.StoreScreens.api;
import static com.library.ebel.store.StoreScreens.open;
import static com.library.ebel.store.StoreScreens.row;
import static com.library.ebel.store.StoreScreens.shown;
import static com.library.ebel.store.StoreScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.RangeSlider;
import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BannerBasedProduct;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.BookListByCategory;
import com.library.ebel.activity.BookPackageActivity;
import com.library.ebel.activity.BuyBook;
import com.library.ebel.activity.PublisherBasedBook;
import com.library.ebel.activity.WishList;
import com.library.ebel.adapter.FIlterBookByCatAdapter;
import com.library.ebel.adapter.FreeBookAdapter;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.response.ViewCartResponse_Data;
import com.library.ebel.viewmodels.BookByCategoryViewModel;
import com.library.ebel.viewmodels.PublisherViewModel;

import stubs.server.EbelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The store from its home: catalogue, search, category lists, publishers and the banner products. */
@RunWith(RobolectricTestRunner.class)
public class StoreBrowseTest {

    private static String title(RecyclerView list, int position) throws InterruptedException {
        // Reads the title text of the row at this list position.
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    private static List<ViewCartResponse_Data> cart() throws Exception {
        // Cart of user 1, fetched synchronously from the server.
        return api().getCartData("1", null).execute().body().getData();
    }

    @Before
    public void setUp() throws Exception {
        StoreScreens.signIn();
    }

    @After
    public void tearDown() {
        StoreScreens.close();
    }

    @Test
    public void storeHomeShowsCatalogueSlidersAndCartCountAndOpensCategoriesAndPackages() throws Exception {
        // One book is put in the cart through the API before the store opens, so the badge below
        // should show 1.
        api().addCart(new AddCartRequest("1", "8", "lifetime", "buy_book", "t1", "1", "0")).execute();
        BuyBook buyBook = StoreScreens.storeHome();
        RecyclerView categories = buyBook.findViewById(R.id.categoryRecyclerView);
        // Each of the three book sliders must fill from the server.
        for (int id : new int[]{R.id.justArrivedRecyclerView, R.id.featuredRecyclerView, R.id.bestSellerRecyclerView}) {
            RecyclerView books = buyBook.findViewById(id);
            TestServer.idleUntil(() -> books.getAdapter().getItemCount() > 0);
        }
        RecyclerView publishers = buyBook.findViewById(R.id.publisherInDemandRecyclerView);
        // Four publishers from the server.
        TestServer.idleUntil(() -> publishers.getAdapter().getItemCount() == 4);
        TextView coupon = buyBook.findViewById(R.id.couponNameMaterialTextView);
        // Only the dash in the coupon text is checked.
        assertTrue(coupon.getText().toString().contains("-"));
        BottomNavigationView nav = buyBook.findViewById(R.id.bottomNavigationView);
        // The badge counts the cart item added by the API call above.
        TestServer.idleUntil(() -> nav.getBadge(R.id.cart).getNumber() == 1);

        // The banner slider shows its first page and moves on by itself.
        TextView banner = buyBook.findViewById(R.id.readFreeEbookMaterialButton);
        assertEquals("Free Ebook", banner.getText().toString());
        // Four seconds of main-looper time move the banner to its second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("NEP Ebook", ((TextView) buyBook.findViewById(R.id.readFreeEbookMaterialButton)).getText().toString());

        // A category shows its sub-categories; a sub-category opens its book list.
        // Six categories and the "Buy package" row the adapter adds.
        assertEquals("Academic", ((TextView) row(categories, 0).findViewById(R.id.categoryNameMaterialTextView)).getText().toString());
        assertEquals("Buy package", ((TextView) row(categories, 6).findViewById(R.id.categoryNameMaterialTextView)).getText().toString());
        row(categories, 0).findViewById(R.id.categoryNameMaterialTextView).performClick();
        RecyclerView subCategories = buyBook.findViewById(R.id.subCategoryRecyclerView);
        // The second sub-category of Academic opens the Medical list.
        row(subCategories, 1).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        BookListByCategory list = open(BookListByCategory.class);
        assertEquals("Medical", ((TextView) list.findViewById(R.id.catname)).getText().toString());
        assertEquals("Human Anatomy Basics", title(list.findViewById(R.id.book), 0));

        // The added "Buy package" category opens the packages.
        row(categories, 6).findViewById(R.id.categoryNameMaterialTextView).performClick();
        started(BookPackageActivity.class);
    }

    @Test
    public void searchFromTheSearchBoxesOpensTheBookAndPagesOn() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        ((EditText) buyBook.findViewById(R.id.etSearch)).setText("Teac");
        // Typing in the home's search box shows the result list.
        RecyclerView results = buyBook.findViewById(R.id.searchRecycler);
        assertEquals(View.VISIBLE, results.getVisibility());
        row(results, 1).performClick();
        // The second result opens book 16.
        assertEquals(16, started(BookDetailActivity.class).getIntExtra("bookdId", 0));

        // The category list's box searches on each key; its next page is added below at the bottom.
        RecyclerView categories = buyBook.findViewById(R.id.categoryRecyclerView);
        row(categories, 0).findViewById(R.id.categoryNameMaterialTextView).performClick();
        // The first sub-category of the first category opens its book list, where that screen's
        // own search box is used.
        row(buyBook.findViewById(R.id.subCategoryRecyclerView), 0).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        BookListByCategory list = open(BookListByCategory.class);
        ((EditText) list.findViewById(R.id.etSearch)).setText("e");
        RecyclerView found = list.findViewById(R.id.searchRecycler);
        row(found, 5);
        // The first row's title before paging, kept to compare after the next page arrives.
        String firstPage = ((TextView) row(found, 0).findViewById(R.id.bookTitle)).getText().toString();
        NestedScrollView nest = list.findViewById(R.id.searchNest);
        // Measured at 100 pixels tall so the content overflows; scrolling to the far end then
        // reaches the bottom, which loads the next page.
        nest.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        nest.layout(0, 0, 1080, 100);
        nest.scrollTo(0, 100000);
        // More than six rows means the next page was appended.
        TestServer.idleUntil(() -> found.getAdapter().getItemCount() > 6);
        // The first row is unchanged, so the new page was added below rather than swapped in.
        assertEquals(firstPage, ((TextView) shown(found, 0).findViewById(R.id.bookTitle)).getText().toString());
    }

    @Test
    public void categoryListSortsFiltersByPriceAndListsFreeBooks() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        row(buyBook.findViewById(R.id.categoryRecyclerView), 0).findViewById(R.id.categoryNameMaterialTextView).performClick();
        row(buyBook.findViewById(R.id.subCategoryRecyclerView), 0).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        BookListByCategory list = open(BookListByCategory.class);
        RecyclerView books = list.findViewById(R.id.book);
        // The first sub-category starts with two books.
        TestServer.idleUntil(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);

        for (int sort : new int[]{R.id.price_low_to_high, R.id.price_high_to_low}) {
            list.findViewById(R.id.sortImg).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Picks the sort in the sheet and then applies it, and the list reloads from the
            // server.
            sheet.findViewById(sort).performClick();
            sheet.findViewById(R.id.apply).performClick();
            // The title expected first: Strength of Materials for low to high, Engineering
            // Mathematics for high to low.
            String cheapestFirst = sort == R.id.price_low_to_high ? "Strength of Materials" : "Engineering Mathematics";
            TestServer.idleUntil(() -> cheapestFirst.equals(((TextView) shown(books, 0).findViewById(R.id.title)).getText().toString()));
        }

        // Price filter up to 400: only the book that sells for 361.
        list.findViewById(R.id.filterImg).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RangeSlider) sheet.findViewById(R.id.range_seek_bar)).setValues(4f);
        // Filtering replaces the list's adapter, which is how the wait below knows the answer
        // arrived.
        sheet.findViewById(R.id.filter_btn).performClick();
        TestServer.idleUntil(() -> books.getAdapter() instanceof FIlterBookByCatAdapter);
        assertEquals(1, books.getAdapter().getItemCount());
        assertEquals("Strength of Materials", title(books, 0));
        // Tapped twice, leaving and returning in between, to show the row still opens book 2 after
        // a return.
        for (int visit = 0; visit < 2; visit++) {
            row(books, 0).performClick();
            assertEquals(2, started(BookDetailActivity.class).getIntExtra("bookdId", 0));
            // The screen is left and shown again, which must not drop the filtered rows.
            StoreScreens.leaveAndReturn(list);
        }
        // The next filtered page still adds to the row shown.
        assertEquals(1, new ViewModelProvider(list).get(BookByCategoryViewModel.class).getPooledfilterBookByCatModel_data().size());

        // The free e-books from the store home's first banner.
        buyBook.findViewById(R.id.readFreeEbookMaterialButton).performClick();
        // The free list opens in the same category screen, but with FreeBookAdapter.
        BookListByCategory free = open(BookListByCategory.class);
        RecyclerView freeBooks = free.findViewById(R.id.book);
        TestServer.idleUntil(() -> freeBooks.getAdapter() instanceof FreeBookAdapter && freeBooks.getAdapter().getItemCount() == 4);
        // Free books show the word Free in place of a price.
        assertEquals("Free", ((TextView) row(freeBooks, 0).findViewById(R.id.actual_price)).getText().toString());
    }

    @Test
    public void aPriceFilterIsNotShownInTheNextCategoryList() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        row(buyBook.findViewById(R.id.categoryRecyclerView), 0).findViewById(R.id.categoryNameMaterialTextView).performClick();
        RecyclerView subCategories = buyBook.findViewById(R.id.subCategoryRecyclerView);
        row(subCategories, 0).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        BookListByCategory engineering = open(BookListByCategory.class);
        RecyclerView books = engineering.findViewById(R.id.book);
        TestServer.idleUntil(() -> books.getAdapter() != null); // the category's own list first
        // The same price filter as in the previous test, with the slider at 4.
        engineering.findViewById(R.id.filterImg).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RangeSlider) sheet.findViewById(R.id.range_seek_bar)).setValues(4f);
        sheet.findViewById(R.id.filter_btn).performClick();
        // The wait ends when the filter adapter is in place, that is, when its answer has arrived.
        TestServer.idleUntil(() -> books.getAdapter() instanceof FIlterBookByCatAdapter);
        // Back on the store home, the sub-category list is still there.
        StoreScreens.back(engineering);

        // No answer for the next list: it must not show the Engineering filter.
        EbelServer.stop();
        // The server is stopped, so this list never gets an answer of its own.
        row(subCategories, 1).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        RecyclerView medical = open(BookListByCategory.class).findViewById(R.id.book);
        // No adapter at all: nothing from the Engineering filter was carried over.
        assertEquals(null, medical.getAdapter());
    }

    @Test
    public void publisherBooksShowWishlistSortFilterAndGoToTheCart() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        RecyclerView publishers = buyBook.findViewById(R.id.publisherInDemandRecyclerView);
        TestServer.idleUntil(() -> publishers.getAdapter().getItemCount() == 4);
        // Clicks the Lotus Press row, whatever its position among the four.
        for (int i = 0; i < 4; i++) {
            View publisher = row(publishers, i);
            if (((TextView) publisher.findViewById(R.id.publisherNameMaterialTextView)).getText().toString().equals("Lotus Press")) {
                publisher.performClick();
            }
        }
        PublisherBasedBook books = open(PublisherBasedBook.class);
        RecyclerView list = books.findViewById(R.id.publisher);
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            View book = row(list, i);
            boolean wishlisted = ((TextView) book.findViewById(R.id.title)).getText().toString().equals("Human Anatomy Basics");
            // Only the book already in the wishlist, Human Anatomy Basics, shows add_to_wishlist1;
            // the others hide it.
            assertEquals(wishlisted ? View.VISIBLE : View.GONE, book.findViewById(R.id.add_to_wishlist1).getVisibility());
        }

        books.findViewById(R.id.sortImg).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.price_low_to_high).performClick();
        sort.findViewById(R.id.apply).performClick();
        // Low to high puts Verses of the Valley first.
        TestServer.idleUntil(() -> "Verses of the Valley".equals(((TextView) shown(list, 0).findViewById(R.id.title)).getText().toString()));

        // Adds the first row, as sorted, to the cart.
        row(list, 0).findViewById(R.id.add_to_cart).performClick();
        TestServer.idleUntil(() -> "Successfully added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // The server cart now starts with book 10, the row just added.
        assertEquals(10, cart().get(0).getBook_id());

        books.findViewById(R.id.filterImg).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((RangeSlider) filter.findViewById(R.id.range_seek_bar)).setValues(2f);
        // With the slider at 2, three of the publisher's books remain.
        filter.findViewById(R.id.filter_btn).performClick();
        // As in category lists, the filter answer arrives as a new adapter.
        TestServer.idleUntil(() -> list.getAdapter() instanceof FIlterBookByCatAdapter);
        assertEquals(3, list.getAdapter().getItemCount());
        // Back from a filtered book, the next filtered page still adds to the rows shown.
        row(list, 0).performClick();
        started(BookDetailActivity.class);
        StoreScreens.leaveAndReturn(books);
        // After the detail screen and back, the pool still holds the three filtered rows.
        assertEquals(3, new ViewModelProvider(books).get(PublisherViewModel.class).getPooledfilterBookByCatModel_data().size());
    }

    @Test
    public void bannerProductsListTheBannerBooksAndAddToTheCart() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        // Waits four seconds so the banner button is on its second, NEP page before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        buyBook.findViewById(R.id.readFreeEbookMaterialButton).performClick();
        BannerBasedProduct products = open(BannerBasedProduct.class);
        RecyclerView list = products.findViewById(R.id.searchRecycler);
        // Three books belong to the NEP banner.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("NEP", ((TextView) products.findViewById(R.id.title)).getText().toString());
        assertEquals("NEP 2020 Explained", title(list, 0));

        row(list, 0).findViewById(R.id.add_to_cart).performClick();
        TestServer.idleUntil(() -> "Successfully added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // Book 13, from row 0, is now first in the server cart.
        assertEquals(13, cart().get(0).getBook_id());
        row(list, 1).performClick();
        // The second row opens book 14.
        assertEquals(14, started(BookDetailActivity.class).getIntExtra("bookdId", 0));
    }

    /** Ticks the print box of one row, then adds that row and another, untouched row to the cart. */
    private static void addPrintedThenOther(RecyclerView list, int printed, int other) throws InterruptedException {
        // Only the printed row has its print box ticked; the other row is added as it came.
        row(list, printed).findViewById(R.id.hardbook_check).performClick();
        for (int position : new int[]{printed, other}) {
            // Reset so the wait below ends on this click's toast, not the previous one.
            ShadowToast.reset();
            row(list, position).findViewById(R.id.add_to_cart).performClick();
            TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // Each add, printed or not, is confirmed by the same toast.
            assertEquals("Successfully added to cart", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The cart as book id = is_ebook is_hardbook, by book id. */
    private static String cartFormats() throws Exception {
        Map<Integer, String> formats = new TreeMap<>();
        // Each entry joins is_ebook and is_hardbook, for example 11 for e-book and print and 10
        // for e-book only. The TreeMap orders the ids so the string is stable.
        cart().forEach(item -> formats.put(item.getBook_id(), item.getIs_ebook() + "" + item.getIs_hardbook()));
        return formats.toString();
    }

    @Test
    public void eachListRowAddsTheFormatsTickedInIt() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        buyBook.findViewById(R.id.readFreeEbookMaterialButton).performClick();
        // Banner list: row 2 with print ticked, then row 1.
        addPrintedThenOther(open(BannerBasedProduct.class).findViewById(R.id.searchRecycler), 2, 1);
        // Open Shelf: Quantitative Aptitude with e-book and print ticked, then Banking Awareness.
        row(buyBook.findViewById(R.id.publisherInDemandRecyclerView), 0).performClick();
        addPrintedThenOther(open(PublisherBasedBook.class).findViewById(R.id.publisher), 3, 4);
        row(buyBook.findViewById(R.id.categoryRecyclerView), 0).findViewById(R.id.categoryNameMaterialTextView).performClick();
        row(buyBook.findViewById(R.id.subCategoryRecyclerView), 0).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        // First sub-category list: row 0 printed, then row 1.
        addPrintedThenOther(open(BookListByCategory.class).findViewById(R.id.book), 0, 1);
        ((BottomNavigationView) buyBook.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wishlist);
        // The wishlist, opened from the bottom navigation: row 0 printed, then row 1.
        addPrintedThenOther(open(WishList.class).findViewById(R.id.wish_recycler), 0, 1);

        // Eight books from four lists: the four printed rows give 11 and the four others give 10.
        assertEquals("{1=11, 2=10, 3=11, 6=11, 7=10, 13=10, 14=10, 15=11}", cartFormats());
    }

    @Test
    public void bookDetailListRowsAddTheFormatsTickedInThem() throws Exception {
        // Human Anatomy Basics (print) and Banking Awareness (e-book only) viewed before NEP Teacher Handbook.
        BookDetailActivity detail = null;
        // Books 3, 7 and 15 are opened in turn so they fill the last screen's recently viewed
        // list.
        for (int book : new int[]{3, 7, 15}) {
            detail = StoreScreens.start(BookDetailActivity.class, new Intent().putExtra("bookdId", book));
            // An effectively final copy for the lambda below.
            BookDetailActivity shown = detail;
            // The buy button appears once the book has loaded.
            TestServer.idleUntil(() -> shown.findViewById(R.id.buyEbookMaterialTextView).getVisibility() == View.VISIBLE);
        }
        // Hot selling: Quantitative Aptitude with e-book and print ticked, then Gitanjali Selections.
        addPrintedThenOther(detail.findViewById(R.id.bookDetail_HotSellingRecyclerView), 5, 1);
        // Recently viewed: Human Anatomy Basics with e-book and print ticked, then Banking Awareness.
        addPrintedThenOther(detail.findViewById(R.id.bookDetail_RecentProductsRecyclerView), 1, 0);

        // The two printed rows give 11 and the two plain rows give 10.
        assertEquals("{3=11, 6=11, 7=10, 18=10}", cartFormats());
    }

    @Test
    public void bannerProductsShowTheirPricesAsTheOtherListsDo() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The banner must be on the NEP page before its click, as in the banner product test.
        buyBook.findViewById(R.id.readFreeEbookMaterialButton).performClick();
        RecyclerView list = open(BannerBasedProduct.class).findViewById(R.id.searchRecycler);
        // Each price is the rupee sign followed by the discounted price as the number prints, for
        // example 224.1 rather than 224.10.
        assertEquals("₹224.1", ((TextView) row(list, 0).findViewById(R.id.actual_price)).getText().toString());
        // A price with two decimals keeps both of them.
        assertEquals("₹189.05", ((TextView) row(list, 1).findViewById(R.id.actual_price)).getText().toString());
    }
}
