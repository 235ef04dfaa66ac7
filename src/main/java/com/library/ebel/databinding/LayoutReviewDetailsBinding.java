/*
 * Inflates and wraps a review details section, a NestedScrollView that holds a RecyclerView and
 * two text views, and exposes them as typed fields. The inflate overloads inflate the section and
 * optionally attach it before bind resolves the list and both text views in turn. The instance is
 * built only when all three are found.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutReviewDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView allRatingsRecyclerView;

  @NonNull
  public final MaterialTextView reviewDetailsAverageRatingsReviewsMaterialTextView;

  @NonNull
  public final MaterialTextView reviewDetailsAverageStarMaterialTextView;

  private LayoutReviewDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView allRatingsRecyclerView,
      @NonNull MaterialTextView reviewDetailsAverageRatingsReviewsMaterialTextView,
      @NonNull MaterialTextView reviewDetailsAverageStarMaterialTextView) {
    this.rootView = rootView;
    this.allRatingsRecyclerView = allRatingsRecyclerView;
    this.reviewDetailsAverageRatingsReviewsMaterialTextView = reviewDetailsAverageRatingsReviewsMaterialTextView;
    this.reviewDetailsAverageStarMaterialTextView = reviewDetailsAverageStarMaterialTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the scroll view rather than the parent, and bind
    // needs that view for its lookups and cast.
    View root = inflater.inflate(R.layout.layout_review_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.allRatingsRecyclerView;
      // The list view is the first lookup, so it is the one reported if it and any later view are
      // all absent.
      RecyclerView allRatingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRatingsRecyclerView == null) {
        break missingId;
      }

      // The lookup id keeps the review_details_ prefix with underscores, while the field uses a
      // camel-case form. The layout must use this exact id.
      id = R.id.review_details_averageRatingsReviewsMaterialTextView;
      MaterialTextView reviewDetailsAverageRatingsReviewsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAverageRatingsReviewsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.review_details_averageStarMaterialTextView;
      MaterialTextView reviewDetailsAverageStarMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAverageStarMaterialTextView == null) {
        break missingId;
      }

      // The root has to be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutReviewDetailsBinding((NestedScrollView) rootView, allRatingsRecyclerView,
          reviewDetailsAverageRatingsReviewsMaterialTextView,
          reviewDetailsAverageStarMaterialTextView);
    }
    // id is left at the failed lookup, and its full resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
