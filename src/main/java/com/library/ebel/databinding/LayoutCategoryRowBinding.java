/*
 * Inflates and wraps a category row, a card that holds one text view, so callers get that text
 * view as a typed field instead of searching for it by id. Both inflate overloads end in bind,
 * which finds the child by id, throws if it is absent and builds the instance around the card that
 * getRoot returns.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutCategoryRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView categoryNameMaterialTextView;

  private LayoutCategoryRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView categoryNameMaterialTextView) {
    this.rootView = rootView;
    this.categoryNameMaterialTextView = categoryNameMaterialTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching inside inflate would return the
    // parent instead of the row, so attaching is done below.
    View root = inflater.inflate(R.layout.layout_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categoryNameMaterialTextView;
      MaterialTextView categoryNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameMaterialTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutCategoryRowBinding((MaterialCardView) rootView,
          categoryNameMaterialTextView);
    }
    // This line is reached only through the break, so id still holds the failed lookup and the
    // message names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
