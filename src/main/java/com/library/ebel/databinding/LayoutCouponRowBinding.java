/*
 * Inflates and wraps a coupon row, a LinearLayoutCompat that holds one text view for the coupon
 * name, and exposes that view as a typed field. Either inflate overload leads to bind, which looks
 * up the text view by id below the root and builds the instance only if it is found.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutCouponRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView couponNameMaterialTextView;

  private LayoutCouponRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView couponNameMaterialTextView) {
    this.rootView = rootView;
    this.couponNameMaterialTextView = couponNameMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached to, because attaching would make
    // inflate return the parent rather than the row.
    View root = inflater.inflate(R.layout.layout_coupon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.couponNameMaterialTextView;
      // A null result means no view below rootView has this id, and the break skips the return.
      MaterialTextView couponNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameMaterialTextView == null) {
        break missingId;
      }

      return new LayoutCouponRowBinding((LinearLayoutCompat) rootView, couponNameMaterialTextView);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
