/*
 * Inflates and wraps a chapter row, a LinearLayoutCompat that holds three text views for the
 * chapter name, page count and serial number, and exposes them as typed fields. The no-parent
 * inflate delegates to the three-argument one, which inflates the row, optionally adds it to the
 * parent and hands it to bind. bind resolves all three children and only then builds the instance.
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

public final class LayoutChapterNameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView chapterNameMaterialTextView;

  @NonNull
  public final MaterialTextView noOfPagesMaterialTextView;

  @NonNull
  public final MaterialTextView serialNoMaterialTextView;

  private LayoutChapterNameRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView chapterNameMaterialTextView,
      @NonNull MaterialTextView noOfPagesMaterialTextView,
      @NonNull MaterialTextView serialNoMaterialTextView) {
    this.rootView = rootView;
    this.chapterNameMaterialTextView = chapterNameMaterialTextView;
    this.noOfPagesMaterialTextView = noOfPagesMaterialTextView;
    this.serialNoMaterialTextView = serialNoMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself rather than the parent, while the
    // parent still shapes its layout params. addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_chapter_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterNameRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chapterNameMaterialTextView;
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id.
      MaterialTextView chapterNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameMaterialTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. If several views are absent, only
      // the earliest one is reported: chapter name first, then page count, then serial number.
      id = R.id.noOfPagesMaterialTextView;
      MaterialTextView noOfPagesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfPagesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.serialNoMaterialTextView;
      MaterialTextView serialNoMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialNoMaterialTextView == null) {
        break missingId;
      }

      return new LayoutChapterNameRowBinding((LinearLayoutCompat) rootView,
          chapterNameMaterialTextView, noOfPagesMaterialTextView, serialNoMaterialTextView);
    }
    // id is left at the failed lookup, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
