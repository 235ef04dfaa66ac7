/*
 * Wraps the list of audio chapters with a message and status code. The constructor sets all three,
 * and the getters return them unchanged.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Audio chapters of a book; error 404 means the book has none.
 */
public class AudioBookModel {

    private String msg;
    private List<AudioBookModel_Data> data;
    private int error;

    public AudioBookModel(String msg, List<AudioBookModel_Data> data, int error) {
        this.msg = msg;
        this.data = data;
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<AudioBookModel_Data> getData() {
        return data;
    }

    public int getError() {
        return error;
    }
}
