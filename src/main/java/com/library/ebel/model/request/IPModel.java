/*
 * Has no constructor, so ip_address is null until a caller assigns it.
 */
package com.library.ebel.model.request;

/**
 * Body of the IP restriction check.
 */
public class IPModel {
    public String ip_address;
}
