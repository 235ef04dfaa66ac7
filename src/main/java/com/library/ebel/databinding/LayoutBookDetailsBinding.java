/*
 * Binds a layout rooted in a NestedScrollView that shows a book's name, author, category, ISBN and
 * description in MaterialTextViews, along with a list in a RecyclerView. It matches
 * LayoutBookDetails1Binding view for view, except that the list field and ID are
 * chapterNamesRecyclerView. Both inflate overloads funnel into bind, which resolves all six
 * children before creating the immutable holder, so a partly matching layout never yields an
 * instance.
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

public final class LayoutBookDetailsBinding implements ViewBinding {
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
   * Exposed as is; nothing here attaches an adapter or layout manager, so filling the chapter list
   * is up to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView chapterNamesRecyclerView;

  private LayoutBookDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView bookDetailsBookAuthorMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookCategoryMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookDescMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookIsbnMaterialTextView,
      @NonNull MaterialTextView bookDetailsBookNameMaterialTextView,
      @NonNull RecyclerView chapterNamesRecyclerView) {
    this.rootView = rootView;
    this.bookDetailsBookAuthorMaterialTextView = bookDetailsBookAuthorMaterialTextView;
    this.bookDetailsBookCategoryMaterialTextView = bookDetailsBookCategoryMaterialTextView;
    this.bookDetailsBookDescMaterialTextView = bookDetailsBookDescMaterialTextView;
    this.bookDetailsBookIsbnMaterialTextView = bookDetailsBookIsbnMaterialTextView;
    this.bookDetailsBookNameMaterialTextView = bookDetailsBookNameMaterialTextView;
    this.chapterNamesRecyclerView = chapterNamesRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout parameters.
    // With attachToParent true the root is added exactly once, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so at any break id names exactly the view that
      // failed. For example, a missing ISBN view reports the ISBN ID even though the name view and
      // the list were never checked.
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

      // Checked after the text views, so a layout that lacks both the description and this list
      // reports the description.
      id = R.id.chapterNamesRecyclerView;
      RecyclerView chapterNamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chapterNamesRecyclerView == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires the root to be that type; a root of another type
      // passes every lookup and then throws ClassCastException.
      return new LayoutBookDetailsBinding((NestedScrollView) rootView,
          bookDetailsBookAuthorMaterialTextView, bookDetailsBookCategoryMaterialTextView,
          bookDetailsBookDescMaterialTextView, bookDetailsBookIsbnMaterialTextView,
          bookDetailsBookNameMaterialTextView, chapterNamesRecyclerView);
    }
    // Turns the integer ID into its package-qualified resource name for the NullPointerException
    // message, which is what callers see when the layout and this binding disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
