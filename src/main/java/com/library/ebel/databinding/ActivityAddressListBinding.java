/*
 * Binds the address list screen's views, a RecyclerView, the back image, a notification button and
 * the toolbar, from the activity_address_list layout. inflate loads the layout and passes the root
 * to bind, which either returns a binding with all four views or throws, naming the first missing
 * id. The root is cast to LinearLayout.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.library.ebel.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton notification;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRecycler, @NonNull ImageView back,
      @NonNull MaterialButton notification, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.addressRecycler = addressRecycler;
    this.back = back;
    this.notification = notification;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAddressListBinding.bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The layout id is address_recycler while the field is addressRecycler. It is the only
      // lookup here whose id and field names differ.
      id = R.id.address_recycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.notification;
      MaterialButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddressListBinding((LinearLayout) rootView, addressRecycler, back,
          notification, toolBar);
    }
    // Reached only by a break, with id holding the first view that was not found. The resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
