/*
 * Keeps an address id and a user id in private fields with no getters, so Java callers can't read
 * them back.
 */
package com.library.ebel.model.request;

public class DefaultAddressRequest {
    private String address_id;
    private String user_id;

    public DefaultAddressRequest(String address_id, String user_id) {
        this.address_id = address_id;
        this.user_id = user_id;
    }
}
