/*
 * Static helpers shared across screens: default SharedPreferences reads and writes, one progress
 * dialog tracked in a static field, network and storage-permission checks, lookup of downloaded
 * books kept as .dat files, and yyyy-MM-dd date math for book expiry. The dialog methods share
 * that field: showProgressDialog replaces it, setDialogMessage changes it only while showing, and
 * disMissProgressDialog dismisses and forgets it, so a message set before showing or after
 * dismissing is dropped. The file lookups resolve the same API-dependent directory, and
 * deleteExpiredDoc and isBookExpired build on them and on dateToTimeStamp.
 */
package com.library.ebel.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.library.ebel.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CommonUtils {

    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Request code for both permission requests in isStoragePermissionGranted, so the result
     * callback receives 1.
     */
    public static final int TAKE_PICTURE = 1;
    public static String countryCode;
    public static boolean isCurrentRide = false;
    public static final int UPCOMING_RIDE_REQUEST_CODE = 1;
    private static boolean check = false;
    /**
     * The one tracked dialog; it keeps the Context it was built with until disMissProgressDialog
     * clears it.
     */
    @SuppressLint("StaticFieldLeak")
    private static ProgressDialog dialogProgress;

    // Storage Permissions
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Returned by permissions() on API 33 and above in place of storage_permissions.
     */
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Null gives false; otherwise the whole sequence must match the platform email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * When no view has focus, a new View on the activity supplies the window token; any failure,
     * including a missing input service, is only logged.
     */
    public static void hide_keyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * commit() writes synchronously and blocks the caller until the value is stored;
     * saveStringPreferences does exactly the same.
     */
    public static void savePreferences(Context context, String key, String message) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, message);
        editor.commit();
    }

    public static void savePreferencesBoolean(Context context, String key, boolean message) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key, message);
        editor.commit();
    }

    public static void saveStringPreferences(Context context, String key, String message) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, message);
        editor.commit();
    }

    /**
     * A missing key yields an empty string rather than null, as in getPreferences.
     */
    public static String getPreferencesString(Context context, String key) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getString(key, "");
    }


    public static String getPreferences(Context context, String key) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getString(key, "");
    }

    public static void removePreferences(Activity context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().remove(key).commit();
    }

    /**
     * Missing keys read as false; getPrefBoolean does the same for any Context, while this one
     * takes an Activity.
     */
    public static boolean getPreferencesBoolean(Activity context, String key) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getBoolean(key, false);
    }

    public static boolean getPrefBoolean(Context context, String key) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getBoolean(key, false);
    }

    /**
     * All three checks must pass; a missing connectivity service throws NullPointerException
     * through requireNonNull.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = Objects.requireNonNull(cm).getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }


    /**
     * A null context does nothing. If show() throws, the exception is logged and the field still
     * holds the new, unshown dialog. Outside touches do not cancel it, but the back key can until
     * setDialogMessage turns cancelling off.
     */
    public static void showProgressDialog(Context mContext) {
        if (mContext != null) {
            // Dismisses any tracked dialog before replacing it, so only one stays on screen.
            if (dialogProgress != null) {
                dialogProgress.dismiss();
            }
            dialogProgress = new ProgressDialog(mContext);
            Objects.requireNonNull(dialogProgress.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialogProgress.setMessage(mContext.getResources().getString(R.string.loading));
            if (!dialogProgress.isShowing()) {
                try {
                    dialogProgress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialogProgress.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Clearing the field makes later setDialogMessage calls no-ops until a new dialog is shown.
     */
    public static void disMissProgressDialog(Context mContext) {
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            dialogProgress = null;
        }
    }

    /**
     * Does nothing unless a tracked dialog is showing; from then on the back key cannot cancel it.
     */
    public static void setDialogMessage(Context mContext, String message) {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.setMessage(message);
            dialogProgress.setCancelable(false);
        }
    }

    /**
     * The argument is in seconds and is scaled to milliseconds, then described relative to now at
     * minute resolution; a value 300 seconds before now gives "5 minutes ago".
     */
    public static String timesAgoFormat(long date) {
        return String.valueOf(DateUtils
                .getRelativeTimeSpanString(date * 1000, Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS));
    }

    public static void cameraStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * True if either legacy write storage or media image read is granted; otherwise it starts a
     * request and returns false at once, so the caller acts again in the result callback. The
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static boolean isStoragePermissionGranted(Context mContext) {
        if ((mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                || (mContext.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions((Activity) mContext, permissions(), TAKE_PICTURE);
            }
            else {
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_PICTURE);
            }
            return false;
        }
    }


    /**
     * Replaces every ".pdf" with ".dat" and looks in a shared external ebel folder up to API 28,
     * otherwise in the app's external Documents/EbelApp folder; "guide.pdf" on API 30 resolves to
     * .../Documents/EbelApp/guide.dat. A null or empty name, missing file or exception gives null.
     */
    public static File getDocumentFile(String bookName, Context mContext) {
        if (bookName != null && bookName.length() > 0) {
            bookName = bookName.replace(".pdf", ".dat");
            try {
                File file = android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P ? new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName) :
                        new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
                if (file.exists()) {
                    return file;
                } else {
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    public static Uri getDocumentUri(String bookName, Context mContext) {
        if (bookName != null && bookName.length() > 0) {
            bookName = bookName.replace(".pdf", ".dat");
            try {
                File file = android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P ? new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName) :
                        new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
                if (file.exists()) {
                    return Uri.fromFile(file);
                } else {
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Parses in the default time zone, giving that day's midnight in epoch milliseconds; null or
     * unparseable input gives 0.
     */
    public static long dateToTimeStamp(String date) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                java.util.Date mDate = sdf.parse(date);
                long timeInMilliseconds = mDate.getTime();
                return timeInMilliseconds;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * A missing automatic-time setting reads as off.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Equal, non-null created and expiry dates mark a book that never expires. Otherwise a device
     * not on automatic time counts the book as expired, shows a toast and, when navigate is set,
     * opens date settings. With automatic time the book expires once the clock passes midnight
     * starting the expiry day; a null or unparseable expiry date becomes 0, so any current time
     * counts as expired.
     */
    public static boolean isBookExpired(Context context, boolean navigate, String createdDate, String expireDate) {
        boolean isExpired;
        if (expireDate != null && createdDate != null && createdDate.equals(expireDate)) {
            isExpired = false;
        } else {
            long startTime = CommonUtils.dateToTimeStamp(expireDate);
            long endTime = System.currentTimeMillis();
            if (!isTimeAutomatic(context)) {
                Toast.makeText(context, context.getString(R.string.set_to_automatic_time_zone),
                        Toast.LENGTH_SHORT).show();
                isExpired = true;
                if (navigate) {
                    context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                }
            } else {
                long differenceExpireInMillis = endTime - startTime;

                isExpired = differenceExpireInMillis > 0;
            }

        }
        return isExpired;
    }

    /**
     * Returns "" for equal created and expiry dates or a blank expiry date; otherwise it counts
     * whole days from today's midnight to the expiry date's midnight. Only a positive count is
     * shown, so the expiry day, any later day and a parse failure all give "".
     */
    public static String getDaysLeft(String createdDate, String expireDate) {
        if (createdDate != null && createdDate != null && createdDate.equals(expireDate)) {
            return "";
        } else {
            if (expireDate == null || expireDate.trim().length() == 0) {
                return "";
            } else {

                String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance()
                        .getTime());


                try {
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");

                    Date date1 = dates.parse(currentDate);
                    Date date2 = dates.parse(expireDate);

                    long startTime = date2.getTime();
                    long endTime = date1.getTime();


                    long differenceExpireInMillis = startTime - endTime;


                    // 86,400,000 ms per day fits in int; division truncates, so an expiry three
                    // days after today gives 259,200,000 / 86,400,000 = 3 and " (3 days left)".
                    long albumExpireInDays = (differenceExpireInMillis / (1000 * 60 * 60 * 24));

                    return albumExpireInDays > 0 ? " (" + (int) albumExpireInDays + " days left)" : "";

                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }

            }
        }
    }

    /**
     * A missing file makes the Uri null and the resulting NullPointerException is caught, so
     * nothing is deleted. If the plain delete leaves the file, it retries through the canonical
     * path, then through Context.deleteFile with the bare name, which targets the app's internal
     * files directory.
     */
    public static void deleteExpiredDoc(Context mContext, String bookName) {
        try {
            Uri bookUri = CommonUtils.getDocumentUri(bookName, mContext);
            File expiredDataFile = new File(bookUri.getPath());
            expiredDataFile.delete();
            if (expiredDataFile.exists()) {
                expiredDataFile.getCanonicalFile().delete();
                if (expiredDataFile.exists()) {
                    mContext.deleteFile(expiredDataFile.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the media permission pair on API 33 and above and the legacy storage pair below.
     */
    public static String[] permissions() {
        String[] p;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            p = storage_permissions_33;
        } else {
            p  = storage_permissions;
        }
        return p;
    }

    /**
     * Same lookup as getDocumentUri, but maps ".mp3" rather than ".pdf" to ".dat".
     */
    public static Uri getAudioDocumentUri(String bookName, Context mContext) {
        if (bookName != null && bookName.length() > 0) {
            bookName = bookName.replace(".mp3", ".dat");
            try {
                File file = android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P ? new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName) :
                        new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
                if (file.exists()) {
                    return Uri.fromFile(file);
                } else {
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
}
