// Stand-in for com.shockwave.pdfium.util.SizeF (pdfium-android; its native library can't load on
// the JVM): only the members PDFView 3.2.0-beta.3 calls.
package com.shockwave.pdfium.util;

/**
 * A scaled page size in pixels.
 */
public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
