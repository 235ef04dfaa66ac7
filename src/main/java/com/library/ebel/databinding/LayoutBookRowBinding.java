/*
 * Binds the layout_book_row layout, whose RelativeLayout root holds one ShapeableImageView.
 * inflate creates the layout detached and passes the root to bind, which finds the image by id and
 * throws with its name if it is absent; getRoot returns that RelativeLayout.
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

public final class LayoutBookRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bookShapeableImageView;

  private LayoutBookRowBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutBookRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call. Inflating with false keeps
   * the returned view as the row root that bind expects.
   */
  @NonNull
  public static LayoutBookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_book_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.bookShapeableImageView;
      ShapeableImageView bookShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookShapeableImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, a failure that
      // the missing-id message does not report.
      return new LayoutBookRowBinding((RelativeLayout) rootView, bookShapeableImageView);
    }
    // Reached only through the break, so id is always the image's id and the message names
    // bookShapeableImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
