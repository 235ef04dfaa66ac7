// Stand-in for com.shockwave.pdfium.util.Size (pdfium-android; its native library can't load on
// the JVM): only the members PDFView 3.2.0-beta.3 calls.
package com.shockwave.pdfium.util;

/**
 * A page size in whole pixels.
 */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
