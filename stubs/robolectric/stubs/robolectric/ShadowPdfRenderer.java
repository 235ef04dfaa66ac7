// Replaces: android.graphics.pdf.PdfRenderer under Robolectric. On SDK 35 it opens the document
// through the pdf module's native processor, which can't run on the JVM. This shadow reads the
// page count with iText (the only member the app calls besides close); registered for every test
// in src/test/resources/robolectric.properties.
package stubs.robolectric;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.pdf.PdfReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        PdfReader reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
        pageCount = reader.getNumberOfPages();
        reader.close();
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected void close() {
    }
}
