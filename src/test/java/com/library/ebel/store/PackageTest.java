/*
 * Tests institute packages through the StoreScreens helpers, signing in before each test and
 * closing the screens after it. The package list is reached from the store home's category row at
 * position 6. From there, rows add packages or open a package's detail. Results are checked both
 * on screen, through the latest alert dialog or started intent, and on the server through a direct
 * API call. Two more tests check that cover images come from the server and that a server error
 * ends the loading dialog with a toast.
 */
package com.library.ebel.store;

import static com.library.ebel.store.StoreScreens.api;
import static com.library.ebel.store.StoreScreens.open;
import static com.library.ebel.store.StoreScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BookPackageActivity;
import com.library.ebel.activity.BookPackageDetail;
import com.library.ebel.activity.BuyBook;
import com.library.ebel.activity.Cart;
import com.library.ebel.model.response.PackageCartDetails_Data;
import com.library.ebel.retrofits.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Institute packages: the list, a package's detail, and adding packages to the package cart. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {

    @Before
    public void setUp() throws Exception {
        StoreScreens.signIn();
    }

    @After
    public void tearDown() {
        StoreScreens.close();
    }

    private static List<Integer> packageCart() throws Exception {
        // A synchronous call for user 1; the package ids come back in the server's order.
        return api().getPackageCartDetails("1").execute().body().getData().stream()
                .map(PackageCartDetails_Data::getBook_id).collect(Collectors.toList());
    }

    private static String answer() throws InterruptedException {
        // Waits until an alert exists and is showing, since it appears only after the server
        // answers.
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String msg = shadowOf(dialog).getMessage().toString();
        // Reset so the next call waits for a new dialog instead of rereading this one.
        ShadowAlertDialog.reset();
        return msg;
    }

    @Test
    public void packagesListShowsADetailAndAddsPackagesToTheCart() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        // Position 6 is the Buy package row after the six categories.
        row(buyBook.findViewById(R.id.categoryRecyclerView), 6).findViewById(R.id.categoryNameMaterialTextView).performClick();
        BookPackageActivity packages = open(BookPackageActivity.class);
        RecyclerView list = packages.findViewById(R.id.book_recycler);
        // Three packages from the server.
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        row(list, 1).findViewById(R.id.add_to_cart).performClick();
        assertEquals("Package added to cart", answer());

        row(list, 0).findViewById(R.id.image).performClick();
        BookPackageDetail detail = open(BookPackageDetail.class);
        RecyclerView books = detail.findViewById(R.id.bookNamesRecyclerView);
        TestServer.idleUntil(() -> books.getAdapter().getItemCount() == 3);
        assertEquals("Engineering Starter Pack", ((TextView) detail.findViewById(R.id.bookNameMaterialTextView)).getText().toString());
        assertEquals("Strength of Materials", ((TextView) row(books, 1).findViewById(R.id.bookName)).getText().toString());

        detail.findViewById(R.id.buyEbookMaterialTextView).performClick();
        // Kept before answer() resets the shadow, so its positive button can be pressed
        // afterwards.
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog added = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Package added to cart", answer());
        // Both adds reached the server: ids 2 and 1, in the order they were added.
        assertEquals(List.of(2, 1), packageCart());

        added.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the cart screen is started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent cart = StoreScreens.started(Cart.class);
        // The cart is started with packagecart set to 1.
        assertEquals(1, cart.getIntExtra("packagecart", 0));
    }

    /** A loaded image is shown, not the placeholder or error drawable (those are made from resources). */
    private static boolean showsServerImage(ImageView image) {
        // Drawables made from resources record their id; -1 means the bitmap came from a
        // downloaded image.
        return image.getDrawable() instanceof BitmapDrawable && shadowOf(image.getDrawable()).getCreatedFromResId() == -1;
    }

    @Test
    public void packageImagesComeFromTheServer() throws Exception {
        BuyBook buyBook = StoreScreens.storeHome();
        row(buyBook.findViewById(R.id.categoryRecyclerView), 6).findViewById(R.id.categoryNameMaterialTextView).performClick();
        BookPackageActivity packages = open(BookPackageActivity.class);
        ImageView cover = row(packages.findViewById(R.id.book_recycler), 0).findViewById(R.id.image);
        TestServer.idleUntil(() -> showsServerImage(cover));

        cover.performClick();
        BookPackageDetail detail = open(BookPackageDetail.class);
        ViewPager top = detail.findViewById(R.id.view_pager);
        // The detail's pager holds one page, and its image must also come from the server.
        TestServer.idleUntil(() -> top.getChildCount() == 1 && showsServerImage(top.getChildAt(0).findViewById(R.id.bookShapeableImageView)));
    }

    @Test
    public void aServerErrorForThePackageListClosesTheLoadingDialogAndSaysSo() throws Exception {
        // Appending missing/ makes every call fail with a server error; dropping the cached client
        // applies the new URL.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "missing/");
        TestServer.dropSingletons(RetrofitClient.class);
        StoreScreens.start(BookPackageActivity.class, null);
        // The loading dialog shown when the screen starts.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.idleUntil(() -> !loading.isShowing());
        // The failure closes the dialog and shows this toast.
        assertEquals("Server didn't respond", ShadowToast.getTextOfLatestToast());
    }
}
