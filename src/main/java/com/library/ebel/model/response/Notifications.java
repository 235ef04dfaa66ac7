/*
 * Pairs a message with an image string; either may be null because nothing sets a default.
 */
package com.library.ebel.model.response;

/**
 * Notification message with an optional image URL.
 */
public class Notifications {

    private String msg;
    private String image;

    public String getMsg() {
        return msg;
    }

    public String getImage() {
        return image;
    }
}
