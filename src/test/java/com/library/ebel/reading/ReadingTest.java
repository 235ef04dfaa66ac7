/*
 * Drives My Library on a signed-in HomeActivity against the test server. setUp waits until the
 * book list has rows and lays it out; each test then clicks a button in a titled row and follows
 * the Intent the home screen starts. The reader, audio player and detail screens are built from
 * those intents. Robolectric shadows take the place of speech, media playback, toasts and dialogs,
 * so the tests can read what was spoken, played or shown. Automatic time is switched on in setUp
 * because books do not open when it is off, which one test checks.
 */
package com.library.ebel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.AudioPlay;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.ExtractStringFromPdf;
import com.library.ebel.activity.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.EbelServer;

/** Reading from My Library: download and read, read-aloud, expiry, chapters, audio. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private String base;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        base = TestServer.start();
        TestServer.signInDemo(context);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView books = home.findViewById(R.id.rvBookList);
        // Waits for the server's library list before any test looks for a row.
        TestServer.idleUntil(() -> books.getAdapter().getItemCount() > 0);
        layOut(books);
    }

    @After
    public void tearDown() {
        EbelServer.stop();
    }

    /**
     * Measured and laid out 20000 pixels tall so the list makes a child view for every row; row()
     * searches only attached children.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
    }

    /** The row of the book or chapter with this title. */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvBookName)).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        // A missing title fails the test with that title named.
        throw new AssertionError("no row " + title);
    }

    private Button libraryButton(String title, int id) {
        RecyclerView books = home.findViewById(R.id.rvBookList);
        // Laid out again before each lookup because a click can change the list's rows or their
        // text.
        layOut(books);
        return row(books, title).findViewById(id);
    }

    private Intent nextStarted() throws InterruptedException {
        // peek waits without taking the intent; get then takes it, so the next call waits for the
        // following start.
        TestServer.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private ExtractStringFromPdf reader(Intent intent, int pages) throws InterruptedException {
        assertEquals(ExtractStringFromPdf.class.getName(), intent.getComponent().getClassName());
        ExtractStringFromPdf reader = Robolectric.buildActivity(ExtractStringFromPdf.class, intent).setup().get();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        // A matching page count means the PDF has loaded.
        TestServer.idleUntil(() -> pdfView.getPageCount() == pages);
        return reader;
    }

    @Test
    public void downloadsThenReadsABookAloud() throws Exception {
        Button read = libraryButton("Engineering Mathematics", R.id.btReadBook);
        // The row shows Download before the file is stored; once the reader has opened, the same
        // row shows Read Book.
        assertEquals("Download", read.getText().toString());
        read.performClick();
        ExtractStringFromPdf reader = reader(nextStarted(), 2);
        assertEquals("Read Book", libraryButton("Engineering Mathematics", R.id.btReadBook).getText().toString());

        reader.findViewById(R.id.play).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Speech starts with the first page's text, which opens with the title and an author line.
        assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().startsWith("Engineering Mathematics\nby A Rao"));
        // Paused at once and played again: speech goes on from the page's start.
        reader.findViewById(R.id.play).performClick();
        reader.findViewById(R.id.play).performClick();
        // The shown text is still the first page's.
        String shown = ((TextView) reader.findViewById(R.id.extractedTV)).getText().toString();
        assertTrue(shown, shown.startsWith("Engineering Mathematics"));
        reader.findViewById(R.id.next).performClick();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        // Next moves to page index 1, and the shown text switches to that page.
        assertEquals(1, pdfView.getCurrentPage());
        assertTrue(((TextView) reader.findViewById(R.id.extractedTV)).getText().toString().startsWith("Introduction"));
        reader.findViewById(R.id.previous).performClick();
        // Previous returns to the first page.
        assertEquals(0, pdfView.getCurrentPage());
    }

    @Test
    public void anExpiredBookGoesToBuyingItAgain() throws Exception {
        Button read = libraryButton("Verses of the Valley", R.id.btReadBook);
        // An expired book keeps this label, and its click leads to the detail screen of book 10
        // instead of the reader.
        assertEquals("Book Expired", read.getText().toString());
        read.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("bookdId", 0));
    }

    @Test
    public void aBookDoesNotOpenWhenTheClockIsSetByHand() throws Exception {
        // Manual time, the case in which books must not open.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        libraryButton("The River Remembers", R.id.btReadBook).performClick();
        // The click sends the user to the date settings and gives the reason in a toast.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("Please set automatic date and time", ShadowToast.getTextOfLatestToast());
        // The row is then marked expired, and no reader is started.
        TestServer.idleUntil(() -> "Book Expired".equals(libraryButton("The River Remembers", R.id.btReadBook).getText().toString()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aChapterOpensFromTheChaptersDialog() throws Exception {
        libraryButton("Monsoon Letters", R.id.btViewChapters).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chapters = dialog.findViewById(R.id.rvChapters);
        // The chapter list's adapter is set only after the server answers.
        TestServer.idleUntil(() -> chapters.getAdapter() != null);
        layOut(chapters);
        row(chapters, "June").findViewById(R.id.btReadBook).performClick();
        // A chapter opens in the same reader, here as a two-page PDF.
        reader(nextStarted(), 2);
    }

    @Test
    public void anAudioBookListsItsChaptersAndStartsTheFirst() throws Exception {
        // The shadow player reads its media info even before a source is set (a device reports 0).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("none"), new ShadowMediaPlayer.MediaInfo(0, 0));
        // Each new player gets the none source when it is created, and that source's info is
        // registered just above.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("none")));
        DataSource first = DataSource.toDataSource(base + "files/demo_8_1.mp3");
        // The first chapter: 60000 ms long and ready with no delay.
        ShadowMediaPlayer.addMediaInfo(first, new ShadowMediaPlayer.MediaInfo(60000, 0));

        libraryButton("The River Remembers", R.id.audio_book).performClick();
        AudioPlay audio = Robolectric.buildActivity(AudioPlay.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView chapters = audio.findViewById(R.id.ch_recycler);
        // Three chapters, and the name label shows the first.
        TestServer.idleUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 3);
        assertEquals("Prologue", ((TextView) audio.findViewById(R.id.cht_name)).getText().toString());
        audio.findViewById(R.id.button1).performClick();
        // The activity's player is read from its private mp field.
        MediaPlayer player = ReflectionHelpers.getField(audio, "mp");
        assertTrue(player.isPlaying());
        assertEquals(first, shadowOf(player).getDataSource());
        // Stopped, then started again from the beginning.
        audio.findViewById(R.id.button3).performClick();
        // Stop puts the position back to 0.
        assertEquals(0, player.getCurrentPosition());
        audio.findViewById(R.id.button1).performClick();
        assertTrue(player.isPlaying());

        // The next chapter loads for three seconds without holding the screen, then plays.
        DataSource second = DataSource.toDataSource(base + "files/demo_8_2.mp3");
        // A 3000 ms preparation delay for the second chapter.
        ShadowMediaPlayer.addMediaInfo(second, new ShadowMediaPlayer.MediaInfo(60000, 3000));
        long before = SystemClock.uptimeMillis();
        audio.findViewById(R.id.forward).performClick();
        // Less than a second of uptime passed during the click, so preparing did not block the
        // main thread.
        assertTrue(SystemClock.uptimeMillis() - before < 1000);
        // Only after the main looper runs for three seconds is the second source set and playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(second, shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }
}
