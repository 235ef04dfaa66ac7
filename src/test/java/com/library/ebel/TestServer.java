package com.library.ebel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import java.util.function.BooleanSupplier;

import stubs.server.EbelServer;

/** Test support: the replacement server with fresh state, the demo session, and waiting for answers. */
public final class TestServer {

    private TestServer() {
    }

    /** Fresh server state; the app's base URL and payment host setting point at it. */
    public static String start() throws Exception {
        String url = EbelServer.start();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
        System.setProperty(RetrofitClient.PAYMENT_URL_PROPERTY, url);
        return url;
    }

    /** The session preferences the sign-in of demo@ebel.test writes (user 1). */
    public static void signInDemo(Context context) {
        CommonUtils.savePreferences(context, "individual_id", "1");
        CommonUtils.savePreferences(context, "userId", "1");
        CommonUtils.savePreferences(context, "notification_u_id", "5001");
        CommonUtils.savePreferences(context, "phone_no", "9876543210");
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
