/*
 * Drives the book detail and wishlist screens through Robolectric and checks both what the screens
 * show and what the test server then holds. Each test signs in first and closes the screens
 * afterwards. Screens are reached by clicking from the store home, and each is picked up with
 * StoreScreens.open. The private helpers read a TextView's text, or query the server directly for
 * user "1", so each check compares the UI against the server's own wishlist or cart rather than
 * against the UI alone.
 */
package com.library.ebel.store;

import static com.library.ebel.store.StoreScreens.api;
import static com.library.ebel.store.StoreScreens.open;
import static com.library.ebel.store.StoreScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.BookListByCategory;
import com.library.ebel.activity.BuyBook;
import com.library.ebel.activity.WishList;
import com.library.ebel.model.response.ViewCartResponse_Data;
import com.library.ebel.model.response.ViewWishlist_Data;
import com.library.ebel.utils.ApplicationData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The book detail and the wishlist, with what the server holds afterwards. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one begins signed in.
        StoreScreens.signIn();
    }

    @After
    public void tearDown() {
        // Closes whatever screens the test opened, so the next test starts from its own sign-in.
        StoreScreens.close();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<Integer> wishlist() throws Exception {
        // Reads the server's wishlist for user "1" and keeps only the book ids, so the tests can
        // check membership such as contains(6).
        return api().getWishlist("1").execute().body().getData().stream().map(ViewWishlist_Data::getBook_id).collect(Collectors.toList());
    }

    private static List<ViewCartResponse_Data> cart() throws Exception {
        // Reads the server's cart for user "1"; the tests only ever inspect the first item or the
        // whole list.
        return api().getCartData("1", null).execute().body().getData();
    }

    /** Searches the store home for "Quantitative" and opens the first result's detail. */
    private static BookDetailActivity searchAndOpenQuantitativeAptitude(BuyBook buyBook) throws Exception {
        ((EditText) buyBook.findViewById(R.id.etSearch)).setText("Quantitative");
        // The first search row for "Quantitative" is the book the later checks call id 6.
        row(buyBook.findViewById(R.id.searchRecycler), 0).performClick();
        BookDetailActivity detail = open(BookDetailActivity.class);
        // Waits for the detail's title rather than asserting at once, because the detail is filled
        // in only after the server answers.
        TestServer.idleUntil(() -> text(detail, R.id.bookNameMaterialTextView).equals("Quantitative Aptitude"));
        return detail;
    }

    @Test
    public void bookDetailShowsTheBookTogglesTheWishlistAddsToTheCartAndOpensOtherBooks() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        BookDetailActivity detail = searchAndOpenQuantitativeAptitude(buyBook);
        assertEquals("Open Shelf", text(detail, R.id.publisherMaterialTextView));
        // This is the e-book price alone; the buy sheet below adds the printed copy to it.
        assertEquals("₹247.5", text(detail, R.id.free));
        assertTrue(text(detail, R.id.descriptionReadMoreTextView).length() > 0);
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.chapterNamesRecyclerView)).getAdapter().getItemCount());
        assertTrue(((RecyclerView) detail.findViewById(R.id.availableOffersRecyclerView)).getAdapter().getItemCount() > 0);

        // The two wishlist buttons swap visibility: add_to_wishlist shows when the book is not
        // wishlisted and add_to_wishlist1 when it is. The wait on the other button's visibility is
        // how each toggle is known to be finished.
        detail.findViewById(R.id.add_to_wishlist).performClick();
        TestServer.idleUntil(() -> detail.findViewById(R.id.add_to_wishlist1).getVisibility() == View.VISIBLE);
        assertTrue(wishlist().contains(6));
        // The detail also records the toggled book in ApplicationData, as product 6 with the added
        // flag set.
        assertEquals(6, ApplicationData.getProdId());
        assertTrue(ApplicationData.isIsAddedToWishlist());
        detail.findViewById(R.id.add_to_wishlist1).performClick();
        TestServer.idleUntil(() -> detail.findViewById(R.id.add_to_wishlist).getVisibility() == View.VISIBLE);
        assertTrue(!wishlist().contains(6));

        // The e-book and the printed copy, bought for life.
        detail.findViewById(R.id.buyEbookMaterialTextView).performClick();
        // The buy click opens a dialog, so the sheet is the latest dialog Robolectric has seen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.hardbook_check).performClick();
        // Ticking the print box raises the price from ₹247.5 to ₹627.5, so the printed copy adds
        // 380.
        assertEquals("₹627.5", ((TextView) sheet.findViewById(R.id.mrp_price)).getText().toString());
        sheet.findViewById(R.id.addToCartBuyRentMaterialButton).performClick();
        TestServer.idleUntil(() -> "Successfully added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // The cart has no other item at this point, so get(0) is the book just added.
        ViewCartResponse_Data item = cart().get(0);
        assertEquals(6, item.getBook_id());
        assertEquals(1, item.getIs_ebook());
        assertEquals(1, item.getIs_hardbook());
        assertEquals("lifetime", item.getBuy_options());

        // A hot selling book opens its own detail, which lists this one as recently viewed.
        RecyclerView hotSelling = detail.findViewById(R.id.bookDetail_HotSellingRecyclerView);
        row(hotSelling, 0).performClick();
        BookDetailActivity other = open(BookDetailActivity.class);
        RecyclerView recent = other.findViewById(R.id.bookDetail_RecentProductsRecyclerView);
        // Row 0 of the second detail's recently viewed list is the first book, the one viewed
        // last.
        assertEquals("Quantitative Aptitude", ((TextView) row(recent, 0).findViewById(R.id.title)).getText().toString());
        row(recent, 0).performClick();
        // The detail is started with the book id under the extra key "bookdId", spelled that way.
        assertEquals(6, StoreScreens.started(BookDetailActivity.class).getIntExtra("bookdId", 0));
    }

    @Test
    public void bookDetailWithoutABookShowsTheListsOnly() throws Exception {
        // Even after another book was viewed (the shared repository keeps its detail).
        BuyBook buyBook = StoreScreens.storeHome();
        searchAndOpenQuantitativeAptitude(buyBook);

        // The logo click opens the detail without naming a book, which is the case this test
        // covers.
        buyBook.findViewById(R.id.logoShapeableImageView).performClick();
        BookDetailActivity detail = open(BookDetailActivity.class);
        // The hot selling list still has rows, while every field tied to a single book stays empty
        // and the buy and wishlist buttons stay GONE.
        assertTrue(row(detail.findViewById(R.id.bookDetail_HotSellingRecyclerView), 0) != null);
        assertEquals("", text(detail, R.id.bookNameMaterialTextView));
        assertEquals("", text(detail, R.id.authorMaterialTextView));
        assertEquals("", text(detail, R.id.free));
        assertEquals(View.GONE, detail.findViewById(R.id.buyEbookMaterialTextView).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.add_to_wishlist).getVisibility());
    }

    @Test
    public void wishlistListsAddedBooksRemovesThemAndAddsThemToTheCart() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        // Category row 0 and its sub-category row 0 lead to a list of two books; its first row is
        // the one added to the wishlist here.
        row(buyBook.findViewById(R.id.categoryRecyclerView), 0).findViewById(R.id.categoryNameMaterialTextView).performClick();
        row(buyBook.findViewById(R.id.subCategoryRecyclerView), 0).findViewById(R.id.subCategoryNameMaterialTextView).performClick();
        BookListByCategory list = open(BookListByCategory.class);
        RecyclerView books = list.findViewById(R.id.book);
        TestServer.idleUntil(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);
        row(books, 0).findViewById(R.id.add_to_wishlist).performClick();
        TestServer.idleUntil(() -> "Added to wishlist".equals(ShadowToast.getTextOfLatestToast()));

        ((BottomNavigationView) buyBook.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wishlist);
        WishList wishList = open(WishList.class);
        RecyclerView rows = wishList.findViewById(R.id.wish_recycler);
        // Three rows: the book just added plus those already on the server's wishlist, which the
        // next line checks against the server itself.
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertEquals(wishlist().size(), 3);

        // Row 0 holds book 3, so after its removal the server's wishlist no longer contains 3 and
        // the list shrinks to two rows.
        row(rows, 0).findViewById(R.id.remove_wishlist).performClick();
        TestServer.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(!wishlist().contains(3));

        row(rows, 0).findViewById(R.id.add_to_cart).performClick();
        TestServer.idleUntil(() -> "Successfully added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // After the removal, row 0 is book 13; its add_to_cart puts 13 first in the cart.
        assertEquals(13, cart().get(0).getBook_id());

        // Back from a book's detail, the list is shown again.
        row(rows, 0).performClick();
        assertEquals(13, StoreScreens.started(BookDetailActivity.class).getIntExtra("bookdId", 0));
        // After leaving for the detail and coming back, the list must reload: the retry view stays
        // GONE and the two remaining rows show again.
        StoreScreens.leaveAndReturn(wishList);
        TestServer.idleUntil(() -> wishList.findViewById(R.id.retry).getVisibility() == View.GONE
                && rows.getAdapter().getItemCount() == 2);
    }
}
