/*
 * Gives typed access to a detail layout made of a RelativeLayout root and a single
 * ShapeableImageView. inflate builds the view tree and hands it to bind. bind looks the image up
 * by ID and either returns a holder with both references or throws, naming the missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;

public final class LayoutBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bookShapeableImageView;

  private LayoutBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bookShapeableImageView) {
    this.rootView = rootView;
    this.bookShapeableImageView = bookShapeableImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-supplied layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookShapeableImageView;
      ShapeableImageView bookShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookShapeableImageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; calling bind on any other view type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutBookDetailBinding((RelativeLayout) rootView, bookShapeableImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
