/*
 * Holds typed references to the views of the recently_view_product layout, so a caller can fill
 * one product card without looking up ids itself. inflate builds the tree and passes its root to
 * bind. bind resolves thirteen required child ids in order and fails on the first one that is
 * missing. The layout has the same kinds of views as the publisher binding, but lacks
 * actual_price3, mrp_price3, audiobook_check and llthree.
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

public final class RecentlyViewProductBinding implements ViewBinding {
    /**
     * The root, held as CardView because bind casts to that type; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The actual price and MRP price fields come in pairs with suffix none and 1, matching the ids
     * actual_price, actual_price1, mrp_price and mrp_price1.
     */
    @NonNull
    public final TextView actualPrice;

    @NonNull
    public final TextView actualPrice1;

    @NonNull
    public final Button addToCart;

    @NonNull
    public final ImageView addToWishlist;

    @NonNull
    public final ImageView addToWishlist1;

    @NonNull
    public final CheckBox ebookCheck;

    @NonNull
    public final CheckBox hardbookCheck;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final LinearLayout llone;

    @NonNull
    public final TextView mrpPrice;

    @NonNull
    public final TextView mrpPrice1;

    @NonNull
    public final TextView publisher;

    @NonNull
    public final TextView title;

    /**
     * Reachable only through bind, after every argument has been checked for null.
     */
    private RecentlyViewProductBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
            @NonNull TextView actualPrice1, @NonNull Button addToCart,
            @NonNull ImageView addToWishlist, @NonNull ImageView addToWishlist1,
            @NonNull CheckBox ebookCheck, @NonNull CheckBox hardbookCheck,
            @NonNull ShapeableImageView image, @NonNull LinearLayout llone,
            @NonNull TextView mrpPrice, @NonNull TextView mrpPrice1, @NonNull TextView publisher,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.actualPrice = actualPrice;
        this.actualPrice1 = actualPrice1;
        this.addToCart = addToCart;
        this.addToWishlist = addToWishlist;
        this.addToWishlist1 = addToWishlist1;
        this.ebookCheck = ebookCheck;
        this.hardbookCheck = hardbookCheck;
        this.image = image;
        this.llone = llone;
        this.mrpPrice = mrpPrice;
        this.mrpPrice1 = mrpPrice1;
        this.publisher = publisher;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentlyViewProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentlyViewProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root that bind
        // expects, not the parent. parent only contributes layout params.
        View root = inflater.inflate(R.layout.recently_view_product, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a complete binding or throws. It throws NullPointerException for the first
     * missing id, and ClassCastException when rootView is not a CardView or a child has an
     * unexpected type.
     */
    @NonNull
    public static RecentlyViewProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it still names the view that was missing.
        missingId: {
            id = R.id.actual_price;
            // Returns null when no view below rootView carries this id, which sends control to the
            // error path.
            TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice == null) {
                break missingId;
            }

            id = R.id.actual_price1;
            TextView actualPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice1 == null) {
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

            // Runs only when none of the thirteen lookups returned null.
            return new RecentlyViewProductBinding((CardView) rootView, actualPrice, actualPrice1,
                    addToCart, addToWishlist, addToWishlist1, ebookCheck, hardbookCheck, image,
                    llone, mrpPrice, mrpPrice1, publisher, title);
        }
        // Example: if ebook_check is absent, the five lookups before it succeed, the sixth breaks
        // with id equal to R.id.ebook_check, and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
