/*
 * Binds the phone_enter layout: a LinearLayout root holding a TextInputEditText with the id mobile
 * and a MaterialButton with the id submit. inflate creates the tree and passes its root to bind.
 * bind looks up both children, mobile first, and builds the binding only when both exist;
 * otherwise it throws with the resource name of the id it could not find.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;

public final class PhoneEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextInputEditText, so the lookup in bind casts to that class; a plain EditText under
   * this id throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final MaterialButton submit;

  private PhoneEnterBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText mobile,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break reports the first missing view; with both absent,
    // mobile is named.
    missingId: {
      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new PhoneEnterBinding((LinearLayout) rootView, mobile, submit);
    }
    // Reached only through a break; if the submit button is absent, the message carries the full
    // resource name of R.id.submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
