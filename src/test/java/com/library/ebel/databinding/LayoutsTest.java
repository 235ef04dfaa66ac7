/*
 * Checks that the app's layouts inflate and draw under the theme of a ParentActivity built fresh
 * before each test. One test finds every compiled view-binding class by listing the directory that
 * holds RowBinding.class and calls each class's static inflate. Another test inflates the layouts
 * that are read only through findViewById and checks the order of the bottom menu. The remaining
 * tests start screens, show the dialog styles and compare the colours that paired controls draw.
 * Every test inflates through the activity's own LayoutInflater, so theme attributes resolve the
 * way they do on screen.
 */
package com.library.ebel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.ebel.R;
import com.library.ebel.activity.AddressActivity;
import com.library.ebel.activity.AddressListActivity;
import com.library.ebel.activity.ContactUs;
import com.library.ebel.activity.EditAccount;
import com.library.ebel.activity.NotificationActivity;
import com.library.ebel.activity.ParentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/**
 * Inflates the layouts under the app theme, in an AppCompatActivity as the screens do: every
 * compiled binding class binds its layout (a wrong view class or a missing id throws), and the
 * layouts read only through findViewById inflate.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Layouts with no binding class used in this test, inflated one by one; the last two come from
     * the MuPDF viewer library's own R class.
     */
    private static final int[] FIND_VIEW_BY_ID_LAYOUTS = {
            R.layout.activity_audio_play, R.layout.activity_banner_based_product,
            R.layout.activity_book_list_by_category, R.layout.activity_book_package,
            R.layout.activity_contact_us, R.layout.activity_edit_account,
            R.layout.activity_extract_string_from_pdf, R.layout.activity_main,
            R.layout.activity_my_account, R.layout.activity_notification,
            R.layout.activity_publisher_based_book, R.layout.activity_wish_list,
            R.layout.address_list, R.layout.audiobook_item, R.layout.banner_based_product,
            R.layout.cart_recycler_data, R.layout.coupon_layout, R.layout.dialog_layout,
            R.layout.fragment_account, R.layout.fragment_bottom_sheet, R.layout.fragment_home,
            R.layout.hot_sellimg_product, R.layout.layout_available_offers_row,
            R.layout.layout_banner_row, com.artifex.mupdf.viewer.R.layout.dialog,
            com.artifex.mupdf.viewer.R.layout.row_item};

    /**
     * Replaced before each test, so no inflated view or dialog carries over from one test to the
     * next.
     */
    private ParentActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its theme and window
        // exist before anything is inflated.
        activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
    }

    @Test
    public void everyBindingClassInflatesAndBindsItsLayout() throws Exception {
        // Turning the class resource into a File only works while test classes sit in a directory
        // on disk; from a jar the URI is not a file URI and File throws.
        String[] files = new File(RowBinding.class.getResource("RowBinding.class").toURI())
                .getParentFile().list();
        int bound = 0;
        for (String file : files) {
            // Any other class in the package, including non-binding helpers, is skipped and not
            // counted.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // The file name without ".class" is the simple class name, and the binding classes are
            // taken to share this test's package.
            String name = getClass().getPackage().getName() + "." + file.replace(".class", "");
            try {
                // inflate(LayoutInflater) is static on each binding class, so invoke gets a null
                // target; binding throws if a view has the wrong class or an id is absent.
                ViewBinding binding = (ViewBinding) Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class)
                        .invoke(null, activity.getLayoutInflater());
                assertNotNull(name, binding.getRoot());
            } catch (InvocationTargetException e) {
                // The reflective wrapper is unwrapped so that the failure names the class and
                // carries the real cause, such as a ClassCastException from a mismatched view.
                throw new AssertionError(name, e.getCause());
            }
            bound++;
        }
        // The count is pinned, so a binding class that is added or dropped shows up here, not only
        // one that fails to bind.
        assertEquals(50, bound);
    }

    @Test
    public void layoutsReadThroughFindViewByIdInflateAndTheBottomMenuKeepsItsOrder() {
        // The parent only supplies LayoutParams to each root; attachToRoot is false, so it stays
        // empty however many layouts are inflated.
        FrameLayout parent = new FrameLayout(activity);
        for (int layout : FIND_VIEW_BY_ID_LAYOUTS) {
            // The resource entry name is the failure message, so a null result names the layout
            // that caused it.
            assertNotNull(activity.getResources().getResourceEntryName(layout),
                    activity.getLayoutInflater().inflate(layout, parent, false));
        }
        // BuyBook, WishList, MyAccount and Cart check items 1 to 4 by index.
        Menu menu = activity.getLayoutInflater().inflate(R.layout.activity_wish_list, parent, false)
                .<BottomNavigationView>findViewById(R.id.bottomNavigationView).getMenu();
        // Expected ids in menu order, so index 1 is buybook and index 4 is cart, the indices the
        // screens check.
        int[] order = {R.id.home, R.id.buybook, R.id.wishlist, R.id.account, R.id.cart};
        // The size is compared first, so an extra or missing item fails here instead of shifting
        // every index in the loop.
        assertEquals(order.length, menu.size());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], menu.getItem(i).getItemId());
        }
    }

    @Test
    public void everyActivityInTheBuildStartsWithItsLayout() {
        // AudioPlay prepares a media player on start: its own test gives it a chapter to play.
        Class<?>[] screens = {AddressActivity.class, AddressListActivity.class, ContactUs.class, EditAccount.class, NotificationActivity.class};
        for (Class<?> screen : screens) {
            // Each screen runs through create, start and resume; AudioPlay is left out because
            // starting it prepares a media player.
            Activity started = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            ViewGroup content = started.findViewById(android.R.id.content);
            // setContentView puts exactly one child under android.R.id.content, so a count of 0
            // means the screen never set its layout.
            assertEquals(screen.getSimpleName(), 1, content.getChildCount());
        }
    }

    @Test
    public void theDialogStylesTheCodeNamesShowItsDialogs() {
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.SheetDialog);
        sheet.setContentView(R.layout.bottomsheet_sorting);
        // The animation style goes on the window's attributes before show(), so it is in place
        // when the window is added.
        sheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        sheet.show();
        // radio3 resolves only once setContentView has inflated the sorting layout into the sheet.
        assertNotNull(sheet.findViewById(R.id.radio3));

        // Building with the overlay resolves that style; show() returns the dialog it has just
        // shown.
        AlertDialog alert = new AlertDialog.Builder(activity, R.style.ThemeOverlay_App_MaterialAlertDialog)
                .setMessage("m").setPositiveButton("ok", null).show();
        assertTrue(alert.isShowing());
    }

    /** The colour a control shows at its centre, drawn as the screen draws it (its tint included). */
    private int shown(int layout, int id) {
        // The control is inflated into a throwaway parent that is never attached, so it is
        // measured and drawn on its own.
        View control = activity.getLayoutInflater().inflate(layout, new FrameLayout(activity), false).findViewById(id);
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the control takes its own wrapped
        // size.
        control.measure(0, 0);
        control.layout(0, 0, control.getMeasuredWidth(), control.getMeasuredHeight());
        // createBitmap throws on a zero width or height, so a control that measures to nothing
        // fails here.
        Bitmap drawn = Bitmap.createBitmap(control.getWidth(), control.getHeight(), Bitmap.Config.ARGB_8888);
        control.draw(new Canvas(drawn));
        // The centre pixel stays clear of edges and rounded corners; a 200 by 100 control is
        // sampled at (100, 50).
        return drawn.getPixel(control.getWidth() / 2, control.getHeight() / 2);
    }

    /**
     * Native graphics mode makes draw() write real pixels; without it, both controls of a pair
     * could read as the same colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pairedControlsShowTheirOwnColours() {
        // Each pair comes from one layout, so the only difference between the two sides is the
        // colour or tint of their own views.
        assertNotEquals(shown(R.layout.activity_extract_string_from_pdf, R.id.previous), shown(R.layout.activity_extract_string_from_pdf, R.id.next));
        assertNotEquals(shown(R.layout.activity_audio_play, R.id.back), shown(R.layout.activity_audio_play, R.id.forward));
        assertNotEquals(shown(R.layout.activity_cart, R.id.add_address), shown(R.layout.activity_cart, R.id.edit_address));
    }
}
