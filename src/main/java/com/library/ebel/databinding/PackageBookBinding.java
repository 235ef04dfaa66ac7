/*
 * Binds the package_book layout, a CardView with twenty required child views: price text, a cart
 * Button, wishlist images, three CheckBoxes, a ShapeableImageView, two LinearLayouts and publisher
 * and title text. Callers either inflate, which creates the tree and passes its root to bind, or
 * call bind on a tree they already hold. bind resolves every id in a fixed order and constructs
 * the binding only after all of them are found, so each public field is non-null once an instance
 * exists.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

/**
 * Fields are final and set once by the private constructor, so a binding keeps the views of the
 * tree it was built from for its whole life.
 */
public final class PackageBookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * actualPrice, actualPrice1 and actualPrice3 are separate views under separate ids; the digit is
   * part of the id, not an index.
   */
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView actualPrice1;

  @NonNull
  public final TextView actualPrice3;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView addToWishlist;

  @NonNull
  public final ImageView addToWishlist1;

  /**
   * The three CheckBoxes are independent views; nothing in this class links their checked states.
   */
  @NonNull
  public final CheckBox audiobookCheck;

  @NonNull
  public final CheckBox ebookCheck;

  @NonNull
  public final CheckBox hardbookCheck;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout llthree;

  /**
   * Like the actualPrice fields, the three mrpPrice fields map to three distinct ids that bind
   * checks one by one.
   */
  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView mrpPrice1;

  @NonNull
  public final TextView mrpPrice3;

  /**
   * These three are MaterialTextViews while the other text fields are plain TextViews; the
   * declared type decides the cast applied to each lookup in bind.
   */
  @NonNull
  public final MaterialTextView oneYearMrp;

  @NonNull
  public final MaterialTextView oneYearSave;

  @NonNull
  public final MaterialTextView oneYearSp;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only through bind, after every lookup has succeeded.
   */
  private PackageBookBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
      @NonNull TextView actualPrice1, @NonNull TextView actualPrice3, @NonNull Button addToCart,
      @NonNull ImageView addToWishlist, @NonNull ImageView addToWishlist1,
      @NonNull CheckBox audiobookCheck, @NonNull CheckBox ebookCheck,
      @NonNull CheckBox hardbookCheck, @NonNull ShapeableImageView image,
      @NonNull LinearLayout llone, @NonNull LinearLayout llthree, @NonNull TextView mrpPrice,
      @NonNull TextView mrpPrice1, @NonNull TextView mrpPrice3,
      @NonNull MaterialTextView oneYearMrp,
      @NonNull MaterialTextView oneYearSave,
      @NonNull MaterialTextView oneYearSp, @NonNull TextView publisher,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.actualPrice1 = actualPrice1;
    this.actualPrice3 = actualPrice3;
    this.addToCart = addToCart;
    this.addToWishlist = addToWishlist;
    this.addToWishlist1 = addToWishlist1;
    this.audiobookCheck = audiobookCheck;
    this.ebookCheck = ebookCheck;
    this.hardbookCheck = hardbookCheck;
    this.image = image;
    this.llone = llone;
    this.llthree = llthree;
    this.mrpPrice = mrpPrice;
    this.mrpPrice1 = mrpPrice1;
    this.mrpPrice3 = mrpPrice3;
    this.oneYearMrp = oneYearMrp;
    this.oneYearSave = oneYearSave;
    this.oneYearSp = oneYearSp;
    this.publisher = publisher;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView itself; parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.package_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup so that, on a break, it holds the view that was not found; if
    // several are absent, the first in this order is reported.
    missingId: {
      id = R.id.actual_price;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.actual_price1;
      TextView actualPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice1 == null) {
        break missingId;
      }

      id = R.id.actual_price3;
      TextView actualPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice3 == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.add_to_wishlist;
      ImageView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.add_to_wishlist1;
      ImageView addToWishlist1 = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist1 == null) {
        break missingId;
      }

      id = R.id.audiobook_check;
      CheckBox audiobookCheck = ViewBindings.findChildViewById(rootView, id);
      if (audiobookCheck == null) {
        break missingId;
      }

      id = R.id.ebook_check;
      CheckBox ebookCheck = ViewBindings.findChildViewById(rootView, id);
      if (ebookCheck == null) {
        break missingId;
      }

      id = R.id.hardbook_check;
      CheckBox hardbookCheck = ViewBindings.findChildViewById(rootView, id);
      if (hardbookCheck == null) {
        break missingId;
      }

      // A plain ImageView under R.id.image fails the cast to ShapeableImageView rather than being
      // reported as missing.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.llthree;
      LinearLayout llthree = ViewBindings.findChildViewById(rootView, id);
      if (llthree == null) {
        break missingId;
      }

      id = R.id.mrp_price;
      TextView mrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice == null) {
        break missingId;
      }

      id = R.id.mrp_price1;
      TextView mrpPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice1 == null) {
        break missingId;
      }

      id = R.id.mrp_price3;
      TextView mrpPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice3 == null) {
        break missingId;
      }

      id = R.id.one_year_mrp;
      MaterialTextView oneYearMrp = ViewBindings.findChildViewById(rootView, id);
      if (oneYearMrp == null) {
        break missingId;
      }

      id = R.id.one_year_save;
      MaterialTextView oneYearSave = ViewBindings.findChildViewById(rootView, id);
      if (oneYearSave == null) {
        break missingId;
      }

      id = R.id.one_year_sp;
      MaterialTextView oneYearSp = ViewBindings.findChildViewById(rootView, id);
      if (oneYearSp == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the layout's top view is a
      // CardView and throws ClassCastException otherwise.
      return new PackageBookBinding((CardView) rootView, actualPrice, actualPrice1, actualPrice3,
          addToCart, addToWishlist, addToWishlist1, audiobookCheck, ebookCheck, hardbookCheck,
          image, llone, llthree, mrpPrice, mrpPrice1, mrpPrice3, oneYearMrp, oneYearSave, oneYearSp,
          publisher, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing publisher view, for example, produces a message naming the publisher id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
