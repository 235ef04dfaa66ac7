/*
 * Helpers the tests call before and during each run. start gives the replacement server new state,
 * points both RetrofitClient URL properties at it, and clears cached static singletons so that
 * nothing from an earlier test's Application survives. signInDemo writes session preferences
 * directly, so tests can skip the sign-in screen. idleUntil pumps the main looper while answers
 * from background threads are posted to it.
 */
package com.library.ebel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.library.ebel.repositories.AccountDetailRepository;
import com.library.ebel.retrofits.ApiInterface;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import stubs.server.EbelServer;

/** Test support: the replacement server with fresh state, the demo session, and waiting for answers. */
public final class TestServer {

    private TestServer() {
    }

    /**
     * Fresh server state; the app's base URL and payment host setting point at it. The singletons
     * that keep an Application, their answers or the settings for the process (repositories,
     * Retrofit clients, the view model factory) are dropped: on a phone there is one Application
     * and one setting, here each test has its own.
     */
    public static String start() throws Exception {
        String url = EbelServer.start();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
        System.setProperty(RetrofitClient.PAYMENT_URL_PROPERTY, url);
        // This clears the repositories package (the package of AccountDetailRepository) and the
        // retrofits package (the package of RetrofitClient).
        dropSingletons(AccountDetailRepository.class);
        dropSingletons(RetrofitClient.class);
        // The AndroidViewModelFactory keeps its instance, which holds the Application, in the
        // private static "sInstance"; if that field is not found, getDeclaredField throws and
        // start fails.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        return url;
    }

    /** Sets to null the static instances kept by the classes in the package of the given class. */
    public static void dropSingletons(Class<?> inPackage) throws Exception {
        // The class file is looked up on disk, so this needs classes compiled into a directory;
        // inside a jar the URI cannot become a File and this throws.
        String[] files = new File(inPackage.getResource(inPackage.getSimpleName() + ".class").toURI())
                .getParentFile().list();
        for (String file : files) {
            // Nested classes such as "A$B.class" are loaded too, since only ".class" is stripped,
            // and Class.forName also runs each class's static initialiser.
            Class<?> kept = Class.forName(inPackage.getPackage().getName() + "." + file.replace(".class", ""));
            for (Field field : kept.getDeclaredFields()) {
                // Only non-final statics are cleared, and only if their type is the declaring
                // class itself or ApiInterface. For example, a repository's static field of its
                // own type becomes null, while other static fields keep their values.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && (field.getType() == kept || field.getType() == ApiInterface.class)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** The session preferences the sign-in of demo@ebel.test writes (user 1). */
    public static void signInDemo(Context context) {
        // These are the keys the screens read for the current user, so a test starts signed in as
        // user 1 without the sign-in screen.
        CommonUtils.savePreferences(context, "individual_id", "1");
        CommonUtils.savePreferences(context, "userId", "1");
        CommonUtils.savePreferences(context, "notification_u_id", "5001");
        CommonUtils.savePreferences(context, "phone_no", "9876543210");
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop gives up after 800 rounds of 25 ms, about 20 seconds plus the time spent
        // idling.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            // Idling runs callbacks already posted to the main looper; the sleep gives OkHttp's
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle and check, so a condition that became true during the final sleep still
        // passes; otherwise the test fails with "timed out waiting".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
