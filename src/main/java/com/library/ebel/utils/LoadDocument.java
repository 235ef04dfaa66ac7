/*
 * Decrypts an AES/CBC-encrypted book file from device storage into a fresh temporary file in the
 * app cache and hands it back as a Uri or File, for documents (".pdf") or audio (".mp3"). All four
 * decode methods follow the same order: build the key from a fixed prefix plus a three-digit form
 * of the book id, empty the cache, create the temp file, locate the source by Android version,
 * then stream-decrypt in 64 KiB chunks. Because every call empties the cache first, a result from
 * an earlier call is deleted by the next decode. Failures are logged; some also notify an
 * OnExceptionOccur listener on the UI thread and dismiss the progress dialog.
 */
package com.library.ebel.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LoadDocument {

    /**
     * Full transformation passed to Cipher.getInstance; CBC with PKCS5 padding means the
     * ciphertext length must be a multiple of 16 bytes and doFinal strips the padding.
     */
    private static String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Algorithm name used for the SecretKeySpec and in log messages.
     */
    private static String CIPHER_ALGORITHM = "AES";

    /**
     * Empties the whole app cache directory, which holds the decrypted temp files; the boolean
     * from deleteDir is ignored and exceptions are only printed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first: children are removed before their directory so that dir.delete() runs
     * on an empty directory. Returns false at the first child that cannot be deleted, leaving any
     * later children in place; a null or nonexistent path also yields false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Returns a file Uri to a decrypted PDF in the cache, or null on failure; the Uri stays valid
     * only until the next decode call empties the cache.
     */
    public static Uri decodeAndLoadDoc(Context mContext, String bookName, int pos, String bookId, String ivKey, OnExceptionOccur onExceptionOccur) {
        String password = "KEY_PREFIX_00";
        // The key is the prefix plus exactly three digits from getBookId, so the key bytes are
        // always 13 + 3 = 16, an AES-128 key; a different prefix length would change the key size.
        String key = password + getBookId(bookId);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), CIPHER_ALGORITHM);
        // getBytes() here uses the platform default charset; CBC needs a 16-byte IV, and any other
        // length makes cipher.init throw InvalidAlgorithmParameterException, which returns null
        // without calling the listener.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivKey.getBytes());
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            Log.e("TAG", "No such algorithm " + CIPHER_ALGORITHM, e);
        } catch (NoSuchPaddingException e) {
            Log.e("TAG", "No such padding PKCS5", e);
        }
        File file = null;
        try {
            // Clearing the cache before creating the output file removes earlier decrypted copies
            // so that only the newest one stays on disk.
            deleteCache(mContext);
            File outputFile = File.createTempFile("ebel", ".pdf", mContext.getCacheDir());
            // API 28 and below read from a folder under the shared external storage root; newer
            // versions read from the app's own external Documents directory, in a different
            // subfolder.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

            ) {
                //Before Android 10
                file = new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName);
            } else {
                //Android 10
                file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
            }

            // A missing source file throws FileNotFoundException here, which reaches the outer
            // catch: the listener is told, the progress dialog is dismissed and null is returned.
            FileInputStream fileInputStream = new FileInputStream((file));
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            } catch (InvalidKeyException e) {
                Log.e("TAG", "Invalid key", e);

                return null;
            } catch (InvalidAlgorithmParameterException e) {
                Log.e("TAG", "Invalid algorithm " + CIPHER_ALGORITHM, e);

                return null;
            }
            // Reads the source in 64 KiB chunks so the whole book is never held in memory at once.
            byte[] inputBuf = new byte[65536];
            byte[] outputBuf;

            try {
                FileOutputStream fos = new FileOutputStream(outputFile);
                int len;
                while ((len = fileInputStream.read(inputBuf)) != -1) {
                    // update may return null or fewer bytes than it was given, because CBC
                    // decryption with padding holds back the last block until doFinal, hence the
                    // null check.
                    outputBuf = cipher.update(inputBuf, 0, len);
                    if (outputBuf != null) {
                        fos.write(outputBuf);
                    }
                }
                // doFinal decrypts the held-back block and removes the padding; a wrong key or IV
                // or a corrupted file usually surfaces here as BadPaddingException, and a length
                // that is not a multiple of 16 as IllegalBlockSizeException.
                outputBuf = cipher.doFinal();
                if (outputBuf != null)
                    fos.write(outputBuf);
                fos.close();
            } catch (IllegalBlockSizeException e) {
                Log.e("TAG", "Illegal block size", e);
                ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
                CustomProgressDialog.dismissProgress();
                return null;
            } catch (BadPaddingException e) {
                // Unlike the block-size case, bad padding only logs and returns null; the listener
                // is not called and the progress dialog is not dismissed here.
                Log.e("TAG", "Bad padding", e);
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Uri.fromFile(outputFile);
        } catch (Exception e) {
            ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
            CustomProgressDialog.dismissProgress();
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same decryption steps as decodeAndLoadDoc, but returns the decrypted PDF temp file itself
     * instead of a Uri; it is likewise removed by the next decode call.
     */
    public static File decodeAndLoadDocFile(Context mContext, String bookName, int pos, String bookId, String ivKey, OnExceptionOccur onExceptionOccur) {
        String password = "KEY_PREFIX_00";
        String key = password + getBookId(bookId);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), CIPHER_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivKey.getBytes());
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            Log.e("TAG", "No such algorithm " + CIPHER_ALGORITHM, e);
        } catch (NoSuchPaddingException e) {
            Log.e("TAG", "No such padding PKCS5", e);
        }
        File file = null;
        try {
            // Empties the cache first, so a File returned by an earlier call no longer exists
            // after this point.
            deleteCache(mContext);
            File outputFile = File.createTempFile("ebel", ".pdf", mContext.getCacheDir());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

            ) {
                //Before Android 10
                file = new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName);
            } else {
                //Android 10
                file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
            }

            FileInputStream fileInputStream = new FileInputStream((file));
            try {
                // Key and IV errors return null straight away, without calling the listener.
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            } catch (InvalidKeyException e) {
                Log.e("TAG", "Invalid key", e);

                return null;
            } catch (InvalidAlgorithmParameterException e) {
                Log.e("TAG", "Invalid algorithm " + CIPHER_ALGORITHM, e);

                return null;
            }
            byte[] inputBuf = new byte[65536];
            byte[] outputBuf;

            try {
                FileOutputStream fos = new FileOutputStream(outputFile);
                int len;
                // Same chunked decryption loop: each read of up to 65536 bytes is fed to update
                // and any output is appended to the temp file.
                while ((len = fileInputStream.read(inputBuf)) != -1) {
                    outputBuf = cipher.update(inputBuf, 0, len);
                    if (outputBuf != null) {
                        fos.write(outputBuf);
                    }
                }
                // Final block and padding removal; failures branch to the catches below.
                outputBuf = cipher.doFinal();
                if (outputBuf != null)
                    fos.write(outputBuf);
                fos.close();
            } catch (IllegalBlockSizeException e) {
                Log.e("TAG", "Illegal block size", e);
                ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
                CustomProgressDialog.dismissProgress();
                return null;
            } catch (BadPaddingException e) {
                Log.e("TAG", "Bad padding", e);
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri.fromFile(outputFile);
            return outputFile;
        } catch (Exception e) {
            ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
            CustomProgressDialog.dismissProgress();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Normalises the book id to exactly three characters so the key is always 16 bytes: "7"
     * becomes "007", "42" becomes "042", "12345" keeps its last three characters "345", and null
     * or "" becomes "000". Longer ids with the same last three characters produce the same key.
     */
    private static String getBookId(String bookId) {
        if (bookId != null && bookId.length() > 0) {
            if (bookId.length() == 1) {
                bookId = "00" + bookId;
            } else if (bookId.length() == 2) {
                bookId = "0" + bookId;
            } else {
                // Keeps only the last three characters; exactly three characters pass through
                // unchanged, because substring(0) returns the whole string.
                bookId = bookId.substring(bookId.length() - 3);
            }
        } else {
            bookId = "000";
        }
        return bookId;
    }

    /**
     * Audio variant that returns the decrypted temp File; the only difference from
     * decodeAndLoadDocFile is the ".mp3" suffix, which sets the temp file's extension.
     */
    public static File decodeAndLoadAudioFile(Context mContext, String bookName, int pos, String bookId, String ivKey, OnExceptionOccur onExceptionOccur) {
        String password = "KEY_PREFIX_00";

        String key = password + getBookId(bookId);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), CIPHER_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivKey.getBytes());
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            Log.e("TAG", "No such algorithm " + CIPHER_ALGORITHM, e);
        } catch (NoSuchPaddingException e) {
            Log.e("TAG", "No such padding PKCS5", e);
        }
        File file = null;
        try {
            deleteCache(mContext);
            // The ".mp3" suffix only names the temp file; the decrypted bytes are whatever the
            // source file holds.
            File outputFile = File.createTempFile("ebel", ".mp3", mContext.getCacheDir());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

            ) {
                //Before Android 10
                file = new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName);
            } else {
                //Android 10
                file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
            }
            FileInputStream fileInputStream = new FileInputStream((file));
            try {
                // cipher.init must come before the update loop; the same key and IV rules as the
                // document methods apply.
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            } catch (InvalidKeyException e) {
                Log.e("TAG", "Invalid key", e);

                return null;
            } catch (InvalidAlgorithmParameterException e) {
                Log.e("TAG", "Invalid algorithm " + CIPHER_ALGORITHM, e);

                return null;
            }
            byte[] inputBuf = new byte[65536];
            byte[] outputBuf;

            try {
                FileOutputStream fos = new FileOutputStream(outputFile);
                int len;
                // Streams and decrypts the audio in 64 KiB chunks, writing only non-null update
                // output.
                while ((len = fileInputStream.read(inputBuf)) != -1) {
                    outputBuf = cipher.update(inputBuf, 0, len);
                    if (outputBuf != null) {
                        fos.write(outputBuf);
                    }
                }
                // Padding is checked and removed here, so a wrong key is caught only at the end of
                // the stream.
                outputBuf = cipher.doFinal();
                if (outputBuf != null)
                    fos.write(outputBuf);
                fos.close();
            } catch (IllegalBlockSizeException e) {
                Log.e("TAG", "Illegal block size", e);
                ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
                CustomProgressDialog.dismissProgress();
                return null;
            } catch (BadPaddingException e) {
                Log.e("TAG", "Bad padding", e);
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri.fromFile(outputFile);
            return outputFile;
        } catch (Exception e) {
            ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
            CustomProgressDialog.dismissProgress();
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Audio variant that returns a file Uri to the decrypted ".mp3" temp file; like the others,
     * the file is deleted by the next decode call.
     */
    public static Uri decodeAndLoadAudio(Context mContext, String bookName, int pos, String bookId, String ivKey, OnExceptionOccur onExceptionOccur) {
        String password = "KEY_PREFIX_00";

        String key = password + getBookId(bookId);

        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), CIPHER_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivKey.getBytes());
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            Log.e("TAG", "No such algorithm " + CIPHER_ALGORITHM, e);
        } catch (NoSuchPaddingException e) {
            Log.e("TAG", "No such padding PKCS5", e);
        }
        File file = null;
        try {
            // Deletes cached output from any previous decode, audio or document, before this one
            // starts.
            deleteCache(mContext);
            File outputFile = File.createTempFile("ebel", ".mp3", mContext.getCacheDir());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

            ) {
                //Before Android 10
                file = new File(Environment.getExternalStorageDirectory() + "/ebel/" + bookName);
            } else {
                //Android 10
                file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/EbelApp/" + bookName);
            }

            FileInputStream fileInputStream = new FileInputStream((file));
            try {
                // A key not 16 bytes long or an IV not 16 bytes long ends the call here with null.
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            } catch (InvalidKeyException e) {
                Log.e("TAG", "Invalid key", e);

                return null;
            } catch (InvalidAlgorithmParameterException e) {
                Log.e("TAG", "Invalid algorithm " + CIPHER_ALGORITHM, e);

                return null;
            }
            byte[] inputBuf = new byte[65536];
            byte[] outputBuf;

            try {
                FileOutputStream fos = new FileOutputStream(outputFile);
                int len;
                // Same chunked decryption into the cache file as in the other methods.
                while ((len = fileInputStream.read(inputBuf)) != -1) {
                    outputBuf = cipher.update(inputBuf, 0, len);
                    if (outputBuf != null) {
                        fos.write(outputBuf);
                    }
                }
                // Completes decryption and strips padding before the output stream is closed.
                outputBuf = cipher.doFinal();
                if (outputBuf != null)
                    fos.write(outputBuf);
                fos.close();
            } catch (IllegalBlockSizeException e) {
                Log.e("TAG", "Illegal block size", e);
                ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
                CustomProgressDialog.dismissProgress();
                return null;
            } catch (BadPaddingException e) {
                Log.e("TAG", "Bad padding", e);
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Uri.fromFile(outputFile);
        } catch (Exception e) {
            ((Activity) mContext).runOnUiThread(() -> onExceptionOccur.onDocumentDecodeException(pos));
            CustomProgressDialog.dismissProgress();
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Callback for decode failures, receiving the caller's pos unchanged. The decode methods call
     * it on the UI thread only for IllegalBlockSizeException and for exceptions reaching their
     * outer catch, not for key, IV or bad-padding errors.
     */
    public interface OnExceptionOccur {
        void onDocumentDecodeException(int pos);
    }
}
