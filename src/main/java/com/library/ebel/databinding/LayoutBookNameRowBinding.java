/*
 * Binds the layout_book_name_row layout. inflate builds it and passes the root to bind, which
 * looks up three text views by id, throws with the name of the first one missing, and otherwise
 * builds the binding. The root itself also serves as linear1, so that field and getRoot return the
 * same LinearLayoutCompat.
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

public final class LayoutBookNameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView bookName;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final MaterialTextView noOfPagesMaterialTextView;

  @NonNull
  public final MaterialTextView serialNo;

  private LayoutBookNameRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView bookName, @NonNull LinearLayoutCompat linear1,
      @NonNull MaterialTextView noOfPagesMaterialTextView, @NonNull MaterialTextView serialNo) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.linear1 = linear1;
    this.noOfPagesMaterialTextView = noOfPagesMaterialTextView;
    this.serialNo = serialNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The row is inflated unattached and then
   * added, so bind receives the row's own root rather than parent.
   */
  @NonNull
  public static LayoutBookNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_book_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookNameRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookName;
      MaterialTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // There is no lookup for linear1, because the root is the view with that id and
      // findChildViewById searches only below it; the cast reuses rootView instead. A root of
      // another type throws ClassCastException here.
      LinearLayoutCompat linear1 = (LinearLayoutCompat) rootView;

      id = R.id.noOfPagesMaterialTextView;
      MaterialTextView noOfPagesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfPagesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.serialNo;
      MaterialTextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      return new LayoutBookNameRowBinding((LinearLayoutCompat) rootView, bookName, linear1,
          noOfPagesMaterialTextView, serialNo);
    }
    // Only a break arrives here, with id still set to the lookup that failed. For example, it
    // names serialNo when bookName and noOfPagesMaterialTextView were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
