/*
 * Holds a title and a body with getters only, so both stay null unless set from outside the class.
 */
package com.library.ebel.firebase;

/**
 * Notification part of a push message.
 */
public class FireNotification {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
