/*
 * Binds the bookbycategory layout to typed fields: a CardView root plus seventeen child views
 * covering prices, cart and wishlist controls, three format check boxes, an image, two
 * LinearLayouts, the publisher and the title. The field set and lookup order match the
 * bookbycategory1 binding, so the two differ only in which layout resource they inflate. Both
 * inflate overloads end in bind, which builds the object only after every child is found.
 * Otherwise bind throws NullPointerException naming the first missing id. After construction the
 * fields never change.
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

public final class BookbycategoryBinding implements ViewBinding {
    /**
     * Must be a CardView, since bind casts the incoming root to that type after the lookups
     * succeed.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Like every public field here, this is final and non-null once the constructor runs, because
     * the constructor is private and only bind calls it.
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
     * Takes the root first, then the children in the same alphabetical order in which bind looks
     * them up.
     */
    private BookbycategoryBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
            @NonNull TextView actualPrice1, @NonNull TextView actualPrice3,
            @NonNull Button addToCart, @NonNull ImageView addToWishlist,
            @NonNull ImageView addToWishlist1, @NonNull CheckBox audiobookCheck,
            @NonNull CheckBox ebookCheck, @NonNull CheckBox hardbookCheck,
            @NonNull ShapeableImageView image, @NonNull LinearLayout llone,
            @NonNull LinearLayout llthree, @NonNull TextView mrpPrice,
            @NonNull TextView mrpPrice1, @NonNull TextView mrpPrice3, @NonNull TextView publisher,
            @NonNull TextView title) {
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
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the root's layout attributes
     * have no container to interpret them, and nothing is attached.
     */
    @NonNull
    public static BookbycategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookbycategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever the flag says, so the inflater never attaches. Attachment
        // happens below, after inflation, which keeps a single code path into bind.
        View root = inflater.inflate(R.layout.bookbycategory, parent, false);
        // A true flag with a null parent makes the next call throw NullPointerException, so
        // callers that want attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records the id before searching, so when a search comes back null the failure path
     * already knows which view to report. For example, a tree lacking only mrp_price1 gets past
     * the first thirteen lookups and fails on the fourteenth.
     */
    @NonNull
    public static BookbycategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.actual_price;
            // findChildViewById searches the descendants of rootView. Its result is cast to the
            // declared type, so a view with this id but of a different class throws
            // ClassCastException instead of being reported missing.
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
            // Declared as a Material ShapeableImageView, so the layout's image view must be that
            // class or a subclass for the assignment to succeed.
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

            // Reached only when all seventeen lookups returned non-null, which is what allows the
            // fields to be marked NonNull.
            return new BookbycategoryBinding((CardView) rootView, actualPrice, actualPrice1,
                    actualPrice3, addToCart, addToWishlist, addToWishlist1, audiobookCheck,
                    ebookCheck, hardbookCheck, image, llone, llthree, mrpPrice, mrpPrice1,
                    mrpPrice3, publisher, title);
        }
        // Converts the numeric id into its package:type/entry resource name, such as
        // com.library.ebel:id/mrp_price1, for use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
