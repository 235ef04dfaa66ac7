/*
 * Binds the row_notification layout, whose LinearLayout root also serves as llMain; the image and
 * state text are children found by id. inflate builds the tree and bind resolves ivImage and then
 * tvState, throwing if either is missing.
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

public final class RowNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvState;

    /**
     * llMain and rootView receive the same object from bind.
     */
    private RowNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull LinearLayout llMain, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llMain = llMain;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives it directly; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.row_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing child id, or ClassCastException if rootView is not
     * a LinearLayout.
     */
    @NonNull
    public static RowNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id first, so a break leaves id naming the missing view.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // llMain is the root itself rather than a child, so there is no lookup and it cannot
            // be reported missing. The cast fails first if the root is another type.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new RowNotificationBinding((LinearLayout) rootView, ivImage, llMain, tvState);
        }
        // Example: if ivImage is found but tvState is not, id still equals R.id.tvState here, and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
