/*
 * Inflates and wraps a publisher row, a RelativeLayout that holds a name text view and a
 * ShapeableImageView, and exposes both as typed fields. Inflating, optional attaching to a parent
 * and binding happen in that order. bind checks both children before it creates the instance, so a
 * binding never holds a null child.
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
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutPublisherInDemandRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView publisherNameMaterialTextView;

  @NonNull
  public final ShapeableImageView publisherShapeableImageView;

  private LayoutPublisherInDemandRowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView publisherNameMaterialTextView,
      @NonNull ShapeableImageView publisherShapeableImageView) {
    this.rootView = rootView;
    this.publisherNameMaterialTextView = publisherNameMaterialTextView;
    this.publisherShapeableImageView = publisherShapeableImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublisherInDemandRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublisherInDemandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row, not the parent, comes back for bind; the parent
    // still decides the layout params the row gets.
    View root = inflater.inflate(R.layout.layout_publisher_in_demand_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublisherInDemandRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.publisherNameMaterialTextView;
      // The name view is looked up first, so if both it and the image view are absent, the name
      // view is the one reported.
      MaterialTextView publisherNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (publisherNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.publisherShapeableImageView;
      ShapeableImageView publisherShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (publisherShapeableImageView == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new LayoutPublisherInDemandRowBinding((RelativeLayout) rootView,
          publisherNameMaterialTextView, publisherShapeableImageView);
    }
    // id holds the lookup that failed, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
