/*
 * Inflates and wraps a product row, a LinearLayoutCompat that holds a book image plus text views
 * for author and book name, and exposes all three as typed fields. The inflate overloads end in
 * bind, which resolves the image first, then the author, then the book name. It builds the
 * instance only after all three are found.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

/**
 * Every field is set once, in the private constructor, which only bind calls and only after its
 * null checks.
 */
public final class LayoutRecentlyHotProductsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bookImageAppCompatImageView;

  @NonNull
  public final MaterialTextView productsAuthorMaterialTextView;

  @NonNull
  public final MaterialTextView productsBookNameMaterialTextView;

  private LayoutRecentlyHotProductsRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bookImageAppCompatImageView,
      @NonNull MaterialTextView productsAuthorMaterialTextView,
      @NonNull MaterialTextView productsBookNameMaterialTextView) {
    this.rootView = rootView;
    this.bookImageAppCompatImageView = bookImageAppCompatImageView;
    this.productsAuthorMaterialTextView = productsAuthorMaterialTextView;
    this.productsBookNameMaterialTextView = productsBookNameMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentlyHotProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentlyHotProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to, so the row itself is returned;
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.layout_recently_hot_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentlyHotProductsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bookImageAppCompatImageView;
      AppCompatImageView bookImageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookImageAppCompatImageView == null) {
        break missingId;
      }

      // The layout id is products_AuthorMaterialTextView, with an underscore the field name drops.
      // The lookup goes by the id, so the layout must keep that exact name.
      id = R.id.products_AuthorMaterialTextView;
      MaterialTextView productsAuthorMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsAuthorMaterialTextView == null) {
        break missingId;
      }

      // The book name id also keeps the underscore after products, unlike its field.
      id = R.id.products_BookNameMaterialTextView;
      MaterialTextView productsBookNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsBookNameMaterialTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new LayoutRecentlyHotProductsRowBinding((LinearLayoutCompat) rootView,
          bookImageAppCompatImageView, productsAuthorMaterialTextView,
          productsBookNameMaterialTextView);
    }
    // This line is reached only through a break, so id is the first absent view's id, reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
