/*
 * Binds a one-view row layout whose root is itself the MaterialTextView, so getRoot and
 * subCategoryNameMaterialTextView return the same object. Both inflate overloads pass the created
 * root to bind. bind checks for null, casts the root, and builds the binding; no child lookup
 * takes place.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutSubCategoryRowBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView subCategoryNameMaterialTextView;

  private LayoutSubCategoryRowBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView subCategoryNameMaterialTextView) {
    this.rootView = rootView;
    this.subCategoryNameMaterialTextView = subCategoryNameMaterialTextView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // bind needs; parent still supplies layout params, but must be non-null when attachToParent is
    // true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sub_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root view of any other class fails here with
    // ClassCastException before the binding exists.
    MaterialTextView subCategoryNameMaterialTextView = (MaterialTextView) rootView;

    return new LayoutSubCategoryRowBinding((MaterialTextView) rootView,
        subCategoryNameMaterialTextView);
  }
}
