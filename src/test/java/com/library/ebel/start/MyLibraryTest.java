/*
 * Covers the My Library screen on HomeActivity: the list the server returns, the Room copy written
 * from it, the per-row buttons, search and sign-out. Each test starts the server, signs in the
 * demo user, turns automatic time on and lays out the list once it has rows, so that row(position)
 * is a plain child index. Room reads go through a worker thread because Room rejects the main
 * thread. search types a query and waits for the adapter count it expects, then lays the list out
 * again.
 */
package com.library.ebel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.AudioPlay;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.ExtractStringFromPdf;
import com.library.ebel.activity.HomeActivity;
import com.library.ebel.activity.LoginActivity;
import com.library.ebel.model.response.BookData;
import com.library.ebel.roomdb.DataOperationBook;
import com.library.ebel.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.EbelServer;

/** My Library: the server's list, the Room cache, the row clicks and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MyLibraryTest {

    /**
     * The demo titles in the order the server returns them; the cache check compares them sorted.
     */
    private static final List<String> DEMO_BOOKS = Arrays.asList("Monsoon Letters", "Verses of the Valley",
            "The River Remembers", "Panchatantra Tales", "Engineering Mathematics");

    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    private RecyclerView books;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signInDemo(context);
        // Automatic time is switched on so that books and audio open; one test turns it off.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        books = home.findViewById(R.id.rvBookList);
        TestServer.idleUntil(() -> books.getAdapter().getItemCount() > 0);
        books.measure(0, 0);
        // A 1080 by 20000 layout gives every book a child view, so child i is book i.
        books.layout(0, 0, 1080, 20000);
    }

    @After
    public void tearDown() {
        EbelServer.stop();
    }

    /** Room refuses the main thread, which is the test's. */
    private static List<BookData> cached(Context context) throws InterruptedException {
        // The list is filled on the worker thread; join() makes those writes visible here before
        // the list is returned.
        List<BookData> list = new ArrayList<>();
        Thread thread = new Thread(() -> list.addAll(new DataOperationBook(context).getBookList()));
        thread.start();
        thread.join();
        return list;
    }

    /**
     * Valid only after a layout, when child position and adapter position match.
     */
    private View row(int position) {
        return books.getChildAt(position);
    }

    @Test
    public void listsTheServersBooksAndKeepsThemInTheCache() throws Exception {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < books.getChildCount(); i++) {
            shown.add(((TextView) row(i).findViewById(R.id.tvBookName)).getText().toString());
        }
        // The rows are compared in order, which checks that the screen keeps the server's order.
        assertEquals(DEMO_BOOKS, shown);

        // The cache is written after the list appears; the wait lasts until the refresh button is
        // enabled again and the cache holds all five books.
        TestServer.idleUntil(() -> home.findViewById(R.id.fabRefresh).isEnabled() && cachedCount() == DEMO_BOOKS.size());
        // Both sides are sorted, so only which titles are cached is compared, not their order.
        List<String> cached = cached(context).stream().map(BookData::getTitle).sorted().collect(Collectors.toList());
        assertEquals(DEMO_BOOKS.stream().sorted().collect(Collectors.toList()), cached);
    }

    /**
     * Wraps the checked InterruptedException so the count can be read inside the idleUntil lambda.
     */
    private int cachedCount() {
        try {
            return cached(context).size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void infoAndAudioOpenTheirScreensAndSignOutEndsTheSession() {
        // Row 2 is "The River Remembers", whose book id is 8.
        row(2).findViewById(R.id.ivHelp).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("bookdId", 0));
        row(2).findViewById(R.id.audio_book).performClick();
        Intent audio = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioPlay.class.getName(), audio.getComponent().getClassName());
        // The audio screen receives the same id, as the string "8" under "book_id".
        assertEquals("8", audio.getStringExtra("book_id"));

        home.findViewById(R.id.tvLogout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Sign-out leaves the stored ids as empty strings.
        assertEquals("", CommonUtils.getPreferences(context, "individual_id"));
        assertEquals("", CommonUtils.getPreferences(context, "userId"));
    }

    @Test
    public void anExpiredBookDoesNotPlayItsAudio() {
        // With automatic time off, the audio button sends the user to date settings instead.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        row(2).findViewById(R.id.audio_book).performClick();
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // The settings intent was the only one queued, so the audio screen never starts.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Types into the title search and waits until the list shows that many rows. */
    private void search(String text, int rows) throws InterruptedException {
        ((EditText) home.findViewById(R.id.etSearch)).setText(text);
        TestServer.idleUntil(() -> books.getAdapter().getItemCount() == rows);
        books.measure(0, 0);
        books.layout(0, 0, 1080, 20000);
    }

    @Test
    public void titleSearchNarrowsTheListAndEachRowActsOnItsOwnBook() throws Exception {
        // "river" matches one title out of five.
        search("river", 1);
        assertEquals("The River Remembers", ((TextView) row(0).findViewById(R.id.tvBookName)).getText().toString());
        row(0).findViewById(R.id.ivHelp).performClick();
        // Row 0 now belongs to the filtered book, so its info button carries id 8 and not the id
        // of the first unfiltered book.
        assertEquals(8, shadowOf(home).getNextStartedActivity().getIntExtra("bookdId", 0));
        row(0).findViewById(R.id.btReadBook).performClick();
        // Reading starts with a download, so the intent arrives later.
        TestServer.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(ExtractStringFromPdf.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Only the book that was read, book_8.pdf, is saved as a document; book 9 is absent.
        assertTrue(CommonUtils.getDocumentUri("book_8.pdf", context) != null);
        assertNull(CommonUtils.getDocumentUri("book_9.pdf", context));

        search("zebra", 0);
        // "PANCHA" matches "Panchatantra Tales", so the match ignores case.
        search("PANCHA", 1);
        assertEquals("Panchatantra Tales", ((TextView) row(0).findViewById(R.id.tvBookName)).getText().toString());
        // An empty query brings back all five books.
        search("", DEMO_BOOKS.size());
    }
}
