/*
 * Every dialog is built by the shared show helper, which makes it untitled, not cancelable and
 * with a transparent window, and shows it at once. Each one is kept in a static slot: one general
 * loading dialog, one post dialog, or a map entry per tag. Every show call first dismisses
 * whatever its slot holds, so a replaced dialog is never left on screen untracked. Every dismiss
 * call accepts an empty slot. CustomProgressDialog uses the same package-private helper.
 */
package com.library.ebel.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import com.library.ebel.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Modal wait dialogs and the no-internet toast. Dialogs shown with a tag are kept per tag, so a
 * screen can wait for several requests at once and close each one as its reply arrives.
 */
public class DialogUtil {

    private static Dialog loadingDialog;
    private static Dialog postLoadingDialog;
    /**
     * remove() both fetches and forgets the entry, so a second dismiss with the same tag, or one
     * with an unknown tag, passes null and does nothing.
     */
    private static final Map<String, Dialog> taggedLoadingDialogs = new HashMap<>();

    public static void showNoInternetToast(Context context) {
        Toast.makeText(context, R.string.no_internet_msg_toast, Toast.LENGTH_SHORT).show();
    }

    public static void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        loadingDialog = show(context, R.layout.dialog_loading);
    }

    public static void dismissLoadingDialog() {
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    /**
     * A second call with the same tag replaces the dialog of the first.
     */
    public static void showLoadingDialog1(Context context, String tag) {
        dismissLoadingDialog1(tag);
        taggedLoadingDialogs.put(tag, show(context, R.layout.dialog_loading));
    }

    public static void dismissLoadingDialog1(String tag) {
        dismiss(taggedLoadingDialogs.remove(tag));
    }

    public static void showPostLoadingDialog(Context context) {
        dismissPostLoadingDialog();
        postLoadingDialog = show(context, R.layout.dialog_post);
    }

    public static void dismissPostLoadingDialog() {
        dismiss(postLoadingDialog);
        postLoadingDialog = null;
    }

    /**
     * Back press cannot close these dialogs, so each show needs a matching dismiss.
     * requestWindowFeature has to come before setContentView, because Android refuses window
     * features once content has been added.
     */
    static Dialog show(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    /**
     * Null and already hidden dialogs are skipped, so calling dismiss twice does no harm.
     */
    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
