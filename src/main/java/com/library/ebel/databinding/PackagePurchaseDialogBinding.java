/*
 * Binds the package_purchase_dialog layout, which has a CardView root and no child views exposed.
 * inflate creates the tree and passes its root to bind, which checks for null and casts; getRoot
 * is the only view this binding offers.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.ebel.R;

public final class PackagePurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private PackagePurchaseDialogBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.package_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagePurchaseDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root of any class other than CardView throws ClassCastException
    // here.
    return new PackagePurchaseDialogBinding((CardView) rootView);
  }
}
