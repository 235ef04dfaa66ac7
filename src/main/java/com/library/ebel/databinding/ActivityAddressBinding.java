/*
 * Binds the address form of the activity_address layout, including the text fields, the state and
 * city dropdowns, the buttons and the toolbar, to typed final fields. inflate loads the layout and
 * passes its root to bind. bind looks up the eleven required children one by one and builds the
 * binding only when all of them exist. The first one missing stops the lookups and raises a
 * NullPointerException that names its id. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText building;

  @NonNull
  public final MaterialAutoCompleteTextView cityMaterialAutoCompleteTextView;

  @NonNull
  public final TextInputEditText landmark;

  @NonNull
  public final TextInputEditText locality;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final MaterialButton notification;

  @NonNull
  public final TextInputEditText pincode;

  @NonNull
  public final MaterialAutoCompleteTextView stateMaterialAutoCompleteTextView;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private, so callers get a binding only from bind or inflate, where every view has already been
   * checked for null.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextInputEditText building,
      @NonNull MaterialAutoCompleteTextView cityMaterialAutoCompleteTextView,
      @NonNull TextInputEditText landmark, @NonNull TextInputEditText locality,
      @NonNull TextInputEditText mobile, @NonNull MaterialButton notification,
      @NonNull TextInputEditText pincode,
      @NonNull MaterialAutoCompleteTextView stateMaterialAutoCompleteTextView,
      @NonNull MaterialButton submit, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.building = building;
    this.cityMaterialAutoCompleteTextView = cityMaterialAutoCompleteTextView;
    this.landmark = landmark;
    this.locality = locality;
    this.mobile = mobile;
    this.notification = notification;
    this.pincode = pincode;
    this.stateMaterialAutoCompleteTextView = stateMaterialAutoCompleteTextView;
    this.submit = submit;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which suits setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the later addView is the only place the root joins the
    // parent. A null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAddressBinding.bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in this fixed order, from back through toolBar. When several views are missing,
    // the exception names the first one in this sequence. Each break leaves id pointing at that
    // view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.building;
      TextInputEditText building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      // The dropdowns are looked up as MaterialAutoCompleteTextView.
      // ViewBindings.findChildViewById returns the view through a generic cast, so a layout view
      // of another type would fail at this assignment rather than return null.
      id = R.id.cityMaterialAutoCompleteTextView;
      MaterialAutoCompleteTextView cityMaterialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityMaterialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.landmark;
      TextInputEditText landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.locality;
      TextInputEditText locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.notification;
      MaterialButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextInputEditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.stateMaterialAutoCompleteTextView;
      MaterialAutoCompleteTextView stateMaterialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateMaterialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityAddressBinding((LinearLayout) rootView, back, building,
          cityMaterialAutoCompleteTextView, landmark, locality, mobile, notification, pincode,
          stateMaterialAutoCompleteTextView, submit, toolBar);
    }
    // getResourceName gives the id's full "package:type/name" form, so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
