/*
 * Covers MainActivity, whose drawer shell places the store HomeFragment in flFragment. Each test
 * starts the server, signs in the demo user and waits for the fragment's lists to fill from it.
 * Each list is then laid out wide enough to create every row, so that rows can be tapped by child
 * index. The started intents are read from the activity's shadow and checked for their target
 * screen and extras.
 */
package com.library.ebel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BookPackageActivity;
import com.library.ebel.activity.MainActivity;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.PublisherBasedBook;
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
        // Stops the server after every test, whether it passes or fails.
        EbelServer.stop();
    }

    @Test
    public void showsTheStoreFragmentWithTheServersCategories() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has already committed the fragment, so it can be looked up by its container id.
        Fragment store = main.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        assertTrue(store instanceof HomeFragment);
        RecyclerView categories = store.requireView().findViewById(R.id.categoryRecyclerView);
        // The categories load in the background, so the test waits until the adapter has rows.
        TestServer.idleUntil(() -> categories.getAdapter().getItemCount() > 0);
        categories.measure(0, 0);
        // 20000 px of width lets the horizontal list create a child for every row; a narrower
        // layout would leave index 6 unbuilt.
        categories.layout(0, 0, 20000, 400);
        // The server's six categories and the package entry the adapter appends.
        assertEquals(7, categories.getChildCount());
        // Child 0 is the server's first category.
        TextView first = categories.getChildAt(0).findViewById(R.id.categoryNameMaterialTextView);
        assertEquals("Academic", first.getText().toString());

        // Child 6 comes after the six server categories and is the package entry, which opens
        // BookPackageActivity.
        categories.getChildAt(6).findViewById(R.id.categoryNameMaterialTextView).performClick();
        assertEquals(BookPackageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The logo image in the store view opens a book's detail screen.
        store.requireView().findViewById(R.id.logoShapeableImageView).performClick();
        assertEquals(BookDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first row of the store fragment's list tapped; the started intent, checked to be for the screen. */
    private static Intent tapFirst(MainActivity main, View store, int listId, Class<?> screen) throws InterruptedException {
        RecyclerView list = store.findViewById(listId);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // The same wide layout as the categories, so that row 0 is created before it is clicked.
        list.layout(0, 0, 20000, 400);
        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent, so successive calls each see only their own
        // tap.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aTappedBookOrPublisherOpensItsScreen() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = main.getSupportFragmentManager().findFragmentById(R.id.flFragment).requireView();
        // The first rows of the three book lists carry the ids 15, 1 and 5 under "bookdId".
        assertEquals(15, tapFirst(main, store, R.id.justArrivedRecyclerView, BookDetailActivity.class).getIntExtra("bookdId", 0));
        assertEquals(1, tapFirst(main, store, R.id.featuredRecyclerView, BookDetailActivity.class).getIntExtra("bookdId", 0));
        assertEquals(5, tapFirst(main, store, R.id.bestSellerRecyclerView, BookDetailActivity.class).getIntExtra("bookdId", 0));
        Intent publisher = tapFirst(main, store, R.id.publisherInDemandRecyclerView, PublisherBasedBook.class);
        // The publisher screen receives the publisher's id, 4, under the same "bookdId" key, and
        // its name under "publisher".
        assertEquals(4, publisher.getIntExtra("bookdId", 0));
        assertEquals("Open Shelf", publisher.getStringExtra("publisher"));
    }
}
