/*
 * Robolectric tests of the account screens against the replacement server. Before each test the
 * server gets new state and the demo session is written, so no test goes through sign-in. Screens
 * are reached by clicking and then building the activity from the queued intent, and follow checks
 * that the intent targets the expected class. Because answers arrive off the main thread, checks
 * wait with idleUntil on shown text or the latest toast.
 */
package com.library.ebel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.AddAccount;
import com.library.ebel.activity.ContactUs;
import com.library.ebel.activity.EditAccount;
import com.library.ebel.activity.HomeActivity;
import com.library.ebel.activity.MyAccount;
import com.library.ebel.activity.NotificationActivity;
import com.library.ebel.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19-22: my account (edit, referral), sub-accounts, contact us, notifications. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * A new server for each test keeps changes from one test, such as an edited last name, out of
     * the others.
     */
    @Before
    public void signIn() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
    }

    /**
     * The cast throws if the id does not belong to a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast is compared, so if the same text was already the latest toast, the
     * wait ends at once.
     */
    private static void waitForToast(String text) throws InterruptedException {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The account tab of Home's bottom navigation, with the user's details loaded. */
    private static ActivityController<MyAccount> openAccount() throws Exception {
        // Selecting the account item makes Home start MyAccount; that intent is taken from Home's
        // queue of started activities.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.account);
        ActivityController<MyAccount> c = Robolectric.buildActivity(MyAccount.class, shadowOf(home).getNextStartedActivity()).setup();
        // The demo user's full name appears only once the account answer has arrived, so the
        // checks below can read loaded fields.
        TestServer.idleUntil(() -> text(c.get(), R.id.name).equals("Asha Verma"));
        return c;
    }

    /**
     * This takes and removes the next queued intent, so each call consumes one started screen.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void accountDetailsShownAndEdited() throws Exception {
        ActivityController<MyAccount> c = openAccount();
        MyAccount account = c.get();
        assertEquals("9876543210", text(account, R.id.phone));
        assertEquals("demo@ebel.test", text(account, R.id.email));
        // The wallet shows the currency sign, a space and the amount with one decimal place.
        assertEquals("\u20b9 150.0", text(account, R.id.wallet));

        account.findViewById(R.id.edit).performClick();
        // MyAccount is paused and stopped as if EditAccount covered it, so that restart and resume
        // later replay the way back to it.
        c.pause().stop();
        EditAccount edit = follow(account, EditAccount.class);
        assertEquals("Asha", text(edit, R.id.firstName));
        ((EditText) edit.findViewById(R.id.lastName)).setText("Sharma");
        ((EditText) edit.findViewById(R.id.address)).setText("7 Lake Road, Pune");
        edit.findViewById(R.id.updates).performClick();
        // The toast shows the update was accepted before the test returns to MyAccount.
        waitForToast("Account updated successfully");

        c.restart().resume();
        // The test relies on MyAccount reloading on its way back, so the shown name becomes the
        // first name plus the new last name.
        TestServer.idleUntil(() -> text(account, R.id.name).equals("Asha Sharma"));
        assertEquals("7 Lake Road, Pune", text(account, R.id.address));
    }

    @Test
    public void referralSentByEmail() throws Exception {
        MyAccount account = openAccount().get();
        account.findViewById(R.id.point).performClick();
        // The referral click opens a dialog, and the latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.emailTextInputEditText)).setText("friend@mail.test");
        dialog.findViewById(R.id.email_share).performClick();
        waitForToast("Referral sent to friend@mail.test");
        // A successful referral also closes its dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void subAccountAddedWithTheAnswersTheScreenBranchesOn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvAddAccount).performClick();
        AddAccount add = follow(home, AddAccount.class);
        ((EditText) add.findViewById(R.id.etEmail)).setText("reader@institute.test");
        ((EditText) add.findViewById(R.id.etPassword)).setText("reader");
        add.findViewById(R.id.add).performClick();
        // A first attempt with a wrong password gets the answer the screen turns into this toast,
        // and the screen stays open for a second try.
        waitForToast("Password is incorrect");

        ((EditText) add.findViewById(R.id.etPassword)).setText("reader1234");
        add.findViewById(R.id.add).performClick();
        waitForToast("Your account has been successfully added");
        // On success the screen starts Home, stores the new account's id "3" under "LoginuserID"
        // and finishes itself.
        assertEquals(HomeActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", CommonUtils.getPreferences(add, "LoginuserID"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void contactMessageSentAndEmptyMessageTold() throws Exception {
        MyAccount account = openAccount().get();
        account.findViewById(R.id.contact).performClick();
        ContactUs contact = follow(account, ContactUs.class);
        contact.findViewById(R.id.submit).performClick();
        // An empty message is caught on the device before any request is sent, so the toast is
        // there without waiting.
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());

        ((EditText) contact.findViewById(R.id.message)).setText("Where is my printed copy?");
        contact.findViewById(R.id.submit).performClick();
        waitForToast("Thank you, we will get back to you soon");
        // After a successful send the message field is emptied.
        assertEquals("", text(contact, R.id.message));
    }

    @Test
    public void notificationsListedWithImagePlaceholders() throws Exception {
        MyAccount account = openAccount().get();
        account.findViewById(R.id.notification).performClick();
        NotificationActivity notifications = follow(account, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.rvCity);
        // Both the adapter count and the child count are awaited, since rows must be laid out
        // before their views can be read.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Your copy of The River Remembers now has an audio edition.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvState)).getText().toString());
        ImageView image = list.getChildAt(1).findViewById(R.id.ivImage);
        // The second notification has no image, so its row shows the placeholder drawable, which
        // is checked by the resource it was created from.
        assertEquals(R.drawable.image_placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
