/*
 * Follows carts into PaymentActivity and back to My Library for the signed-in demo user, checking
 * what the payment screen receives and what the server records. Free carts go from payment
 * straight to HomeActivity. Paid carts are refused until BillingStandIn marks the transaction
 * paid, after which the library and the wallet balance are read back through the API. Other tests
 * tick and untick the wallet box, delete the paid book, or leave the cart and show it again, and
 * then read the Intent extras that buy now passes to payment.
 */
package com.library.ebel.cart;

import static com.library.ebel.cart.CartTest.addToCart;
import static com.library.ebel.cart.CartTest.openCart;
import static com.library.ebel.cart.CartTest.openPackageCart;
import static com.library.ebel.cart.CartTest.row;
import static com.library.ebel.cart.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.Cart;
import com.library.ebel.activity.HomeActivity;
import com.library.ebel.activity.PaymentActivity;
import com.library.ebel.model.request.LoginRequest;
import com.library.ebel.model.response.BookData;
import com.library.ebel.retrofits.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.BillingStandIn;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
    }

    /** Titles in the demo user's library, as the server's mylibrary answer gives them. */
    private static List<String> library() throws Exception {
        LoginRequest request = new LoginRequest();
        request.user_id = "1";
        // The library is read synchronously, after the order finished. A failed response gives a
        // null body, and the chain then throws.
        return RetrofitClient.getInstance().getApi().callMyLibraryApi(request).execute().body()
                .getBook_data().stream().map(BookData::getTitle).collect(Collectors.toList());
    }

    /** Opens the cart, waits for the given total and presses buy now. */
    private static PaymentActivity buyNow(String total) throws Exception {
        Cart cart = openCart();
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals(total));
        cart.findViewById(R.id.buy_now).performClick();
        return Robolectric.buildActivity(PaymentActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
    }

    private static void opensMyLibrary(PaymentActivity pay) throws Exception {
        // Payment closes itself once the order is placed, and the screen it starts on the way out
        // must be HomeActivity.
        TestServer.idleUntil(pay::isFinishing);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void freeBookIsOrderedWithoutTheGatewayAndAppearsInMyLibrary() throws Exception {
        addToCart("18", "0");
        // Book 18 makes the cart Free, so the payment screen places the order without any gateway
        // step.
        opensMyLibrary(buyNow("Free"));
        assertTrue(library().contains("Gitanjali Selections"));
    }

    @Test
    public void paidCartIsRefusedUntilTheGatewaySaysPaid() throws Exception {
        addToCart("2", "0");
        PaymentActivity pay = buyNow("₹361");
        // The payment screen shows the total as a double, hence the .0 that the cart's text lacks.
        assertEquals("₹361.0", text(pay, R.id.grandtotal));

        pay.findViewById(R.id.payubtn).performClick();
        // The first press finds the transaction unpaid. The screen stays open, and its message
        // names the transaction id in parentheses.
        TestServer.idleUntil(() -> text(pay, R.id.message).startsWith("Payment not received"));
        assertFalse(pay.isFinishing());
        assertFalse(library().contains("Strength of Materials"));

        // replaceAll keeps the non-space token after "transaction " inside the parentheses.
        // BillingStandIn records that id as paid, so the second press succeeds.
        BillingStandIn.markPaid(text(pay, R.id.message).replaceAll(".*transaction (\\S+)\\).*", "$1"));
        pay.findViewById(R.id.payubtn).performClick();
        opensMyLibrary(pay);
        assertTrue(library().contains("Strength of Materials"));
        // the wallet box was left unchecked: no points were taken
        assertEquals(150f, RetrofitClient.getInstance().getApi().getAccountDetail1("1").execute().body().getData().getWallet_amount(), 0.001f);
    }

    @Test
    public void aFreeCartStaysFreeWhenTheWalletBoxIsTickedAndUnticked() throws Exception {
        addToCart("19", "0");
        Cart cart = openCart();
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("Free"));
        // Ticking and then unticking must both leave the Free total untouched.
        cart.findViewById(R.id.point_check).performClick();
        cart.findViewById(R.id.point_check).performClick();
        assertEquals("Free", text(cart, R.id.grandtotal));
    }

    @Test
    public void aCartThatTurnsFreeDropsItsPaidTotals() throws Exception {
        addToCart("6", "0");
        addToCart("19", "0");
        Cart cart = openCart();
        // The paid book 6 and the free book 19 total ₹248, with 24.75 points offered.
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("₹248"));
        assertEquals("Your Ebel points 24.75", text(cart, R.id.points));

        // Row 0 is the paid book, so deleting it leaves only the free one.
        row(cart.findViewById(R.id.recycler), 0).findViewById(R.id.delete).performClick();
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("Free"));
        assertEquals("Your Ebel points 0", text(cart, R.id.points));
        cart.findViewById(R.id.point_check).performClick();
        assertEquals("Free", text(cart, R.id.grandtotal));
        cart.findViewById(R.id.point_check).performClick();
        assertEquals("Free", text(cart, R.id.grandtotal));
        shadowOf(cart).getNextStartedActivity(); // the Cart the delete reopens
        cart.findViewById(R.id.buy_now).performClick();
        Intent pay = shadowOf(cart).getNextStartedActivity();
        // A cart that became free sends a zero total and no wallet amount to payment.
        assertEquals("0.0", pay.getStringExtra("total_price"));
        assertEquals("0", pay.getStringExtra("wallet_applied_amt"));
    }

    @Test
    public void printedCopySumsReachPaymentAfterTheCartIsLeftAndShownAgain() throws Exception {
        addToCart("3", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cart).performClick();
        ActivityController<Cart> screen = Robolectric.buildActivity(Cart.class, shadowOf(home).getNextStartedActivity()).setup();
        Cart cart = screen.get();
        TestServer.idleUntil(() -> text(cart, R.id.address).startsWith("Flat 4, Lotus Apartments"));
        // After this tap the cart is taken through pause, stop, restart and resume, as when the
        // user leaves and returns. On resume the cart reloads behind a loading dialog.
        cart.findViewById(R.id.notification).performClick();
        screen.pause().stop().restart().start().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Buy now is pressed only after that reload ends, so the sums it sends come from the
        // reloaded cart.
        TestServer.idleUntil(() -> !loading.isShowing());
        cart.findViewById(R.id.buy_now).performClick();
        Intent pay = shadowOf(cart).getNextStartedActivity();
        // The printed copy's 800 must still reach payment after the cart is shown again.
        assertEquals("800.0", pay.getStringExtra("hardbook_mrp_price"));
    }

    @Test
    public void tickedWalletPointsStayAppliedWhenACouponReloadsTheCart() throws Exception {
        addToCart("2", "0");
        addToCart("4", "0");
        Cart cart = openCart();
        TestServer.idleUntil(() -> text(cart, R.id.grandtotal).equals("₹660"));
        cart.findViewById(R.id.point_check).performClick();
        // Ticking takes 10% of 660, which is 66, leaving 594.0.
        assertEquals("₹594.0", text(cart, R.id.grandtotal));

        row(cart.findViewById(R.id.coupon), 0).findViewById(R.id.parentRelative).performClick();
        // The coupon reloads the cart, and the wait ends once its 66 discount is shown.
        TestServer.idleUntil(() -> text(cart, R.id.coupon_discount).equals("₹66"));
        assertTrue(((CheckBox) cart.findViewById(R.id.point_check)).isChecked());
        // 10% of the coupon total 594 is taken off it
        assertEquals("₹535.0", text(cart, R.id.grandtotal));
        cart.findViewById(R.id.buy_now).performClick();
        Intent pay = shadowOf(cart).getNextStartedActivity();
        // The points sent are 59.4, and 594 less 59.4 is 534.6, which appears as 535.0.
        assertEquals("59.4", pay.getStringExtra("wallet_applied_amt"));
        assertEquals("535.0", pay.getStringExtra("total_price"));
    }

    @Test
    public void packageOrderTakesTheTickedWalletPoints() throws Exception {
        Cart cart = openPackageCart();
        cart.findViewById(R.id.point_check_package).performClick();
        cart.findViewById(R.id.buy_now_package).performClick();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // With the points ticked and no coupon, 5416 less 150 gives 5266.
        assertEquals("₹5266", text(pay, R.id.grandtotal));

        pay.findViewById(R.id.payubtn).performClick();
        TestServer.idleUntil(() -> text(pay, R.id.message).startsWith("Payment not received"));
        // The same id is pulled from the first refusal and marked paid before the second press.
        BillingStandIn.markPaid(text(pay, R.id.message).replaceAll(".*transaction (\\S+)\\).*", "$1"));
        pay.findViewById(R.id.payubtn).performClick();
        opensMyLibrary(pay);
        // 150 points, less than 10% of 5416, were taken from the wallet of 150
        assertEquals(0f, RetrofitClient.getInstance().getApi().getAccountDetail1("1").execute().body().getData().getWallet_amount(), 0.001f);
    }
}
