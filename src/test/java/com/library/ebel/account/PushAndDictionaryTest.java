/*
 * Drives two host-side entry points under Robolectric: a Firebase message passed straight to the
 * messaging service, and the reader's dictionary dialog looking up a word over HTTP. The push test
 * checks the posted notification's title and text. It then fires the notification's content intent
 * and builds the started Intent into the book detail screen to read its book id extra. It repeats
 * the message with the link removed and expects that extra to fall back to 0. The dictionary test
 * points the dictionary URL property at TestServer before searching and waits until the results
 * list holds two rows.
 */
package com.library.ebel.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.viewer.CustomDialog;
import com.artifex.mupdf.viewer.R;
import com.google.firebase.messaging.RemoteMessage;
import com.library.ebel.TestServer;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.ParentActivity;
import com.library.ebel.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 23 and 24, run from their hosts' calls: a push message, and the reader's dictionary dialog. */
@RunWith(RobolectricTestRunner.class)
public class PushAndDictionaryTest {

    @Test
    public void pushPostedAndItsTapOpensTheBookOrNoneWhenItNamesNone() throws Exception {
        // The bundle carries title and body under the notification keys RemoteMessage reads, plus
        // a custom_link data entry whose value 7 should come back as the detail screen's bookdId
        // extra.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New audio edition");
        message.putString("gcm.n.body", "The River Remembers can now be heard.");
        message.putString("custom_link", "7");
        // setupService creates and attaches the service, so onMessageReceived can be called
        // directly on the test thread with no real Firebase delivery.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));

        Application app = RuntimeEnvironment.getApplication();
        // The notification is looked up by the id the test expects the service to post under.
        // Posting again under the same id replaces the earlier notification, and the second lookup
        // below depends on that.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12344567);
        assertEquals("New audio edition", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The River Remembers can now be heard.", posted.extras.getString(Notification.EXTRA_TEXT));

        // Sending the PendingIntent does not launch anything under Robolectric. The started Intent
        // is recorded on the shadow application, and getNextStartedActivity returns it.
        posted.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), tap.getComponent().getClassName());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, tap).setup().get();
        assertEquals(7, detail.getIntent().getIntExtra("bookdId", 0));

        // The next message names no book: its tap opens the detail screen without one.
        message.remove("custom_link");
        service.onMessageReceived(new RemoteMessage(message));
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12344567).contentIntent.send();
        // A default of 0 cannot tell an absent extra from an id of 0, so this only shows that no
        // nonzero book id was sent.
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("bookdId", 0));
    }

    @Test
    public void wordLookedUpInTheDictionaryDialog() throws Exception {
        System.setProperty("ebel.dictionary_url", TestServer.start() + "api/dictionary");
        CustomDialog dialog = new CustomDialog(Robolectric.buildActivity(ParentActivity.class).setup().get());
        dialog.show();
        ((EditText) dialog.findViewById(R.id.etWord)).setText("book");
        dialog.findViewById(R.id.ivSearch).performClick();

        RecyclerView meanings = dialog.findViewById(R.id.rvItems);
        // The lookup answers asynchronously, so the test waits for the list to fill rather than
        // asserting right after the click.
        TestServer.idleUntil(() -> meanings.getChildCount() == 2);
        assertEquals("A written or printed work of pages bound together.",
                ((TextView) meanings.getChildAt(0)).getText().toString());
    }
}
