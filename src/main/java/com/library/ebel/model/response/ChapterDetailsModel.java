/*
 * Describes one chapter: an id and a chapter number kept as separate ints, a chapter_pdf string, a
 * name, and a list of TableOfContent entries, each set and read only through accessors.
 */
package com.library.ebel.model.response;

import java.util.List;

public class ChapterDetailsModel {

    /**
     * The class relies on the default constructor, so until set, both ints read 0 and the strings
     * and the list read null.
     */
    private int ch_id;
    private int ch_no;
    private String chapter_pdf;
    private String chapter_name;
    private List<TableOfContent> tableOfContent;

    public int getCh_id() {
        return ch_id;
    }

    public void setCh_id(int ch_id) {
        this.ch_id = ch_id;
    }

    public int getCh_no() {
        return ch_no;
    }

    public void setCh_no(int ch_no) {
        this.ch_no = ch_no;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_pdf() {
        return chapter_pdf;
    }

    public void setChapter_pdf(String chapter_pdf) {
        this.chapter_pdf = chapter_pdf;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's contents.
     */
    public List<TableOfContent> getTableOfContent() {
        return tableOfContent;
    }

    public void setTableOfContent(List<TableOfContent> tableOfContent) {
        this.tableOfContent = tableOfContent;
    }
}
