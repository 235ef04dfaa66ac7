package com.library.ebel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BuyBook;
import com.library.ebel.activity.HomeActivity;
import com.library.ebel.retrofits.ApiInterface;
import com.library.ebel.retrofits.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test support for the store screens: the store home from the bottom navigation, rows, started screens. */
final class StoreScreens {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private StoreScreens() {
    }

    /** Fresh server state and the demo user signed in. */
    static void signIn() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
    }

    /** The store home opened from My Library's bottom navigation. */
    static BuyBook storeHome() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.buybook);
        BuyBook buyBook = open(BuyBook.class);
        RecyclerView categories = buyBook.findViewById(R.id.categoryRecyclerView);
        TestServer.idleUntil(() -> categories.getAdapter().getItemCount() > 0);
        return buyBook;
    }

    /** The screen the last click started, checked to be of the given class, started as Android would. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Starts the screen and keeps it for close(). */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** The screen goes to the background (another one opened over it) and comes back. */
    static void leaveAndReturn(Activity screen) {
        controller(screen).pause().stop().restart().resume();
    }

    /** The screen is left with Back. */
    static void back(Activity screen) {
        screen.finish();
        controller(screen).pause().stop().destroy();
    }

    private static ActivityController<?> controller(Activity screen) {
        return OPENED.stream().filter(c -> c.get() == screen).findFirst().get();
    }

    /**
     * Closes the screens a test left open, as leaving them would: their onPause clears what the
     * shared repositories hold, and their observers go.
     */
    static void close() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (!OPENED.get(i).get().isDestroyed()) {
                OPENED.get(i).pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** The started intent, checked to be for the given screen. */
    static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the list has the row, and returns it laid out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return shown(list, position);
    }

    /** The list laid out as it stands; null when it has no such row. */
    static View shown(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The app's own API, for checking what the server holds. */
    static ApiInterface api() {
        return RetrofitClient.getInstance().getApi();
    }
}
