/*
 * success is kept as a String, not a boolean. notifications is a list of Notifications that stays
 * null when the reply omits it.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Reply of the reading and notification calls.
 */
public class StartReadingResponse {

    private String success;
    private String message;
    private List<Notifications> notifications;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Notifications> getNotifications() {
        return notifications;
    }
}
