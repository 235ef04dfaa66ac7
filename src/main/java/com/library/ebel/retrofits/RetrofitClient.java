/*
 * Builds one shared ApiInterface, and provides two helpers that turn server file and image names
 * into full URLs. getInstance creates the client lazily under the class lock, and its constructor
 * calls create with the 60-second timeout. RetrofitExecuter calls create directly for a second
 * instance with shorter timeouts. Every build rereads the system properties, so set them before
 * the first call; later changes reach fileUrl and imageUrl but not an ApiInterface already built.
 */
package com.library.ebel.retrofits;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton Retrofit client over ApiInterface. Settings (JVM system properties, read when a client
 * is built): ebel.base_url is the server root that the relative "api/..." paths are resolved
 * against; ebel.payment_url takes the place of the payment sandbox host that ApiInterface names
 * with absolute URLs (its path is kept).
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "ebel.base_url";
    public static final String PAYMENT_URL_PROPERTY = "ebel.payment_url";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";
    /**
     * Requests whose host equals this exact name are rerouted by the interceptor in create; any
     * other host passes untouched.
     */
    private static final String PAYMENT_HOST = "api-preprod.phonepe.com";
    private static final int TIMEOUT_SECONDS = 60;

    /**
     * Assigned once by getInstance and then reused; reads and writes happen inside that
     * synchronized method.
     */
    private static RetrofitClient retrofitClient;
    private final ApiInterface api;

    private RetrofitClient() {
        api = create(TIMEOUT_SECONDS);
    }

    public static synchronized RetrofitClient getInstance() {
        if (retrofitClient == null) {
            retrofitClient = new RetrofitClient();
        }
        return retrofitClient;
    }

    public ApiInterface getApi() {
        return api;
    }

    /**
     * URL of a library file (a book's or chapter's pdf name, as BookData gives it): the server
     * serves them under files/ of the base URL.
     */
    public static String fileUrl(String name) {
        // The property is read on every call, and the name is appended without encoding. The base
        // must end with a slash, or files/ runs into its last path segment.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_URL) + "files/" + name;
    }

    /**
     * URL of an image that the server names without a host (a package's image): the server
     * serves them under images/ of the base URL.
     */
    public static String imageUrl(String name) {
        // Joins the parts the same way as fileUrl, so the same trailing-slash rule holds, only
        // with images/ in place of files/.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_URL) + "images/" + name;
    }

    /**
     * Builds an ApiInterface whose connect, read and write timeouts are timeoutSeconds each.
     */
    static ApiInterface create(int timeoutSeconds) {
        // Parsed once per build. HttpUrl.get throws IllegalArgumentException on a malformed value,
        // so a bad property makes create fail; only its scheme, host and port are used.
        HttpUrl paymentUrl = HttpUrl.get(System.getProperty(PAYMENT_URL_PROPERTY, DEFAULT_URL));
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Matching is on the host alone, so the path and query are kept and only the
                    // scheme, host and port are swapped.
                    if (request.url().host().equals(PAYMENT_HOST)) {
                        // For example, an https request to PAYMENT_HOST, with the property set to
                        // an http URL on port 9000, leaves as http on that host and port 9000 with
                        // the same path.
                        HttpUrl url = request.url().newBuilder().scheme(paymentUrl.scheme())
                                .host(paymentUrl.host()).port(paymentUrl.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    // Unmatched requests, including every relative api path, proceed unchanged.
                    return chain.proceed(request);
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash by throwing when the
        // builder runs, so the property value must end with one; DEFAULT_URL does.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_URL))
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit does by itself on a device (the
                // repositories set LiveData values in them).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
