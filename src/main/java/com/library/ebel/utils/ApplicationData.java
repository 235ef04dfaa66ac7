/*
 * Holds process-wide flags and counters in static fields with paired static getters and setters,
 * so any class can read what another last wrote without passing objects around. Nothing is
 * persisted: each value returns to its default when the process restarts, and no locking guards
 * the fields. Getters named isIs... return the stored value unchanged, and the one for
 * isFirstAppStartCode returns an int, not a boolean.
 */
package com.library.ebel.utils;

public class ApplicationData {

    public static boolean isIsAddressAdded() {
        return isAddressAdded;
    }

    public static void setIsAddressAdded(boolean isAddressAdded) {
        ApplicationData.isAddressAdded = isAddressAdded;

    }

    public static int isIsFirstAppStartCode() {
        return isFirstAppStartCode;
    }

    public static void setIsFirstAppStartCode(int isFirstAppStart) {
        ApplicationData.isFirstAppStartCode = isFirstAppStart;

    }

    public static boolean isIsFirstStart() {
        return isFirstStart;
    }

    public static void setIsFirstStart(boolean isFirstStart) {
        ApplicationData.isFirstStart = isFirstStart;
    }

    public static boolean isIsAddedToWishlist() {
        return isAddedToWishlist;
    }

    public static void setIsAddedToWishlist(boolean isAddedToWishlist) {
        ApplicationData.isAddedToWishlist = isAddedToWishlist;
    }

    public static int getProdId() {
        return prodId;
    }

    public static void setProdId(int prodId) {
        ApplicationData.prodId = prodId;
    }

    public static int getCustom_link() {
        return custom_link;
    }

    public static void setCustom_link(int custom_link) {
        ApplicationData.custom_link = custom_link;
    }
    public static int getSelected_audio_pos() {
        return selected_audio_pos;
    }

    public static void setSelected_audio_pos(int selected_audio_pos1) {
        selected_audio_pos = selected_audio_pos1;
    }

    private static boolean isAddressAdded = false;

    /**
     * With no initializer this starts at 0, as isFirstStart starts false.
     */
    private static int isFirstAppStartCode;
    private static boolean isFirstStart;

    private static boolean isAddedToWishlist = false;
    private static int prodId = 0; //by default prodId will be 0
    private static int custom_link = 0;
    private static int selected_audio_pos = 0;
}
