/*
 * Binds the views of the activity_cart layout to typed final fields, so callers reach each one
 * through this object instead of looking it up. inflate builds the tree from
 * R.layout.activity_cart, optionally adds it to a parent, and passes the root to bind; bind can
 * also be called on a tree inflated elsewhere. bind looks up every required id beneath the root in
 * one fixed order and calls the private constructor only when all of them were found, so a
 * returned object never holds a null view. The first id not found ends the lookup with a
 * NullPointerException naming that resource.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.library.ebel.R;

/**
 * Final with a private constructor, so instances come only from bind, directly or through inflate,
 * and the view references never change after creation.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The view bind was called on, kept as the RelativeLayout it was cast to; every public field
   * below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, set once from the bind lookup of the matching id, here
   * R.id.add_address, and non-null because the constructor is reached only after that lookup
   * succeeded.
   */
  @NonNull
  public final ImageView addAddress;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final Button buyNowPackage;

  @NonNull
  public final Button cartBtn;

  @NonNull
  public final LinearLayout clayout;

  @NonNull
  public final RecyclerView coupon;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discount1;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView discountedPrice1;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final TextView grandtotal;

  @NonNull
  public final TextView grandtotal1;

  @NonNull
  public final TextView gst;

  @NonNull
  public final TextView gst1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final NestedScrollView nestedPackage;

  @NonNull
  public final LinearLayout nocart;

  @NonNull
  public final MaterialButton notification;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotal1;

  @NonNull
  public final Button packageBtn;

  @NonNull
  public final RecyclerView packageCouponRecycler;

  @NonNull
  public final RecyclerView packageRecycler;

  @NonNull
  public final CheckBox pointCheck;

  @NonNull
  public final CheckBox pointCheckPackage;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsPackage;

  @NonNull
  public final TextView priceAfterCouponApply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView tax;

  /**
   * Holds the view with id R.id.tax_1, not R.id.tax1, which goes to tax11.
   */
  @NonNull
  public final TextView tax1;

  /**
   * Holds the view with id R.id.tax1; here the field name does not follow the id.
   */
  @NonNull
  public final TextView tax11;

  @NonNull
  public final TextView tax2;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView totalSaving;

  @NonNull
  public final TextView totalSaving1;

  /**
   * Many parameters share a type, TextView above all, so arguments passed in the wrong position
   * still compile and would store one view under another's field; the call in bind must keep this
   * order.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addAddress,
      @NonNull TextView address, @NonNull ImageView back,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull Button buyNow,
      @NonNull Button buyNowPackage, @NonNull Button cartBtn, @NonNull LinearLayout clayout,
      @NonNull RecyclerView coupon, @NonNull TextView couponDiscount, @NonNull TextView discount,
      @NonNull TextView discount1, @NonNull TextView discountedPrice,
      @NonNull TextView discountedPrice1, @NonNull ImageView editAddress,
      @NonNull TextView grandtotal, @NonNull TextView grandtotal1, @NonNull TextView gst,
      @NonNull TextView gst1, @NonNull LinearLayout linear2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll7, @NonNull LinearLayout llPackage, @NonNull LinearLayout llone,
      @NonNull NestedScrollView nested, @NonNull NestedScrollView nestedPackage,
      @NonNull LinearLayout nocart, @NonNull MaterialButton notification,
      @NonNull TextView orderTotal, @NonNull TextView orderTotal1, @NonNull Button packageBtn,
      @NonNull RecyclerView packageCouponRecycler, @NonNull RecyclerView packageRecycler,
      @NonNull CheckBox pointCheck, @NonNull CheckBox pointCheckPackage, @NonNull TextView points,
      @NonNull TextView pointsPackage, @NonNull TextView priceAfterCouponApply,
      @NonNull RecyclerView recycler, @NonNull Button retry, @NonNull TextView tax,
      @NonNull TextView tax1, @NonNull TextView tax11, @NonNull TextView tax2,
      @NonNull MaterialToolbar toolBar, @NonNull TextView total, @NonNull TextView total1,
      @NonNull TextView totalSaving, @NonNull TextView totalSaving1) {
    // Each field is final and written exactly once here, which is what keeps the references fixed
    // after bind returns.
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.address = address;
    this.back = back;
    this.bottomNavigationView = bottomNavigationView;
    this.buyNow = buyNow;
    this.buyNowPackage = buyNowPackage;
    this.cartBtn = cartBtn;
    this.clayout = clayout;
    this.coupon = coupon;
    this.couponDiscount = couponDiscount;
    this.discount = discount;
    this.discount1 = discount1;
    this.discountedPrice = discountedPrice;
    this.discountedPrice1 = discountedPrice1;
    this.editAddress = editAddress;
    this.grandtotal = grandtotal;
    this.grandtotal1 = grandtotal1;
    this.gst = gst;
    this.gst1 = gst1;
    this.linear2 = linear2;
    this.ll3 = ll3;
    this.ll7 = ll7;
    this.llPackage = llPackage;
    this.llone = llone;
    this.nested = nested;
    this.nestedPackage = nestedPackage;
    this.nocart = nocart;
    this.notification = notification;
    this.orderTotal = orderTotal;
    this.orderTotal1 = orderTotal1;
    this.packageBtn = packageBtn;
    this.packageCouponRecycler = packageCouponRecycler;
    this.packageRecycler = packageRecycler;
    this.pointCheck = pointCheck;
    this.pointCheckPackage = pointCheckPackage;
    this.points = points;
    this.pointsPackage = pointsPackage;
    this.priceAfterCouponApply = priceAfterCouponApply;
    this.recycler = recycler;
    this.retry = retry;
    this.tax = tax;
    this.tax1 = tax1;
    this.tax11 = tax11;
    this.tax2 = tax2;
    this.toolBar = toolBar;
    this.total = total;
    this.total1 = total1;
    this.totalSaving = totalSaving;
    this.totalSaving1 = totalSaving1;
  }

  /**
   * Returns the same RelativeLayout bind received, the top of the tree that holds every field's
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the caller attaches the root itself.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing null and false to the three-argument form, so its parent-related steps are
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build LayoutParams for it,
    // while attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when a required view is missing the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree holding all the ids below, whether it came from inflate or was inflated
   * elsewhere; rootView itself must be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both buy_now and retry are
      // absent, the error names only buy_now, because it is checked first.
      id = R.id.add_address;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view with this id but another type throws ClassCastException here instead of yielding
      // null.
      ImageView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      // If an id appears twice in the tree, the lookup returns the first match the search reaches,
      // and the other view is not bound to any field.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is spelled in camelCase while most here use underscores; lookups match the exact
      // R.id name, so both styles work as long as the layout uses the same spelling.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.buy_now;
      Button buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.buy_now_package;
      Button buyNowPackage = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPackage == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      Button cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.clayout;
      LinearLayout clayout = ViewBindings.findChildViewById(rootView, id);
      if (clayout == null) {
        break missingId;
      }

      id = R.id.coupon;
      RecyclerView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_discount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount1;
      TextView discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.discounted_price1;
      TextView discountedPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice1 == null) {
        break missingId;
      }

      id = R.id.edit_address;
      ImageView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      id = R.id.grandtotal1;
      TextView grandtotal1 = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal1 == null) {
        break missingId;
      }

      id = R.id.gst;
      TextView gst = ViewBindings.findChildViewById(rootView, id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.gst1;
      TextView gst1 = ViewBindings.findChildViewById(rootView, id);
      if (gst1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.nested_package;
      NestedScrollView nestedPackage = ViewBindings.findChildViewById(rootView, id);
      if (nestedPackage == null) {
        break missingId;
      }

      id = R.id.nocart;
      LinearLayout nocart = ViewBindings.findChildViewById(rootView, id);
      if (nocart == null) {
        break missingId;
      }

      // The field type is MaterialButton, so the view with this id must be one or a subclass, not
      // a plain Button like the other button lookups.
      id = R.id.notification;
      MaterialButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_total1;
      TextView orderTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal1 == null) {
        break missingId;
      }

      id = R.id.package_btn;
      Button packageBtn = ViewBindings.findChildViewById(rootView, id);
      if (packageBtn == null) {
        break missingId;
      }

      id = R.id.package_coupon_recycler;
      RecyclerView packageCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (packageCouponRecycler == null) {
        break missingId;
      }

      id = R.id.package_recycler;
      RecyclerView packageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (packageRecycler == null) {
        break missingId;
      }

      id = R.id.point_check;
      CheckBox pointCheck = ViewBindings.findChildViewById(rootView, id);
      if (pointCheck == null) {
        break missingId;
      }

      id = R.id.point_check_package;
      CheckBox pointCheckPackage = ViewBindings.findChildViewById(rootView, id);
      if (pointCheckPackage == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_package;
      TextView pointsPackage = ViewBindings.findChildViewById(rootView, id);
      if (pointsPackage == null) {
        break missingId;
      }

      id = R.id.price_after_coupon_apply;
      TextView priceAfterCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterCouponApply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // R.id.tax_1 goes to local tax1 and the next lookup, R.id.tax1, to tax11; the ids differ
      // only by the underscore, so renaming either in the layout changes which field gets which
      // view, or ends the lookup.
      id = R.id.tax_1;
      TextView tax1 = ViewBindings.findChildViewById(rootView, id);
      if (tax1 == null) {
        break missingId;
      }

      id = R.id.tax1;
      TextView tax11 = ViewBindings.findChildViewById(rootView, id);
      if (tax11 == null) {
        break missingId;
      }

      id = R.id.tax_2;
      TextView tax2 = ViewBindings.findChildViewById(rootView, id);
      if (tax2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The type fixed here means the layout's toolBar view must be a MaterialToolbar or a
      // subclass of it.
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total1;
      TextView total1 = ViewBindings.findChildViewById(rootView, id);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.total_saving;
      TextView totalSaving = ViewBindings.findChildViewById(rootView, id);
      if (totalSaving == null) {
        break missingId;
      }

      id = R.id.total_saving1;
      TextView totalSaving1 = ViewBindings.findChildViewById(rootView, id);
      // The last check; once all views are found, control falls through to the constructor call
      // rather than to the exception after the block.
      if (totalSaving1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the RelativeLayout cast also happens only
      // here, so a root of another type throws ClassCastException after all lookups passed.
      return new ActivityCartBinding((RelativeLayout) rootView, addAddress, address, back,
          bottomNavigationView, buyNow, buyNowPackage, cartBtn, clayout, coupon, couponDiscount,
          discount, discount1, discountedPrice, discountedPrice1, editAddress, grandtotal,
          grandtotal1, gst, gst1, linear2, ll3, ll7, llPackage, llone, nested, nestedPackage, nocart,
          notification, orderTotal, orderTotal1, packageBtn, packageCouponRecycler, packageRecycler,
          pointCheck, pointCheckPackage, points, pointsPackage, priceAfterCouponApply, recycler,
          retry, tax, tax1, tax11, tax2, toolBar, total, total1, totalSaving, totalSaving1);
    }
    // getResourceName gives the full package:type/entry form, so a missing add_address is reported
    // with a name ending in :id/add_address.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code meant to recover from a layout
    // lacking one of these ids has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
