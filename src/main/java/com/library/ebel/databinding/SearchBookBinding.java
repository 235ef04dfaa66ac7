/*
 * Binds the search_book layout: a LinearLayout root with an ImageView and a TextView found by id.
 * inflate builds the tree from R.layout.search_book and bind looks up both children, failing on
 * the first one that is missing.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class SearchBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookImg;

    @NonNull
    public final TextView bookTitle;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private SearchBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookImg,
            @NonNull TextView bookTitle) {
        this.rootView = rootView;
        this.bookImg = bookImg;
        this.bookTitle = bookTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.search_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing id, or ClassCastException when rootView is not a
     * LinearLayout.
     */
    @NonNull
    public static SearchBookBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found
        // below rootView.
        missingId: {
            id = R.id.bookImg;
            ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
            if (bookImg == null) {
                break missingId;
            }

            id = R.id.bookTitle;
            TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookTitle == null) {
                break missingId;
            }

            // Reached only when both bookImg and bookTitle were found.
            return new SearchBookBinding((LinearLayout) rootView, bookImg, bookTitle);
        }
        // Example: if bookImg is missing, the first lookup breaks with id equal to R.id.bookImg,
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
