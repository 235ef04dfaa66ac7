/*
 * Wraps a row layout whose root is a RelativeLayout holding one ShapeableImageView, so callers get
 * the image view as a typed field instead of looking it up themselves. Both inflate overloads
 * create the layout and pass its root to bind. bind finds the image view, fails fast if it is
 * absent and otherwise builds the immutable holder.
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

public final class LayoutBestSellerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bookShapeableImageView;

  private LayoutBestSellerRowBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutBestSellerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBestSellerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout parameters, while
    // false keeps it detached so attachment happens only below, once.
    View root = inflater.inflate(R.layout.layout_best_seller_row, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBestSellerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookShapeableImageView;
      ShapeableImageView bookShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookShapeableImageView == null) {
        break missingId;
      }

      return new LayoutBestSellerRowBinding((RelativeLayout) rootView, bookShapeableImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
