/*
 * Has no constructor, so the single token field stays null until assigned.
 */
package com.library.ebel.model.request;

public class Token {
    public String token;
}
