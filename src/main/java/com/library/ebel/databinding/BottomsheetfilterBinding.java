/*
 * Wraps the bottomsheetfilter layout, whose root is a ConstraintLayout, and exposes no child
 * views. Inflation ends in bind, which only checks for a null root and then casts it.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.ebel.R;

public final class BottomsheetfilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private BottomsheetfilterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetfilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetfilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheetfilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetfilterBinding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only guard. A null root fails here with
        // the message rootView rather than later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
        return new BottomsheetfilterBinding((ConstraintLayout) rootView);
    }
}
