/*
 * Follows a store-home banner through to the PDF it opens. Three empty banners are bound into the
 * slider adapter, and the button on the third is tapped. The intent it starts is used to build
 * PdfActivity against the test server, and the test then waits for the three-page document to
 * load. Destroying the activity afterwards must recycle the PDF view.
 */
package com.library.ebel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.PdfActivity;
import com.library.ebel.adapter.HomeBannerSliderAdapter;
import com.library.ebel.model.response.HomeOther_Banners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import stubs.server.EbelServer;

/** The store home's third banner opens PdfActivity, which shows the PDF that start_reading names for book "0". */
@RunWith(RobolectricTestRunner.class)
public class BannerPdfTest {

    @After
    public void tearDown() {
        // Stops the server after every test, including a test that fails partway through.
        EbelServer.stop();
    }

    @Test
    public void theThirdBannerOpensPdfActivityOnAPdf() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The server has to be running before sign-in and before PdfActivity requests the
        // document.
        TestServer.start();
        TestServer.signInDemo(context);
        HomeBannerSliderAdapter banners = new HomeBannerSliderAdapter(context);
        // "[{},{},{}]" yields three banners with every field left at its default, so position 2
        // exists and the PDF comes from the signed-in session, not from banner data.
        banners.setHomeOther_bannersList(Arrays.asList(new Gson().fromJson("[{},{},{}]", HomeOther_Banners[].class)));
        HomeBannerSliderAdapter.HomeBannerSliderViewHolder holder = banners.onCreateViewHolder(
                new FrameLayout(new ContextThemeWrapper(context, R.style.Theme_EbelApp)));
        banners.onBindViewHolder(holder, 2);
        Button banner = holder.itemView.findViewById(R.id.readFreeEbookMaterialButton);
        assertEquals("See Details", banner.getText().toString());
        banner.performClick();

        // The adapter was given the application context, so the started intent is queued on the
        // application's shadow and not on an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs PdfActivity's lifecycle with the banner's own intent, which is where the
        // PDF request begins.
        ActivityController<PdfActivity> pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        PDFView pdfView = pdf.get().findViewById(R.id.idPDFView);
        // Loading happens off the main looper; idleUntil keeps going until all three pages are
        // counted.
        TestServer.idleUntil(() -> pdfView.getPageCount() == 3);

        // Closing the screen releases the document.
        pdf.pause().stop().destroy();
        // The view was taken before destroy, so this checks the same view that released its
        // document.
        assertTrue(pdfView.isRecycled());
    }
}
