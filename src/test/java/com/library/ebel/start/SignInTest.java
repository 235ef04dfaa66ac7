/*
 * Covers sign-in on the launcher screen, its refusals, the stored session and registration. Each
 * test starts the server; signIn resolves the launcher intent, builds LoginActivity with that
 * intent, types the email and password and taps sign-in. Success is checked by waiting for
 * HomeActivity to be queued and for the login screen to finish. Refusals are read from the fields'
 * error text and from the toast text. Registration is driven from RegisterActivity, and the new
 * account then goes through the same signIn.
 */
package com.library.ebel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.HomeActivity;
import com.library.ebel.activity.LoginActivity;
import com.library.ebel.activity.RegisterActivity;
import com.library.ebel.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.EbelServer;

/** Sign-in from the launcher, its refusals and stored session, and registration. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test talks to the server, including the one that signs in before any tap.
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Stops the server after every test, whether it passes or fails.
        EbelServer.stop();
    }

    private LoginActivity signIn(String email, String password) {
        // This is the launcher intent, limited to this app's package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(),
                context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // The tap sends the request; callers wait for whatever comes back.
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    private static void assertOpensHome(LoginActivity login) throws InterruptedException {
        // The response arrives in the background; peek waits for the intent without taking it off
        // the queue.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInFromTheLauncherWritesTheSessionAndOpensMyLibrary() throws Exception {
        // The demo account's response writes its ids and phone number into the preferences read
        // below.
        assertOpensHome(signIn("demo@ebel.test", "demo1234"));
        assertEquals("1", CommonUtils.getPreferences(context, "individual_id"));
        assertEquals("1", CommonUtils.getPreferences(context, "userId"));
        assertEquals("5001", CommonUtils.getPreferences(context, "notification_u_id"));
        assertEquals("9876543210", CommonUtils.getPreferences(context, "phone_no"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreToldAndAStoredSessionGoesStraightOn() throws Exception {
        // With both fields empty, only the email error is checked, which is the first one raised.
        LoginActivity login = signIn("", "");
        assertEquals(login.getString(R.string.please_enter_your_email_id), ((EditText) login.findViewById(R.id.etEmail)).getError());
        login = signIn("demo@ebel.test", "");
        // A filled email with an empty password gives the password error.
        assertEquals(login.getString(R.string.please_enter_password), ((EditText) login.findViewById(R.id.etPassword)).getError());

        LoginActivity refused = signIn("demo@ebel.test", "wrong");
        // A wrong password is refused by the server, so the test waits for the toast.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect Email or Password !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
        // The refused screen stays open and starts nothing.
        assertFalse(refused.isFinishing());

        // With a session already stored, building LoginActivity sends it straight to home during
        // setup, before any tap.
        TestServer.signInDemo(context);
        LoginActivity stored = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(stored).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stored.isFinishing());
    }

    @Test
    public void aNewUserRegistersAndThenSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerHereMaterialTextView).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // Each field id is paired by index with the value in values.
        int[] fields = {R.id.firstNameTextInputEditText, R.id.lastNameTextInputEditText, R.id.emailTextInputEditText,
                R.id.registerMobNoTextInputEditText, R.id.registerPasswordTextInputEditText};
        String[] values = {"Ravi", "Kumar", "ravi@ebel.test", "9876543210", "ravi1234"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) register.findViewById(fields[i])).setText(values[i]);
        }
        EditText mobile = register.findViewById(R.id.registerMobNoTextInputEditText);
        register.findViewById(R.id.registerMaterialButton).performClick();
        // The first attempt uses the demo account's phone number, so the server refuses it and the
        // mobile field gets the error.
        TestServer.idleUntil(() -> mobile.getError() != null);
        assertEquals("Mobile number already registered", mobile.getError().toString());

        // An unused number lets the same form register.
        mobile.setText("9000000001");
        register.findViewById(R.id.registerMaterialButton).performClick();
        // Success finishes RegisterActivity, and the test waits for that before reading the toast.
        TestServer.idleUntil(register::isFinishing);
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        // The new account signs in on a fresh launcher screen, which shows that the server stored
        // it.
        assertOpensHome(signIn("ravi@ebel.test", "ravi1234"));
    }
}
