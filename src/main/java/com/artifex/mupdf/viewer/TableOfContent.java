/*
 * Plain mutable holder pairing a chapters string with an int start page, read and written through
 * getters and setters.
 */
package com.artifex.mupdf.viewer;

public class TableOfContent {

    private String chapters;
    private int pageStart;

    public String getChapters() {
        return chapters;
    }

    public void setChapters(String chapters) {
        this.chapters = chapters;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }
}
