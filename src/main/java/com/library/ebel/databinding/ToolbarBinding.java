/*
 * Holds direct references to the views of the toolbar layout so callers need no ID lookups. Both
 * inflate overloads build the tree from R.layout.toolbar and pass its root to bind. bind finds
 * each of the six required children and throws a NullPointerException naming the first one
 * missing. The root must be a LinearLayout because bind casts it.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final ImageView ivToolbarSort;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so only bind creates instances and each field is set only after its lookup succeeded.
   */
  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivLogout, @NonNull ImageView ivToolbarLeft,
      @NonNull ImageView ivToolbarSearch, @NonNull ImageView ivToolbarSort,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLogout = ivLogout;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarSearch = ivToolbarSearch;
    this.ivToolbarSort = ivToolbarSort;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated view stays detached, and the root tag's layout params have
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind gets the inflated
    // root rather than the parent. When attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it names the missing view.
    int id;
    // Any failed lookup leaves this labeled block at once for the error path below. Reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivToolbarLeft;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.ivToolbarSearch;
      ImageView ivToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSearch == null) {
        break missingId;
      }

      id = R.id.ivToolbarSort;
      ImageView ivToolbarSort = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSort == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root of any other type throws a ClassCastException here instead of the missing-view
      // error.
      return new ToolbarBinding((LinearLayout) rootView, etSearch, ivLogout, ivToolbarLeft,
          ivToolbarSearch, ivToolbarSort, tvToolbarTitle);
    }
    // getResourceName turns the numeric ID into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
