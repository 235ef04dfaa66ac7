/*
 * Binds the package_cart_recycler_data layout, a CardView with eleven required children: a delete
 * ImageView and a cart image, a LinearLayout, two TextViews and MaterialTextViews for name,
 * publisher, price, mrp, discount and saved text. inflate creates the tree and passes its root to
 * bind, which finds each child by id in a fixed order. The binding is built only when every child
 * is present; otherwise bind throws with the name of the first id it could not find.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

/**
 * Every field is final, non-null and assigned once by the private constructor, which only bind
 * calls after all lookups succeed.
 */
public final class PackageCartRecyclerDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final MaterialTextView discountMaterialTextView;

  @NonNull
  public final TextView ebook;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final LinearLayout lltwos;

  @NonNull
  public final MaterialTextView mrp;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final TextView printBook;

  @NonNull
  public final MaterialTextView publisher;

  @NonNull
  public final MaterialTextView savedMaterialTextView;

  /**
   * Parameter order must match the argument order in bind, because several neighbours share a type
   * and a swap would still compile.
   */
  private PackageCartRecyclerDataBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull MaterialTextView discountMaterialTextView, @NonNull TextView ebook,
      @NonNull ImageView imageCart, @NonNull LinearLayout lltwos, @NonNull MaterialTextView mrp,
      @NonNull MaterialTextView name, @NonNull MaterialTextView price, @NonNull TextView printBook,
      @NonNull MaterialTextView publisher, @NonNull MaterialTextView savedMaterialTextView) {
    this.rootView = rootView;
    this.delete = delete;
    this.discountMaterialTextView = discountMaterialTextView;
    this.ebook = ebook;
    this.imageCart = imageCart;
    this.lltwos = lltwos;
    this.mrp = mrp;
    this.name = name;
    this.price = price;
    this.printBook = printBook;
    this.publisher = publisher;
    this.savedMaterialTextView = savedMaterialTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCartRecyclerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCartRecyclerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CardView itself since attachToRoot is false; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.package_cart_recycler_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCartRecyclerDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view in this
    // order, starting with delete.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.discountMaterialTextView;
      // The generic lookup result is cast to MaterialTextView here; a view of another class under
      // this id throws ClassCastException rather than counting as missing.
      MaterialTextView discountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.ebook;
      TextView ebook = ViewBindings.findChildViewById(rootView, id);
      if (ebook == null) {
        break missingId;
      }

      id = R.id.imageCart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.lltwos;
      LinearLayout lltwos = ViewBindings.findChildViewById(rootView, id);
      if (lltwos == null) {
        break missingId;
      }

      id = R.id.mrp;
      MaterialTextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.print_book;
      TextView printBook = ViewBindings.findChildViewById(rootView, id);
      if (printBook == null) {
        break missingId;
      }

      id = R.id.publisher;
      MaterialTextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.savedMaterialTextView;
      MaterialTextView savedMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedMaterialTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CardView; any other class throws
      // ClassCastException here.
      return new PackageCartRecyclerDataBinding((CardView) rootView, delete,
          discountMaterialTextView, ebook, imageCart, lltwos, mrp, name, price, printBook,
          publisher, savedMaterialTextView);
    }
    // Reached only through a break; for example, if only print_book is absent, id is
    // R.id.print_book and its full resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
