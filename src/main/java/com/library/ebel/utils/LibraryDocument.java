/*
 * Each public entry shows the progress dialog, does the blocking work on a new thread, then
 * returns to the UI thread to close the dialog and report. download streams RetrofitClient.fileUrl
 * into the stored path and shows a toast on failure. decrypt hands the stored file's name,
 * position, book id and IV to LoadDocument. read chains decrypt into starting
 * ExtractStringFromPdf. storedFile gives download and decrypt the same path, so a file has to be
 * downloaded before decrypt can find it.
 */
package com.library.ebel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.library.ebel.R;
import com.library.ebel.activity.ExtractStringFromPdf;
import com.library.ebel.retrofits.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A library file (a book's or a chapter's pdf): downloaded encrypted from the server into the
 * folder CommonUtils and LoadDocument read it from (".pdf" kept as ".dat"), and decrypted with
 * LoadDocument for reading. Both run off the main thread behind CustomProgressDialog.
 */
public class LibraryDocument {

    public interface OnDownloaded {
        void onDownloaded();
    }

    public interface OnDecrypted {
        void onDecrypted(File document);
    }

    public static void download(Activity activity, String pdfName, OnDownloaded onDownloaded) {
        CustomProgressDialog.showProgress(activity);
        new Thread(() -> {
            // The network and disk work runs here, off the main thread; its result is kept as an
            // effectively final boolean so the UI lambda can read it.
            boolean saved = save(RetrofitClient.fileUrl(pdfName), storedFile(activity, pdfName));
            // The callback and the toast run on the UI thread, after the dismiss has been posted.
            activity.runOnUiThread(() -> {
                CustomProgressDialog.dismissProgress();
                if (saved) {
                    onDownloaded.onDownloaded();
                } else {
                    Toast.makeText(activity, R.string.downloading_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * onDecrypted gets the plain copy in the cache; on failure LoadDocument tells onExceptionOccur.
     */
    public static void decrypt(Activity activity, String pdfName, int pos, String bookId, String ivKey,
                               LoadDocument.OnExceptionOccur onExceptionOccur, OnDecrypted onDecrypted) {
        CustomProgressDialog.showProgress(activity);
        new Thread(() -> {
            File document = LoadDocument.decodeAndLoadDocFile(activity, storedFile(activity, pdfName).getName(),
                    pos, bookId, ivKey, onExceptionOccur);
            activity.runOnUiThread(() -> {
                CustomProgressDialog.dismissProgress();
                // A null result gets no callback here; the dialog simply closes.
                if (document != null) {
                    onDecrypted.onDecrypted(document);
                }
            });
        }).start();
    }

    /**
     * Decrypts a downloaded file and opens it in ExtractStringFromPdf, which reads the plain copy's
     * path ("file_path") and Uri.
     */
    public static void read(Activity activity, String pdfName, int pos, String bookId, String ivKey,
                            LoadDocument.OnExceptionOccur onExceptionOccur) {
        decrypt(activity, pdfName, pos, bookId, ivKey, onExceptionOccur, document -> {
            Intent intent = new Intent(activity, ExtractStringFromPdf.class);
            intent.putExtra("file_path", document.getAbsolutePath());
            intent.setData(Uri.fromFile(document));
            activity.startActivity(intent);
        });
    }

    /** The place CommonUtils.getDocumentFile looks for the file. */
    private static File storedFile(Context context, String pdfName) {
        // Every ".pdf" in the name is replaced, for example "a.pdf" becomes "a.dat"; a name
        // without ".pdf" is used unchanged.
        String name = pdfName.replace(".pdf", ".dat");
        // Android 9 and older use the "ebel" folder in shared external storage; newer versions use
        // "EbelApp" under the app's own Documents folder.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new File(Environment.getExternalStorageDirectory() + "/ebel/" + name) :
                new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + name);
    }

    /** Saves under a temporary name first, so a broken download never counts as downloaded. */
    private static boolean save(String url, File file) {
        // The ".part" file sits beside the target, so the final rename stays within one directory.
        File part = new File(file.getPath() + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status returns false before any file is created.
            if (!response.isSuccessful()) {
                return false;
            }
            // The result of mkdirs is not checked; if the folder is missing, opening the
            // FileOutputStream throws and the catch below handles it.
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[65536];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            // The rename's result is the answer, so the final name only ever holds a complete
            // body.
            return part.renameTo(file);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether network, I/O or a missing body, removes the partial file so a
            // retry starts from nothing.
            part.delete();
            return false;
        }
    }
}
