/*
 * Holds typed references to every view of the publisher layout so callers can reach them without
 * repeated id lookups. The inflate overloads build the view tree from R.layout.publisher and pass
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. An instance keeps only final references and never re-inflates or
 * refreshes them. bind can also be used on its own for a view inflated elsewhere, provided the
 * root is a CardView holding all seventeen ids.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;

public final class PublisherBinding implements ViewBinding {
    /**
     * The layout root, typed as CardView because bind casts the view it receives to that type;
     * getRoot returns this same object.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The layout has three actual price and MRP price TextViews, with ids actual_price,
     * actual_price1, actual_price3 and mrp_price, mrp_price1, mrp_price3; each field matches the
     * id of the same suffix.
     */
    @NonNull
    public final TextView actualPrice;

    @NonNull
    public final TextView actualPrice1;

    @NonNull
    public final TextView actualPrice3;

    @NonNull
    public final Button addToCart;

    @NonNull
    public final ImageView addToWishlist;

    @NonNull
    public final ImageView addToWishlist1;

    @NonNull
    public final CheckBox audiobookCheck;

    @NonNull
    public final CheckBox ebookCheck;

    @NonNull
    public final CheckBox hardbookCheck;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final LinearLayout llone;

    @NonNull
    public final LinearLayout llthree;

    @NonNull
    public final TextView mrpPrice;

    @NonNull
    public final TextView mrpPrice1;

    @NonNull
    public final TextView mrpPrice3;

    @NonNull
    public final TextView publisher;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private PublisherBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
            @NonNull TextView actualPrice1, @NonNull TextView actualPrice3,
            @NonNull Button addToCart, @NonNull ImageView addToWishlist,
            @NonNull ImageView addToWishlist1, @NonNull CheckBox audiobookCheck,
            @NonNull CheckBox ebookCheck, @NonNull CheckBox hardbookCheck,
            @NonNull ShapeableImageView image, @NonNull LinearLayout llone,
            @NonNull LinearLayout llthree, @NonNull TextView mrpPrice, @NonNull TextView mrpPrice1,
            @NonNull TextView mrpPrice3, @NonNull TextView publisher, @NonNull TextView title) {
        this.rootView = rootView;
        this.actualPrice = actualPrice;
        this.actualPrice1 = actualPrice1;
        this.actualPrice3 = actualPrice3;
        this.addToCart = addToCart;
        this.addToWishlist = addToWishlist;
        this.addToWishlist1 = addToWishlist1;
        this.audiobookCheck = audiobookCheck;
        this.ebookCheck = ebookCheck;
        this.hardbookCheck = hardbookCheck;
        this.image = image;
        this.llone = llone;
        this.llthree = llthree;
        this.mrpPrice = mrpPrice;
        this.mrpPrice1 = mrpPrice1;
        this.mrpPrice3 = mrpPrice3;
        this.publisher = publisher;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the CardView that bind received, so a container that adds this view shows the
        // whole layout.
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root is returned detached and the caller must add
     * it to a container.
     */
    @NonNull
    public static PublisherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublisherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, if any, only supplies layout params, and
        // attaching happens separately below. This way bind always gets the layout's own root
        // rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.publisher, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id it cannot find. Throws ClassCastException if
     * rootView is not a CardView.
     */
    @NonNull
    public static PublisherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup. Breaking out of this labelled block therefore
        // leaves id holding the one that was not found, and the code after the block reads it for
        // the message.
        missingId: {
            id = R.id.actual_price;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id. A view of another type fails the cast at this assignment instead.
            TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice == null) {
                break missingId;
            }

            id = R.id.actual_price1;
            TextView actualPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice1 == null) {
                break missingId;
            }

            id = R.id.actual_price3;
            TextView actualPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice3 == null) {
                break missingId;
            }

            id = R.id.add_to_cart;
            Button addToCart = ViewBindings.findChildViewById(rootView, id);
            if (addToCart == null) {
                break missingId;
            }

            id = R.id.add_to_wishlist;
            ImageView addToWishlist = ViewBindings.findChildViewById(rootView, id);
            if (addToWishlist == null) {
                break missingId;
            }

            id = R.id.add_to_wishlist1;
            ImageView addToWishlist1 = ViewBindings.findChildViewById(rootView, id);
            if (addToWishlist1 == null) {
                break missingId;
            }

            id = R.id.audiobook_check;
            CheckBox audiobookCheck = ViewBindings.findChildViewById(rootView, id);
            if (audiobookCheck == null) {
                break missingId;
            }

            id = R.id.ebook_check;
            CheckBox ebookCheck = ViewBindings.findChildViewById(rootView, id);
            if (ebookCheck == null) {
                break missingId;
            }

            id = R.id.hardbook_check;
            CheckBox hardbookCheck = ViewBindings.findChildViewById(rootView, id);
            if (hardbookCheck == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.llone;
            LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
            if (llone == null) {
                break missingId;
            }

            id = R.id.llthree;
            LinearLayout llthree = ViewBindings.findChildViewById(rootView, id);
            if (llthree == null) {
                break missingId;
            }

            id = R.id.mrp_price;
            TextView mrpPrice = ViewBindings.findChildViewById(rootView, id);
            if (mrpPrice == null) {
                break missingId;
            }

            id = R.id.mrp_price1;
            TextView mrpPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (mrpPrice1 == null) {
                break missingId;
            }

            id = R.id.mrp_price3;
            TextView mrpPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (mrpPrice3 == null) {
                break missingId;
            }

            id = R.id.publisher;
            TextView publisher = ViewBindings.findChildViewById(rootView, id);
            if (publisher == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast of rootView to CardView
            // happens only here, after every lookup.
            return new PublisherBinding((CardView) rootView, actualPrice, actualPrice1,
                    actualPrice3, addToCart, addToWishlist, addToWishlist1, audiobookCheck,
                    ebookCheck, hardbookCheck, image, llone, llthree, mrpPrice, mrpPrice1,
                    mrpPrice3, publisher, title);
        }
        // Example: if the layout lacks actual_price1, the second step breaks with id set to
        // R.id.actual_price1. getResourceName then turns it into a full name of the form
        // package:id/actual_price1 for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
