// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android; its native library can't load on
// the JVM): an open document as PdfiumCore reads it with iText, with the members PDFView
// 3.2.0-beta.3 and the app call.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Page sizes in points (1/72 inch), read once when the document is opened.
 */
public class PdfDocument {

    final float[] pageWidths;
    final float[] pageHeights;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(float[] pageWidths, float[] pageHeights) {
        this.pageWidths = pageWidths;
        this.pageHeights = pageHeights;
    }

    /** Document information; this stand-in reads none. */
    public static class Meta {
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }
    }

    public static class Link {
        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
