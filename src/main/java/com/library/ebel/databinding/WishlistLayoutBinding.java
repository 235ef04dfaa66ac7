/*
 * Binds the views of one wishlist item card: prices, wishlist icons, two checkboxes, an image, a
 * row layout and two buttons. Both inflate overloads build the tree from R.layout.wishlist_layout
 * and pass its root to bind. bind looks up each of the fourteen required children in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. The root must be a
 * CardView because bind casts it.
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
import com.library.ebel.R;

public final class WishlistLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView actualPrice1;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView addToWishlist;

  @NonNull
  public final ImageView addToWishlist1;

  @NonNull
  public final CheckBox ebookCheck;

  @NonNull
  public final CheckBox hardbookCheck;

  /**
   * Typed as ShapeableImageView, so the layout's view at this ID must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView mrpPrice1;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final Button removeWishlist;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and each field is already checked as non-null when
   * it is assigned.
   */
  private WishlistLayoutBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
      @NonNull TextView actualPrice1, @NonNull Button addToCart, @NonNull ImageView addToWishlist,
      @NonNull ImageView addToWishlist1, @NonNull CheckBox ebookCheck,
      @NonNull CheckBox hardbookCheck, @NonNull ShapeableImageView image,
      @NonNull LinearLayout llone, @NonNull TextView mrpPrice, @NonNull TextView mrpPrice1,
      @NonNull TextView publisher, @NonNull Button removeWishlist, @NonNull TextView title) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.actualPrice1 = actualPrice1;
    this.addToCart = addToCart;
    this.addToWishlist = addToWishlist;
    this.addToWishlist1 = addToWishlist1;
    this.ebookCheck = ebookCheck;
    this.hardbookCheck = hardbookCheck;
    this.image = image;
    this.llone = llone;
    this.mrpPrice = mrpPrice;
    this.mrpPrice1 = mrpPrice1;
    this.publisher = publisher;
    this.removeWishlist = removeWishlist;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached; the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so bind always receives the
    // card itself. A null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.wishlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error message can report the view that was absent.
    int id;
    // Each lookup breaks out of this block on null, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.actual_price;
      // The generic result is cast to the declared type on assignment. A view of a different type
      // at this ID throws a ClassCastException, not the missing-view error.
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.actual_price1;
      TextView actualPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice1 == null) {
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

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.remove_wishlist;
      Button removeWishlist = ViewBindings.findChildViewById(rootView, id);
      if (removeWishlist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. A root that is not a CardView throws a
      // ClassCastException here.
      return new WishlistLayoutBinding((CardView) rootView, actualPrice, actualPrice1, addToCart,
          addToWishlist, addToWishlist1, ebookCheck, hardbookCheck, image, llone, mrpPrice,
          mrpPrice1, publisher, removeWishlist, title);
    }
    // Converts the last ID tried into its resource name for the message, such as
    // "package:id/title" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
