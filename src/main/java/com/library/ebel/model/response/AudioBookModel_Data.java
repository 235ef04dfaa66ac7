/*
 * A read-only chapter row with no setters; every row carries its own copy of the cover image
 * string.
 */
package com.library.ebel.model.response;

/**
 * Audio chapter: cover image, chapter name and the streamed file URL.
 */
public class AudioBookModel_Data {

    private String book_image;
    private String chapter;
    private String file;

    public String getBook_image() {
        return book_image;
    }

    public String getChapter() {
        return chapter;
    }

    public String getFile() {
        return file;
    }
}
