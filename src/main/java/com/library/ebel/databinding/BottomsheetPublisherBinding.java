/*
 * Binds the bottomsheet_publisher layout, exposing its RelativeLayout root and a single
 * MaterialTextView. Inflation and binding share one path: the inflate overloads call bind. bind
 * either returns a binding holding both views or throws NullPointerException naming the missing
 * id.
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

public final class BottomsheetPublisherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null once constructed, since bind reaches the constructor only after this lookup
     * succeeds.
     */
    @NonNull
    public final MaterialTextView publisherNameMaterialTextView;

    private BottomsheetPublisherBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView publisherNameMaterialTextView) {
        this.rootView = rootView;
        this.publisherNameMaterialTextView = publisherNameMaterialTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetPublisherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetPublisherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_publisher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetPublisherBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.publisherNameMaterialTextView;
            // If a view with this id exists but is not a MaterialTextView, the assignment throws
            // ClassCastException instead of reporting the view as missing.
            MaterialTextView publisherNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (publisherNameMaterialTextView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new BottomsheetPublisherBinding((RelativeLayout) rootView,
                    publisherNameMaterialTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
