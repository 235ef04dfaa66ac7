/*
 * Holds one FireNotification, read and replaced through its accessors; it starts null.
 */
package com.library.ebel.firebase;

public class Message {

    private FireNotification notification;

    public FireNotification getNotification() {
        return notification;
    }

    public void setNotification(FireNotification notification) {
        this.notification = notification;
    }
}
