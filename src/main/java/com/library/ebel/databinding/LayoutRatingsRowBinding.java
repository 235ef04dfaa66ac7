/*
 * Inflates and wraps a ratings row, a ConstraintLayout that holds a LinearProgressIndicator and a
 * star rating text view, and gives callers typed access to both. Callers either use an inflate
 * overload, which inflates and optionally attaches the row before passing it to bind, or call bind
 * on a row that is already inflated. bind resolves both children and refuses to build an instance
 * if either is absent.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutRatingsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator ratingsLinearProgressIndicator;

  @NonNull
  public final MaterialTextView starRatingMaterialTextView;

  private LayoutRatingsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator ratingsLinearProgressIndicator,
      @NonNull MaterialTextView starRatingMaterialTextView) {
    this.rootView = rootView;
    this.ratingsLinearProgressIndicator = ratingsLinearProgressIndicator;
    this.starRatingMaterialTextView = starRatingMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row; if attachToParent is true, the
    // row is appended to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_ratings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ratingsLinearProgressIndicator;
      // The indicator is resolved before the star text, so it is the one named when both are
      // absent.
      LinearProgressIndicator ratingsLinearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ratingsLinearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.starRatingMaterialTextView;
      MaterialTextView starRatingMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingMaterialTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutRatingsRowBinding((ConstraintLayout) rootView, ratingsLinearProgressIndicator,
          starRatingMaterialTextView);
    }
    // id still holds the failing lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
