/*
 * Has no constructor, so user_id is an int that stays 0 until assigned.
 */
package com.library.ebel.model.request;

public class Noti {
    public int user_id;
}
