package com.library.ebel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BookPackageActivity;
import com.library.ebel.activity.MainActivity;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.fragments.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.EbelServer;

/** The drawer shell shows the store fragment, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @After
    public void tearDown() {
        EbelServer.stop();
    }

    @Test
    public void showsTheStoreFragmentWithTheServersCategories() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment store = main.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        assertTrue(store instanceof HomeFragment);
        RecyclerView categories = store.requireView().findViewById(R.id.categoryRecyclerView);
        TestServer.idleUntil(() -> categories.getAdapter().getItemCount() > 0);
        categories.measure(0, 0);
        categories.layout(0, 0, 20000, 400);
        // The server's six categories and the package entry the adapter appends.
        assertEquals(7, categories.getChildCount());
        TextView first = categories.getChildAt(0).findViewById(R.id.categoryNameMaterialTextView);
        assertEquals("Academic", first.getText().toString());

        categories.getChildAt(6).findViewById(R.id.categoryNameMaterialTextView).performClick();
        assertEquals(BookPackageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        store.requireView().findViewById(R.id.logoShapeableImageView).performClick();
        assertEquals(BookDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
