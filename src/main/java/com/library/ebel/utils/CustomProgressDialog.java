/*
 * Keeps at most one wait dialog in a static field. showProgress closes any dialog still showing
 * before it opens a new one. dismissProgress records the current dialog when it is called and
 * closes that same dialog later on the main looper, so a newer dialog opened in between stays open
 * and stays tracked.
 */
package com.library.ebel.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.library.ebel.R;

/**
 * Wait dialog while a book file is prepared. dismissProgress may be called from any thread; it
 * closes the dialog that is showing at the time of the call.
 */
public class CustomProgressDialog {

    private static Dialog progressDialog;

    public static void showProgress(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = DialogUtil.show(context, R.layout.dialog_processing_info);
    }

    public static void dismissProgress() {
        Dialog dialog = progressDialog;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared only if no later showProgress has replaced it before the posted
            // close ran.
            if (progressDialog == dialog) {
                progressDialog = null;
            }
        });
    }
}
