/*
 * Binds the bottomsheet_category layout, whose root is a RelativeLayout holding one
 * MaterialTextView with id categoryNme. Both inflate methods feed bind, which finds that text
 * view. If it is absent, bind throws NullPointerException naming the id; otherwise it builds an
 * unchanging binding.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class BottomsheetCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView categoryNme;

    /**
     * Points to the same object as rootView. bind gets it by casting the root rather than by an id
     * lookup, so it can never be missing.
     */
    @NonNull
    public final RelativeLayout parentRelative;

    private BottomsheetCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView categoryNme, @NonNull RelativeLayout parentRelative) {
        this.rootView = rootView;
        this.categoryNme = categoryNme;
        this.parentRelative = parentRelative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root receives matching layout parameters. Attachment is
        // left to the flag below, and a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.bottomsheet_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.categoryNme;
            MaterialTextView categoryNme = ViewBindings.findChildViewById(rootView, id);
            if (categoryNme == null) {
                break missingId;
            }

            // No lookup is needed because the root is this view. A root that is not a
            // RelativeLayout fails at this cast with ClassCastException.
            RelativeLayout parentRelative = (RelativeLayout) rootView;

            return new BottomsheetCategoryBinding((RelativeLayout) rootView, categoryNme,
                    parentRelative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
