/*
 * Binds the children of the activity_add_account layout to typed final fields. inflate loads the
 * layout and passes its root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find. The root is cast
 * to RelativeLayout, so the layout's root must be one.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CheckBox cbLock;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final NestedScrollView loginNestedScrollView;

  @NonNull
  public final ImageView one;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private ActivityAddAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull CheckBox cbLock, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull NestedScrollView loginNestedScrollView, @NonNull ImageView one) {
    this.rootView = rootView;
    this.add = add;
    this.cbLock = cbLock;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loginNestedScrollView = loginNestedScrollView;
    this.one = one;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies LayoutParams, and the
    // root is added by hand when asked. A null parent therefore requires attachToParent to be
    // false.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAddAccountBinding.bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each break leaves this labeled block with id still holding the view that was not found. That
    // skips the constructor and reaches the exception below.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cbLock;
      CheckBox cbLock = ViewBindings.findChildViewById(rootView, id);
      if (cbLock == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.loginNestedScrollView;
      NestedScrollView loginNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginNestedScrollView == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAddAccountBinding((RelativeLayout) rootView, add, cbLock, etEmail,
          etPassword, loginNestedScrollView, one);
    }
    // Resources.getResourceName turns the int id into its "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
