// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android 1.9.2, whose native library can't
// load on the JVM): only the members PDFView 3.2.0-beta.3 calls. Page count and page sizes are
// read from the PDF with iText; pages are drawn blank; links, bookmarks and meta are empty.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = read(new PdfReader(new FileInputStream(fd.getFileDescriptor()), bytes(password)));
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return read(new PdfReader(data, bytes(password)));
    }

    private static byte[] bytes(String password) {
        return password == null ? null : password.getBytes();
    }

    private static PdfDocument read(PdfReader reader) {
        int count = reader.getNumberOfPages();
        float[] widths = new float[count];
        float[] heights = new float[count];
        for (int i = 0; i < count; i++) {
            Rectangle box = reader.getPageSizeWithRotation(i + 1);
            widths[i] = box.getWidth();
            heights[i] = box.getHeight();
        }
        reader.close();
        return new PdfDocument(widths, heights);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageWidths.length;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageWidths.length) {
            throw new IllegalArgumentException("no page " + pageIndex);
        }
        return pageIndex;
    }

    /** The page size in pixels at the screen's density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(Math.round(doc.pageWidths[index] * mCurrentDpi / 72f),
                Math.round(doc.pageHeights[index] * mCurrentDpi / 72f));
    }

    /** Draws the page blank. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) to the drawn page's pixels (rotation 0). */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float sx = sizeX / doc.pageWidths[pageIndex];
        float sy = sizeY / doc.pageHeights[pageIndex];
        float h = doc.pageHeights[pageIndex];
        return new RectF(startX + coords.left * sx, startY + (h - coords.top) * sy,
                startX + coords.right * sx, startY + (h - coords.bottom) * sy);
    }
}
