/*
 * Inflates and wraps a chapter row that adds a selection checkbox to the chapter name, page count
 * and serial number text views, and exposes all four as typed final fields. The inflate overloads
 * lead into bind, which must find every child below the root before it builds the instance. The
 * first absent child stops binding with an exception that names it.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class LayoutChapterNameSelectedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView chapterNameMaterialTextView;

  @NonNull
  public final MaterialTextView noOfPagesMaterialTextView;

  @NonNull
  public final MaterialCheckBox selectChapterMaterialCheckbox;

  @NonNull
  public final MaterialTextView serialNoMaterialTextView;

  private LayoutChapterNameSelectedRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView chapterNameMaterialTextView,
      @NonNull MaterialTextView noOfPagesMaterialTextView,
      @NonNull MaterialCheckBox selectChapterMaterialCheckbox,
      @NonNull MaterialTextView serialNoMaterialTextView) {
    this.rootView = rootView;
    this.chapterNameMaterialTextView = chapterNameMaterialTextView;
    this.noOfPagesMaterialTextView = noOfPagesMaterialTextView;
    this.selectChapterMaterialCheckbox = selectChapterMaterialCheckbox;
    this.serialNoMaterialTextView = serialNoMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterNameSelectedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterNameSelectedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the returned view is the row and not the parent. When
    // attachToParent is true, the row is then added as the parent's last child.
    View root = inflater.inflate(R.layout.layout_chapter_name_selected_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterNameSelectedRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chapterNameMaterialTextView;
      MaterialTextView chapterNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.noOfPagesMaterialTextView;
      MaterialTextView noOfPagesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfPagesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.selectChapterMaterialCheckbox;
      // The checkbox is checked third, so a layout that lacks both it and the serial number view
      // reports the checkbox.
      MaterialCheckBox selectChapterMaterialCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectChapterMaterialCheckbox == null) {
        break missingId;
      }

      id = R.id.serialNoMaterialTextView;
      MaterialTextView serialNoMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialNoMaterialTextView == null) {
        break missingId;
      }

      // This works only when the root view is a LinearLayoutCompat; any other root type makes the
      // cast throw ClassCastException.
      return new LayoutChapterNameSelectedRowBinding((LinearLayoutCompat) rootView,
          chapterNameMaterialTextView, noOfPagesMaterialTextView, selectChapterMaterialCheckbox,
          serialNoMaterialTextView);
    }
    // The break leaves id at the failed lookup, which getResourceName turns into the view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
