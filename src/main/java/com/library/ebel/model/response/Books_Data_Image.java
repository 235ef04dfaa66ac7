/*
 * A read-only pair of an int id and an image string, with no setters.
 */
package com.library.ebel.model.response;

/**
 * Book in a home slider: id and cover URL.
 */
public class Books_Data_Image {

    private int id;
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
