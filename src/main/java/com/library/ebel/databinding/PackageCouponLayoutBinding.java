/*
 * Binds the package_coupon_layout, whose RelativeLayout root must hold coupon, discount and
 * validity TextViews and a RelativeLayout with the id parentRelative. inflate creates the tree and
 * passes its root to bind. bind looks up the four children in order and builds the binding only
 * when all four are found; otherwise it throws with the resource name of the first missing id.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class PackageCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView discount;

  /**
   * Found by id among the views under the root, so it is a separate field from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final TextView validity;

  /**
   * Private, so a binding is only ever built by bind after all four lookups succeed.
   */
  private PackageCouponLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView coupon,
      @NonNull TextView discount, @NonNull RelativeLayout parentRelative,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.discount = discount;
    this.parentRelative = parentRelative;
    this.validity = validity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the RelativeLayout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.package_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCouponLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing; coupon is
    // checked first and is reported when several are absent.
    missingId: {
      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.parentRelative;
      // The lookup result is cast to RelativeLayout; a view of another class under parentRelative
      // throws ClassCastException instead of breaking out.
      RelativeLayout parentRelative = ViewBindings.findChildViewById(rootView, id);
      if (parentRelative == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      return new PackageCouponLayoutBinding((RelativeLayout) rootView, coupon, discount,
          parentRelative, validity);
    }
    // Reached only through a break; getResourceName turns id into the full resource name shown in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
