/*
 * Wraps the row layout, whose root LinearLayout is itself the only exposed view. No ids are looked
 * up, so bind cannot fail for a missing child; it only checks for null and casts.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.ebel.R;

public final class RowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout row;

    /**
     * rootView and row are the same object, since bind passes the one root view for both.
     */
    private RowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row) {
        this.rootView = rootView;
        this.row = row;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; the block below
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView instead of failing later at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The exposed row view is the root itself, so no child lookup is needed; a root that is
        // not a LinearLayout throws ClassCastException here.
        LinearLayout row = (LinearLayout) rootView;

        return new RowBinding((LinearLayout) rootView, row);
    }
}
