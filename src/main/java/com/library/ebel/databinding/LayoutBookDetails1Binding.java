/*
 * Holds typed references to a scrolling details layout: five MaterialTextViews for a book's name,
 * author, category, ISBN and description, plus a RecyclerView, all under a NestedScrollView root.
 * Callers either inflate the layout, optionally adding it to a parent, or hand an already inflated
 * root to bind. bind resolves every child by ID before constructing the holder, so an instance
 * exists only when all six views were found. The fields are final and are never reassigned.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

public final class LayoutBookDetails1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView bookDetailsBookAuthorMaterialTextView;

  @NonNull
  public final MaterialTextView bookDetailsBookCategoryMaterialTextView;

  @NonNull
  public final MaterialTextView bookDetailsBookDescMaterialTextView;

  @NonNull
  public final MaterialTextView bookDetailsBookIsbnMaterialTextView;

  @NonNull
  public final MaterialTextView bookDetailsBookNameMaterialTextView;

  /**
   * The only non-text child; this binding only exposes it, so adapter and layout manager setup is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView bookNamesRecyclerView;

  private LayoutBookDetails1Binding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView bookDetailsBookAuthorMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookCategoryMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookDescMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookIsbnMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookNameMaterialTextView,
      @NonNull RecyclerView bookNamesRecyclerView) {
    this.rootView = rootView;
    this.bookDetailsBookAuthorMaterialTextView = bookDetailsBookAuthorMaterialTextView;
    this.bookDetailsBookCategoryMaterialTextView = bookDetailsBookCategoryMaterialTextView;
    this.bookDetailsBookDescMaterialTextView = bookDetailsBookDescMaterialTextView;
    this.bookDetailsBookIsbnMaterialTextView = bookDetailsBookIsbnMaterialTextView;
    this.bookDetailsBookNameMaterialTextView = bookDetailsBookNameMaterialTextView;
    this.bookNamesRecyclerView = bookNamesRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment, when requested, happens once
    // through addView below, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_book_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDetails1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both the author and
      // category views are absent, the exception names only the author ID.
      id = R.id.book_details_bookAuthorMaterialTextView;
      MaterialTextView bookDetailsBookAuthorMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsBookAuthorMaterialTextView == null) {
        break missingId;
      }

      id = R.id.book_details_bookCategoryMaterialTextView;
      MaterialTextView bookDetailsBookCategoryMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsBookCategoryMaterialTextView == null) {
        break missingId;
      }

      id = R.id.book_details_bookDescMaterialTextView;
      MaterialTextView bookDetailsBookDescMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsBookDescMaterialTextView == null) {
        break missingId;
      }

      id = R.id.book_details_bookIsbnMaterialTextView;
      MaterialTextView bookDetailsBookIsbnMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsBookIsbnMaterialTextView == null) {
        break missingId;
      }

      id = R.id.book_details_bookNameMaterialTextView;
      MaterialTextView bookDetailsBookNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsBookNameMaterialTextView == null) {
        break missingId;
      }

      // The list is checked last, so a layout missing only this view still fails after all five
      // text lookups succeed.
      id = R.id.bookNamesRecyclerView;
      RecyclerView bookNamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookNamesRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; passing bind a view of another
      // type throws ClassCastException here rather than the missing-view error.
      return new LayoutBookDetails1Binding((NestedScrollView) rootView,
          bookDetailsBookAuthorMaterialTextView, bookDetailsBookCategoryMaterialTextView,
          bookDetailsBookDescMaterialTextView, bookDetailsBookIsbnMaterialTextView,
          bookDetailsBookNameMaterialTextView, bookNamesRecyclerView);
    }
    // Reached only through break, with id holding the failed lookup; the resource name makes the
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
