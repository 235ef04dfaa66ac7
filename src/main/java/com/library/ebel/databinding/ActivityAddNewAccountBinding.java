/*
 * Binds the fab and toolbar of the activity_add_new_account layout to typed fields. inflate loads
 * the layout and passes the root to bind, which returns a binding only when both views exist.
 * Otherwise it throws a NullPointerException naming the missing id. The root must be a
 * CoordinatorLayout.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.ebel.R;

public final class ActivityAddNewAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding is built only by bind, once both views are known to be non-null.
   */
  private ActivityAddNewAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added to the parent by hand. A non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAddNewAccountBinding.bind(root);
  }

  @NonNull
  public static ActivityAddNewAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The fab is checked before the toolbar, so if both are missing, the message names fab.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityAddNewAccountBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    // Reached only through a break. id then names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
