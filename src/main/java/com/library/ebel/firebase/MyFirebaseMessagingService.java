/*
 * Handles incoming Firebase Cloud Messaging messages and turns any that carry a notification
 * payload into a system notification. It reads an integer "custom_link" from the data payload and
 * puts it in a BookDetailActivity intent under the extra "bookdId". A PendingIntent fires that
 * intent when the notification is tapped. The notification picture is downloaded on the calling
 * thread by getBitmapfromUrl, and a failed download leaves the notification without a picture.
 * Every notification is posted under the same ID.
 */
package com.library.ebel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.library.ebel.R;
import com.library.ebel.activity.BookDetailActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServ";
    private int custom_link;
    String link;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        // Reset for each message, so one without the key opens book 0 rather than the previous
        // message's book.
        custom_link = 0;
        // org.json's getInt also accepts numeric strings, so a data value of "42" yields 42.
        JSONObject json = new JSONObject(remoteMessage.getData());
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()){
            String name = iterator.next();
            if(name.equals("custom_link")){
                try {
                    // A non-integer value is logged and leaves custom_link at 0 (no book).
                    custom_link = json.getInt(name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The tap opens the book named by custom_link.
        Intent intent = new Intent(this,BookDetailActivity.class);
        intent.putExtra("bookdId", custom_link);
        PendingIntent contentIntent;

        // If BookDetailActivity already runs in the task, the activities above it are cleared and
        // it receives this intent rather than a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras with the latest book ID.
        contentIntent = PendingIntent.getActivity(this, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        // Data-only messages produce no notification; only custom_link parsing happens for them.
        if(!Objects.equals(null, remoteMessage.getNotification())){
            NotificationChannel mChannel;

            mChannel = new NotificationChannel("channel_id_new", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT);

            // Re-creating a channel with an existing ID does not duplicate it, so calling this on
            // every message is allowed.
            notificationManager.createNotificationChannel(mChannel);



            // A missing image URL becomes "null", which fails to parse and yields no bitmap.
            Bitmap bitmap = getBitmapfromUrl(String.valueOf(remoteMessage.getNotification().getImageUrl()));


            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id_new");

            builder.setAutoCancel(true)
                    .setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ebel_logo2)
                    .setTicker(remoteMessage.getNotification().getTitle())
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setContentIntent(contentIntent);

            // The fixed ID makes each new notification replace the one shown before.
            notificationManager.notify(12344567, builder.build());
        }

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * Opens an HTTP connection to the URL and decodes the response into a Bitmap. decodeStream
     * returns null for undecodable data, and any exception, such as a malformed URL or an I/O
     * failure, is printed and also yields null.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }


}
