/*
 * Starts the replacement server through TestServer and finds the launcher activity from the app's
 * manifest. It then fills in and submits the sign-in form and waits until the sign-in screen has
 * queued its next activity. That activity is started, the run waits for its book list to fill and
 * lays the list out, then the screen, the user name and every book title are printed.
 */
package com.library.ebel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.EbelServer;

/**
 * The start command (not a test: the name keeps it out of mvn test). Runs the app from its launcher
 * against the replacement server, signs in with the demo account and prints the screen it reached
 * and the books it lists:
 * mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Stopping the server after the run leaves the next run free to start it again.
     */
    @After
    public void stopServer() {
        EbelServer.stop();
    }

    @Test
    public void run() throws Exception {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first activity matching MAIN and LAUNCHER for this package is taken; if there is
        // none, get(0) throws and the run fails.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(context, launcher.activityInfo.name);
        Activity login = start(main);
        System.out.println("Launcher: " + login.getClass().getSimpleName());

        ((EditText) login.findViewById(R.id.etEmail)).setText("demo@ebel.test");
        ((EditText) login.findViewById(R.id.etPassword)).setText("demo1234");
        login.findViewById(R.id.tvLogin).performClick();
        // The sign-in answer arrives on another thread, so the main looper is idled until an
        // activity has been queued; peek leaves it queued for the next line.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = start(shadowOf(login).getNextStartedActivity());
        RecyclerView books = home.findViewById(R.id.rvBookList);
        // The adapter fills only after the book list answer has been posted back to the main
        // looper.
        TestServer.idleUntil(() -> books.getAdapter().getItemCount() > 0);
        // Robolectric lays nothing out on its own, so without this the list has no children; the
        // 20000-pixel height makes room for every item.
        books.measure(0, 0);
        books.layout(0, 0, 1080, 20000);

        System.out.println("Reached: " + home.getClass().getSimpleName() + " (" + home.getString(R.string.my_library)
                + ") signed in as " + ((TextView) home.findViewById(R.id.tvUserName)).getText());
        for (int i = 0; i < books.getChildCount(); i++) {
            System.out.println("  " + ((TextView) books.getChildAt(i).findViewById(R.id.tvBookName)).getText());
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component; asSubclass throws if it is not an Activity,
        // and setup() drives it to resumed and visible.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
