package com.library.ebel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.AudioPlay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.EbelServer;

@RunWith(RobolectricTestRunner.class)
public class AudioBookTest {

    @After
    public void tearDown() {
        EbelServer.stop();
    }

    @Test
    public void anAudioBookListsItsChaptersAndStartsTheFirst() throws Exception {
        String base = TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 3; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "files/demo_8_" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // The shadow player reads its media info even before a source is set (a device reports 0).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("none"), new ShadowMediaPlayer.MediaInfo(0, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("none")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlay.class).putExtra("book_id", "8");
        AudioPlay audio = Robolectric.buildActivity(AudioPlay.class, intent).setup().get();
        RecyclerView chapters = audio.findViewById(R.id.ch_recycler);
        TestServer.idleUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 3);
        assertEquals("Prologue", ((TextView) audio.findViewById(R.id.cht_name)).getText().toString());

        audio.findViewById(R.id.button1).performClick();
        MediaPlayer player = ReflectionHelpers.getField(audio, "mp");
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(base + "files/demo_8_1.mp3"), shadowOf(player).getDataSource());
    }
}
