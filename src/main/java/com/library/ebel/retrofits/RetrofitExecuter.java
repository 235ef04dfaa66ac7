/*
 * Hands out either the shared RetrofitClient ApiInterface or a second one, built lazily, with
 * 15-second connect, read and write timeouts. Each comes from its own OkHttpClient, so the two do
 * not share connections.
 */
package com.library.ebel.retrofits;

import android.content.Context;

/**
 * ApiInterface with the normal timeouts, or with short ones for the quick home and search calls.
 */
public class RetrofitExecuter {

    private static final int SHORT_TIMEOUT_SECONDS = 15;
    /**
     * Built on the first getApiInterfaceShort call and then reused; it captures the system
     * properties as they are at that moment.
     */
    private static ApiInterface shortApiInterface;

    public static ApiInterface getApiInterface(Context context) {
        return RetrofitClient.getInstance().getApi();
    }

    /**
     * Synchronized so that concurrent first calls build only one short-timeout instance.
     */
    public static synchronized ApiInterface getApiInterfaceShort(Context context) {
        if (shortApiInterface == null) {
            shortApiInterface = RetrofitClient.create(SHORT_TIMEOUT_SECONDS);
        }
        return shortApiInterface;
    }
}
