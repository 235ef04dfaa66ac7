/*
 * Adds an audio flag and the audio prices to the inherited wishlist and book fields. is_audio is
 * an int flag that reads 0 when absent.
 */
package com.library.ebel.model.response;

/**
 * Book card in a publisher's list: a wishlist row's fields and the audio edition.
 */
public class PublisherData extends ViewWishlist_Data {

    private int is_audio;
    private double audio_mrp;
    private double audio_discount;

    public int getIs_audio() {
        return is_audio;
    }

    public double getAudio_mrp() {
        return audio_mrp;
    }

    public double getAudio_discount() {
        return audio_discount;
    }
}
