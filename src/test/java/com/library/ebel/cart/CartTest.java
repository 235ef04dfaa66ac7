/*
 * Holds the cart helpers the other cart tests import and checks the cart screen's totals, coupons,
 * deletes and per-row savings for the signed-in demo user. Books go into the cart through direct
 * API calls. The cart is reached through HomeActivity's cart button, whose started Intent is built
 * into a Cart activity. Totals arrive from the server asynchronously, so assertions wait for the
 * shown text instead of reading it at once. row lays the RecyclerView out by hand because nothing
 * draws it in a test, and without that its children would not exist.
 */
package com.library.ebel.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.Cart;
import com.library.ebel.activity.HomeActivity;
import com.library.ebel.activity.PaymentActivity;
import com.library.ebel.model.request.AddCartRequest;
import com.library.ebel.model.request.AddToCartFromPackageRequest;
import com.library.ebel.retrofits.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
    }

    /** Puts a book in the demo user's cart as the store screens do (hardbook "1" = printed copy too). */
    static void addToCart(String bookId, String hardbook) throws Exception {
        // execute runs the call synchronously on the test thread, so the item is on the server
        // before any cart screen loads.
        RetrofitClient.getInstance().getApi().addCart(new AddCartRequest("1", bookId, "lifetime", "buy_book", null, "1", hardbook)).execute();
    }

    /** Opens the cart from My Library's bottom navigation. */
    static Cart openCart() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cart).performClick();
        return Robolectric.buildActivity(Cart.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** A book and package 1 in the cart; opens the cart on its package tab with the points shown. */
    static Cart openPackageCart() throws Exception {
        addToCart("2", "0");
        // The package is added with the same synchronous call, so both the book and package
        // sections exist before the cart loads.
        RetrofitClient.getInstance().getApi().addToCartFromPackage(new AddToCartFromPackageRequest("1", "1")).execute();
        Cart cart = openCart();
        // The book tab must have loaded before the package button is pressed. The package tab then
        // shows its own points figure of 150.
        TestServer.idleUntil(() -> text(cart, R.id.points).equals("Your Ebel points 36.1"));
        cart.findViewById(R.id.package_btn).performClick();
        TestServer.idleUntil(() -> text(cart, R.id.points_package).equals("Your Ebel points 150"));
        return cart;
    }

    static View row(RecyclerView list, int i) {
        // Measuring and laying out in a fixed 1080 by 4000 box makes the RecyclerView bind child
        // views even though no window draws it. The tall box keeps every row the tests index
        // inside the laid-out area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    static String text(android.app.Activity a, int id) {
        // Searching from the decor view finds ids anywhere in the activity's window hierarchy.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        // The id must name a TextView. A missing view or one of another type throws instead of
        // returning text.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void couponIsAppliedToTheTotalAndRemoved() throws Exception {
        addToCart("2", "0");
        addToCart("4", "0");
        Cart cart = openCart();
        // ₹660 is the two books before any coupon.
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("₹660"));

        View read10 = row(cart.findViewById(R.id.coupon), 0).findViewById(R.id.parentRelative);
        // Tapping a coupon row's parentRelative view applies that coupon, and tapping it again
        // removes it.
        read10.performClick();
        // 660 less 10% is 594, and the 66 taken off is shown as the coupon discount.
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("₹594"));
        assertEquals("₹66", text(cart, R.id.coupon_discount));

        read10.performClick();
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("₹660"));
    }

    @Test
    public void removingABookLeavesTheOther() throws Exception {
        addToCart("2", "0");
        addToCart("4", "0");
        Cart cart = openCart();
        RecyclerView books = cart.findViewById(R.id.recycler);
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("₹660"));

        // The delete reopens Cart with a new Intent instead of refreshing the open screen, so the
        // result is read from a Cart built from that Intent.
        row(books, 0).findViewById(R.id.delete).performClick();
        TestServer.idleUntil(() -> "Book removed from cart".equals(ShadowToast.getTextOfLatestToast()));
        Cart reopened = Robolectric.buildActivity(Cart.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // Row 0 was book 2 at 361, so 660 less 361 leaves 299 for the remaining book.
        TestServer.idleUntil(() -> text(reopened, R.id.grandtotal).equals("₹299"));
        assertEquals(1, ((RecyclerView) reopened.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("Principles of Management", text(row(reopened.findViewById(R.id.recycler), 0), R.id.name));
    }

    @Test
    public void ebookWithItsPrintedCopyShowsThePercentItsRowSaves() throws Exception {
        addToCart("3", "1");
        Cart cart = openCart();
        RecyclerView books = cart.findViewById(R.id.recycler);
        TestServer.idleUntil(() -> books.getAdapter().getItemCount() == 1);
        View human = row(books, 0);
        // Book 3 with its printed copy forms one row, and both its saving and its percent are read
        // from that row.
        assertEquals("You saved₹184", text(human, R.id.savedMaterialTextView));
        assertEquals("13.94% off", text(human, R.id.discountMaterialTextView));
    }

    @Test
    public void packageCartTakesACouponAndWalletPoints() throws Exception {
        Cart cart = openPackageCart();
        // 5416 is the package cart before any coupon or points.
        assertEquals("5416", text(cart, R.id.grandtotal1));

        RecyclerView coupons = cart.findViewById(R.id.package_coupon_recycler);
        TestServer.idleUntil(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() > 0);
        row(coupons, 0).findViewById(R.id.parentRelative).performClick();
        // The coupon takes 542 off 5416, leaving 4874.
        assertEquals("4874", text(cart, R.id.grandtotal1));
        cart.findViewById(R.id.buy_now_package).performClick();
        // a coupon alone takes no points: the wallet flag follows the points box
        assertEquals("0", shadowOf(cart).getNextStartedActivity().getStringExtra("is_package_wallet"));
        cart.findViewById(R.id.point_check_package).performClick();
        // Ticking the box takes the 150 points shown earlier: 4874 less 150 is 4724.
        assertEquals("4724", text(cart, R.id.grandtotal1));

        cart.findViewById(R.id.buy_now_package).performClick();
        Intent pay = shadowOf(cart).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("4724", pay.getStringExtra("total_amount_incl_tax"));
        assertEquals("1", pay.getStringExtra("is_package_wallet"));
        // A paid total must not reach payment flagged as free.
        assertFalse(pay.getIntExtra("free", 0) == 1);

        // the coupon untapped while the points stay: only the points come off the total
        row(coupons, 0).findViewById(R.id.parentRelative).performClick();
        // 5416 less the 150 points is 5266.
        assertEquals("5266", text(cart, R.id.grandtotal1));
    }
}
