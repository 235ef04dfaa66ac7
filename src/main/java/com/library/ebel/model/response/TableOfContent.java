/*
 * Pairs a chapter text with the page it starts on; the page is an int that stays 0 until set, and
 * both fields are private behind plain accessors.
 */
package com.library.ebel.model.response;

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
