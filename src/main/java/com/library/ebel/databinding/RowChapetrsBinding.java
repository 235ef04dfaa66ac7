/*
 * Binds the row_chapetrs layout: a CardView root with one Button and one TextView found by id.
 * inflate creates the tree and bind looks up both children, throwing if either is missing.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class RowChapetrsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btReadBook;

    @NonNull
    public final TextView tvBookName;

    /**
     * Private, so instances are built only by bind after both lookups succeed.
     */
    private RowChapetrsBinding(@NonNull CardView rootView, @NonNull Button btReadBook,
            @NonNull TextView tvBookName) {
        this.rootView = rootView;
        this.btReadBook = btReadBook;
        this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChapetrsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChapetrsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_chapetrs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing id, or ClassCastException if rootView is not a
     * CardView.
     */
    @NonNull
    public static RowChapetrsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after a break it holds the id that was not found.
        // For example, with tvBookName absent, the message names tvBookName.
        missingId: {
            id = R.id.btReadBook;
            Button btReadBook = ViewBindings.findChildViewById(rootView, id);
            if (btReadBook == null) {
                break missingId;
            }

            id = R.id.tvBookName;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            // Only reached when both btReadBook and tvBookName were found below rootView.
            return new RowChapetrsBinding((CardView) rootView, btReadBook, tvBookName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
