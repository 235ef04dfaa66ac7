/*
 * Ties the views of the activity_buy_book layout to typed, non-null fields so calling code can
 * reach them without its own lookups. Callers get an instance through inflate, which expands the
 * layout and hands its root to bind, or they call bind directly on a view tree they already hold.
 * bind looks up twenty required ids in a fixed order and builds the object only once every one is
 * found; otherwise it throws, naming the first absent id. The root is cast to RelativeLayout, so
 * the layout's top element must be one.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityBuyBookBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Because bind refuses to
   * build an instance while any of these views is absent, none of them is null for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final SliderView bannersSliderView;

  @NonNull
  public final RecyclerView bestSellerRecyclerView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final SliderView couponsSliderView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView featuredRecyclerView;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefreshLayout;

  @NonNull
  public final RecyclerView justArrivedRecyclerView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llpack;

  @NonNull
  public final ShapeableImageView logoShapeableImageView;

  @NonNull
  public final MaterialButton notification;

  @NonNull
  public final RecyclerView publisherInDemandRecyclerView;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final ConstraintLayout subCategoryConstraintLayout;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityBuyBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull SliderView bannersSliderView, @NonNull RecyclerView bestSellerRecyclerView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull SliderView couponsSliderView,
      @NonNull EditText etSearch, @NonNull RecyclerView featuredRecyclerView,
      @NonNull SwipeRefreshLayout homeSwipeRefreshLayout,
      @NonNull RecyclerView justArrivedRecyclerView, @NonNull LinearLayout linear,
      @NonNull LinearLayout llpack, @NonNull ShapeableImageView logoShapeableImageView,
      @NonNull MaterialButton notification,
      @NonNull RecyclerView publisherInDemandRecyclerView, @NonNull Button retry,
      @NonNull RecyclerView searchRecycler,
      @NonNull ConstraintLayout subCategoryConstraintLayout,
      @NonNull RecyclerView subCategoryRecyclerView, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.bannersSliderView = bannersSliderView;
    this.bestSellerRecyclerView = bestSellerRecyclerView;
    this.bottomNavigationView = bottomNavigationView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.couponsSliderView = couponsSliderView;
    this.etSearch = etSearch;
    this.featuredRecyclerView = featuredRecyclerView;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
    this.justArrivedRecyclerView = justArrivedRecyclerView;
    this.linear = linear;
    this.llpack = llpack;
    this.logoShapeableImageView = logoShapeableImageView;
    this.notification = notification;
    this.publisherInDemandRecyclerView = publisherInDemandRecyclerView;
    this.retry = retry;
    this.searchRecycler = searchRecycler;
    this.subCategoryConstraintLayout = subCategoryConstraintLayout;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same root instance on every call; this is the view to hand to whatever hosts the
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityBuyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and the attach
    // is done by hand below. Passing a non-null parent still lets the inflater create the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_buy_book, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the constructor call
    // and lands on the error path after the block, so a binding is returned only from inside it.
    missingId: {
      // Lookups run in the fields' alphabetical order, and only the first missing id is reported.
      // For example, a layout lacking both back and toolBar fails here on back and never reaches
      // toolBar.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannersSliderView;
      SliderView bannersSliderView = ViewBindings.findChildViewById(rootView, id);
      if (bannersSliderView == null) {
        break missingId;
      }

      id = R.id.bestSellerRecyclerView;
      RecyclerView bestSellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.couponsSliderView;
      SliderView couponsSliderView = ViewBindings.findChildViewById(rootView, id);
      if (couponsSliderView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.featuredRecyclerView;
      RecyclerView featuredRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeSwipeRefreshLayout;
      SwipeRefreshLayout homeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.justArrivedRecyclerView;
      RecyclerView justArrivedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (justArrivedRecyclerView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llpack;
      LinearLayout llpack = ViewBindings.findChildViewById(rootView, id);
      if (llpack == null) {
        break missingId;
      }

      id = R.id.logoShapeableImageView;
      ShapeableImageView logoShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoShapeableImageView == null) {
        break missingId;
      }

      id = R.id.notification;
      MaterialButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.publisherInDemandRecyclerView;
      RecyclerView publisherInDemandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publisherInDemandRecyclerView == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.subCategoryConstraintLayout;
      ConstraintLayout subCategoryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subCategoryRecyclerView;
      RecyclerView subCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // This cast is not checked by the compiler. A root of any other type throws
      // ClassCastException here, after all twenty lookups have already succeeded.
      return new ActivityBuyBookBinding((RelativeLayout) rootView, back, bannersSliderView,
          bestSellerRecyclerView, bottomNavigationView, categoryRecyclerView, couponsSliderView,
          etSearch, featuredRecyclerView, homeSwipeRefreshLayout, justArrivedRecyclerView, linear,
          llpack, logoShapeableImageView, notification, publisherInDemandRecyclerView, retry,
          searchRecycler, subCategoryConstraintLayout, subCategoryRecyclerView, toolBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number. If bannersSliderView is absent, for example, id still holds
    // R.id.bannersSliderView when the block is left, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource exception, so callers
    // catching by type must catch this one. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
