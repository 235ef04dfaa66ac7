/*
 * Binds the views of the activity_change_password layout to typed final fields. inflate builds the
 * tree from R.layout.activity_change_password, optionally adds it to a parent, and passes the root
 * to bind, which looks up each required id beneath the root in a fixed order. The private
 * constructor runs only after all lookups succeed, so no field is null. The first id not found
 * ends bind with a NullPointerException naming it, and getRoot returns the RelativeLayout the
 * lookups started from.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePass;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView one;

  @NonNull
  public final NestedScrollView oneNestedScrollView;

  @NonNull
  public final EditText otp;

  @NonNull
  public final NestedScrollView twoNestedScrollView;

  @NonNull
  public final TextView verifyEmail;

  @NonNull
  public final TextView verifyOtp;

  /**
   * Several parameters share a type (three TextViews, two EditTexts, two TextInputEditTexts, two
   * NestedScrollViews), so a swapped argument compiles and binds the wrong view; bind must keep
   * this order.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changePass, @NonNull TextInputEditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull TextInputEditText etPassword, @NonNull ImageView one,
      @NonNull NestedScrollView oneNestedScrollView, @NonNull EditText otp,
      @NonNull NestedScrollView twoNestedScrollView, @NonNull TextView verifyEmail,
      @NonNull TextView verifyOtp) {
    this.rootView = rootView;
    this.changePass = changePass;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.one = one;
    this.oneNestedScrollView = oneNestedScrollView;
    this.otp = otp;
    this.twoNestedScrollView = twoNestedScrollView;
    this.verifyEmail = verifyEmail;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so a missing view leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // The first miss in this order is the one reported: with both changePass and otp absent, the
      // message names changePass.
      id = R.id.changePass;
      TextView changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      // The generic lookup casts to TextInputEditText at this assignment; a plain EditText with
      // this id throws ClassCastException, while etEmail and otp accept any EditText.
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneNestedScrollView;
      NestedScrollView oneNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (oneNestedScrollView == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.twoNestedScrollView;
      NestedScrollView twoNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (twoNestedScrollView == null) {
        break missingId;
      }

      id = R.id.verifyEmail;
      TextView verifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmail == null) {
        break missingId;
      }

      id = R.id.verifyOtp;
      TextView verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all ten lookups succeed, so a root of another
      // type fails with ClassCastException at this point.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, changePass,
          etConfirmPassword, etEmail, etPassword, one, oneNestedScrollView, otp,
          twoNestedScrollView, verifyEmail, verifyOtp);
    }
    // getResourceName yields the package:type/entry form, so a missing otp is reported with a name
    // ending in :id/otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
