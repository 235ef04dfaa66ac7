/*
 * Wraps the view tree of the activity_book_detail layout in typed fields, so callers reach each
 * child without calling findViewById again. inflate builds the tree from
 * R.layout.activity_book_detail, optionally adds it to a parent, and passes the root to bind. bind
 * finds every required child by id, wraps three included sub-layouts in their own binding objects,
 * and hands everything to the private constructor. If a required view is absent, bind stops at the
 * first missing id and throws NullPointerException naming that resource. The fields are final and
 * set once, so a binding always refers to the tree it was built from.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Holds one reference per required view of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addToWishlist;

  @NonNull
  public final ImageView addToWishlist1;

  @NonNull
  public final MaterialTextView authorMaterialTextView;

  @NonNull
  public final RecyclerView availableOffersRecyclerView;

  @NonNull
  public final MaterialTextView availableOffersTitleMaterialTextView;

  @NonNull
  public final LinearLayoutCompat baseLinearLayoutCompat;

  @NonNull
  public final RecyclerView bookDetailHotSellingRecyclerView;

  @NonNull
  public final RecyclerView bookDetailRecentProductsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout bookDetailSwipeRefreshLayout;

  @NonNull
  public final TabLayout bookDetailTabLayout;

  @NonNull
  public final FrameLayout bookDetailTabsFrameLayout;

  @NonNull
  public final ViewPager2 bookDetailViewPager2;

  /**
   * Nested binding for an included sub-layout; its own fields reach the views inside that include
   * rather than views of this layout directly.
   */
  @NonNull
  public final LayoutBookDetailsBinding bookDetailsLayout;

  @NonNull
  public final MaterialTextView bookDetailsTitleMaterialTextView;

  @NonNull
  public final MaterialTextView bookNameMaterialTextView;

  /**
   * Shares the type of bookDetailsLayout but is bound to a different included tree, so the two
   * nested bindings are separate objects over separate views.
   */
  @NonNull
  public final LayoutBookDetailsBinding bookPreviewLayout;

  @NonNull
  public final MaterialTextView buyChaptersMaterialTextView;

  @NonNull
  public final MaterialTextView buyEbookMaterialTextView;

  @NonNull
  public final ReadMoreTextView descriptionReadMoreTextView;

  @NonNull
  public final SpringDotsIndicator dot2;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MaterialTextView numberOfRatingsMaterialTextView;

  @NonNull
  public final MaterialTextView numberOfReviewsMaterialTextView;

  @NonNull
  public final MaterialTextView numberOfViewsMaterialTextView;

  @NonNull
  public final MaterialTextView previewTitleMaterialTextView;

  @NonNull
  public final MaterialTextView publisherMaterialTextView;

  @NonNull
  public final Flow ratingReviewFlow;

  @NonNull
  public final MaterialTextView ratingReviewTitleMaterialTextView;

  @NonNull
  public final MaterialTextView ratingStarMaterialTextView;

  /**
   * Nested binding of type LayoutReviewDetailsBinding, built in bind from the view with id
   * ratingsReviewLayout.
   */
  @NonNull
  public final LayoutReviewDetailsBinding ratingsReviewLayout;

  @NonNull
  public final MaterialTextView rentEbookMaterialTextView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final MaterialTextView vall;

  @NonNull
  public final MaterialDivider verticalDivider1;

  @NonNull
  public final MaterialDivider verticalDivider2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field of
   * a constructed binding is null.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addToWishlist, @NonNull ImageView addToWishlist1,
      @NonNull MaterialTextView authorMaterialTextView,
      @NonNull RecyclerView availableOffersRecyclerView,
      @NonNull MaterialTextView availableOffersTitleMaterialTextView,
      @NonNull LinearLayoutCompat baseLinearLayoutCompat,
      @NonNull RecyclerView bookDetailHotSellingRecyclerView,
      @NonNull RecyclerView bookDetailRecentProductsRecyclerView,
      @NonNull SwipeRefreshLayout bookDetailSwipeRefreshLayout, @NonNull TabLayout bookDetailTabLayout,
      @NonNull FrameLayout bookDetailTabsFrameLayout, @NonNull ViewPager2 bookDetailViewPager2,
      @NonNull LayoutBookDetailsBinding bookDetailsLayout,
      @NonNull MaterialTextView bookDetailsTitleMaterialTextView,
      @NonNull MaterialTextView bookNameMaterialTextView,
      @NonNull LayoutBookDetailsBinding bookPreviewLayout,
      @NonNull MaterialTextView buyChaptersMaterialTextView,
      @NonNull MaterialTextView buyEbookMaterialTextView,
      @NonNull ReadMoreTextView descriptionReadMoreTextView, @NonNull SpringDotsIndicator dot2,
      @NonNull Flow flow1, @NonNull TextView free, @NonNull ImageView left,
      @NonNull MaterialTextView numberOfRatingsMaterialTextView,
      @NonNull MaterialTextView numberOfReviewsMaterialTextView,
      @NonNull MaterialTextView numberOfViewsMaterialTextView,
      @NonNull MaterialTextView previewTitleMaterialTextView,
      @NonNull MaterialTextView publisherMaterialTextView, @NonNull Flow ratingReviewFlow,
      @NonNull MaterialTextView ratingReviewTitleMaterialTextView,
      @NonNull MaterialTextView ratingStarMaterialTextView,
      @NonNull LayoutReviewDetailsBinding ratingsReviewLayout,
      @NonNull MaterialTextView rentEbookMaterialTextView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull MaterialTextView vall,
      @NonNull MaterialDivider verticalDivider1, @NonNull MaterialDivider verticalDivider2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addToWishlist = addToWishlist;
    this.addToWishlist1 = addToWishlist1;
    this.authorMaterialTextView = authorMaterialTextView;
    this.availableOffersRecyclerView = availableOffersRecyclerView;
    this.availableOffersTitleMaterialTextView = availableOffersTitleMaterialTextView;
    this.baseLinearLayoutCompat = baseLinearLayoutCompat;
    this.bookDetailHotSellingRecyclerView = bookDetailHotSellingRecyclerView;
    this.bookDetailRecentProductsRecyclerView = bookDetailRecentProductsRecyclerView;
    this.bookDetailSwipeRefreshLayout = bookDetailSwipeRefreshLayout;
    this.bookDetailTabLayout = bookDetailTabLayout;
    this.bookDetailTabsFrameLayout = bookDetailTabsFrameLayout;
    this.bookDetailViewPager2 = bookDetailViewPager2;
    this.bookDetailsLayout = bookDetailsLayout;
    this.bookDetailsTitleMaterialTextView = bookDetailsTitleMaterialTextView;
    this.bookNameMaterialTextView = bookNameMaterialTextView;
    this.bookPreviewLayout = bookPreviewLayout;
    this.buyChaptersMaterialTextView = buyChaptersMaterialTextView;
    this.buyEbookMaterialTextView = buyEbookMaterialTextView;
    this.descriptionReadMoreTextView = descriptionReadMoreTextView;
    this.dot2 = dot2;
    this.flow1 = flow1;
    this.free = free;
    this.left = left;
    this.numberOfRatingsMaterialTextView = numberOfRatingsMaterialTextView;
    this.numberOfReviewsMaterialTextView = numberOfReviewsMaterialTextView;
    this.numberOfViewsMaterialTextView = numberOfViewsMaterialTextView;
    this.previewTitleMaterialTextView = previewTitleMaterialTextView;
    this.publisherMaterialTextView = publisherMaterialTextView;
    this.ratingReviewFlow = ratingReviewFlow;
    this.ratingReviewTitleMaterialTextView = ratingReviewTitleMaterialTextView;
    this.ratingStarMaterialTextView = ratingStarMaterialTextView;
    this.ratingsReviewLayout = ratingsReviewLayout;
    this.rentEbookMaterialTextView = rentEbookMaterialTextView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.vall = vall;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to LinearLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, so it is the outermost view of the tree that the other fields
    // point into.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * no container for which to build layout params from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points end in the same bind checks.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it; a null
   * parent with false is accepted.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested, because
    // inflating with true makes LayoutInflater return the parent instead of the new root. Passing
    // the parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    // Attachment is done by hand after inflation, so root stays the layout's own top view and can
    // be handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view is only detected once the tree is
    // already in the parent.
    return bind(root);
  }

  /**
   * Any View can be passed, not only one from inflate, but it must be a LinearLayout holding every
   * required id below it, or an exception is thrown.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was searching
    // for. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookup order decides which id is reported; if both add_to_wishlist and view_pager were
      // absent, the message would name add_to_wishlist, since the search stops there.
      id = R.id.add_to_wishlist;
      // findChildViewById searches the descendants of rootView and returns the result with an
      // inferred type; if the id belongs to a view of another class, the assignment throws
      // ClassCastException, not the missing-view error.
      ImageView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.add_to_wishlist1;
      ImageView addToWishlist1 = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist1 == null) {
        break missingId;
      }

      id = R.id.authorMaterialTextView;
      MaterialTextView authorMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorMaterialTextView == null) {
        break missingId;
      }

      id = R.id.availableOffersRecyclerView;
      RecyclerView availableOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.availableOffersTitleMaterialTextView;
      MaterialTextView availableOffersTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableOffersTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.baseLinearLayoutCompat;
      LinearLayoutCompat baseLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (baseLinearLayoutCompat == null) {
        break missingId;
      }

      // The resource id keeps its underscore (bookDetail_HotSellingRecyclerView) while the field
      // drops it; renaming the id in the layout changes the field name.
      id = R.id.bookDetail_HotSellingRecyclerView;
      RecyclerView bookDetailHotSellingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailHotSellingRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookDetail_RecentProductsRecyclerView;
      RecyclerView bookDetailRecentProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRecentProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookDetailSwipeRefreshLayout;
      SwipeRefreshLayout bookDetailSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bookDetailTabLayout;
      TabLayout bookDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.bookDetailTabsFrameLayout;
      FrameLayout bookDetailTabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTabsFrameLayout == null) {
        break missingId;
      }

      id = R.id.bookDetailViewPager2;
      ViewPager2 bookDetailViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailViewPager2 == null) {
        break missingId;
      }

      id = R.id.bookDetailsLayout;
      // Included layouts are fetched as plain View, because their type is whatever root the
      // included file declares, and are then wrapped in a binding of their own.
      View bookDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsLayout == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a problem inside the included tree surfaces now,
      // and any exception it throws leaves this method uncaught.
      LayoutBookDetailsBinding binding_bookDetailsLayout = LayoutBookDetailsBinding.bind(bookDetailsLayout);

      id = R.id.bookDetailsTitleMaterialTextView;
      MaterialTextView bookDetailsTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.bookNameMaterialTextView;
      MaterialTextView bookNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.bookPreviewLayout;
      View bookPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookPreviewLayout == null) {
        break missingId;
      }
      // Same binding class as bookDetailsLayout, applied to a second include; each call wraps only
      // the subtree it is given.
      LayoutBookDetailsBinding binding_bookPreviewLayout = LayoutBookDetailsBinding.bind(bookPreviewLayout);

      id = R.id.buyChaptersMaterialTextView;
      MaterialTextView buyChaptersMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyChaptersMaterialTextView == null) {
        break missingId;
      }

      id = R.id.buyEbookMaterialTextView;
      MaterialTextView buyEbookMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyEbookMaterialTextView == null) {
        break missingId;
      }

      id = R.id.descriptionReadMoreTextView;
      ReadMoreTextView descriptionReadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReadMoreTextView == null) {
        break missingId;
      }

      // The field names (dot2, flow1, text1 to text6, vall, left) come directly from the ids in
      // the layout and carry no meaning beyond them.
      id = R.id.dot2;
      SpringDotsIndicator dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      // Flow is a ConstraintLayout helper that arranges the views it references; it is looked up
      // and stored the same way as any other child.
      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.numberOfRatingsMaterialTextView;
      MaterialTextView numberOfRatingsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRatingsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsMaterialTextView;
      MaterialTextView numberOfReviewsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviewsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.numberOfViewsMaterialTextView;
      MaterialTextView numberOfViewsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViewsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.previewTitleMaterialTextView;
      MaterialTextView previewTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.publisherMaterialTextView;
      MaterialTextView publisherMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (publisherMaterialTextView == null) {
        break missingId;
      }

      id = R.id.ratingReviewFlow;
      Flow ratingReviewFlow = ViewBindings.findChildViewById(rootView, id);
      if (ratingReviewFlow == null) {
        break missingId;
      }

      id = R.id.ratingReviewTitleMaterialTextView;
      MaterialTextView ratingReviewTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingReviewTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.ratingStarMaterialTextView;
      MaterialTextView ratingStarMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarMaterialTextView == null) {
        break missingId;
      }

      // Third include, bound with LayoutReviewDetailsBinding instead of LayoutBookDetailsBinding;
      // mixing up the two classes would bind the wrong set of ids.
      id = R.id.ratingsReviewLayout;
      View ratingsReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingsReviewLayout == null) {
        break missingId;
      }
      LayoutReviewDetailsBinding binding_ratingsReviewLayout = LayoutReviewDetailsBinding.bind(ratingsReviewLayout);

      id = R.id.rentEbookMaterialTextView;
      MaterialTextView rentEbookMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentEbookMaterialTextView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.vall;
      MaterialTextView vall = ViewBindings.findChildViewById(rootView, id);
      if (vall == null) {
        break missingId;
      }

      id = R.id.verticalDivider1;
      MaterialDivider verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.verticalDivider2;
      MaterialDivider verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      // Last lookup; the id is view_pager while the field is viewPager, which is separate from the
      // ViewPager2 stored in bookDetailViewPager2.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups succeeded; the three include slots get the
      // nested bindings, not the raw views. The LinearLayout cast throws ClassCastException if the
      // given root is of another type.
      return new ActivityBookDetailBinding((LinearLayout) rootView, addToWishlist, addToWishlist1,
          authorMaterialTextView, availableOffersRecyclerView,
          availableOffersTitleMaterialTextView, baseLinearLayoutCompat,
          bookDetailHotSellingRecyclerView, bookDetailRecentProductsRecyclerView,
          bookDetailSwipeRefreshLayout, bookDetailTabLayout, bookDetailTabsFrameLayout,
          bookDetailViewPager2, binding_bookDetailsLayout, bookDetailsTitleMaterialTextView,
          bookNameMaterialTextView, binding_bookPreviewLayout, buyChaptersMaterialTextView,
          buyEbookMaterialTextView, descriptionReadMoreTextView, dot2, flow1, free, left,
          numberOfRatingsMaterialTextView, numberOfReviewsMaterialTextView,
          numberOfViewsMaterialTextView, previewTitleMaterialTextView, publisherMaterialTextView,
          ratingReviewFlow, ratingReviewTitleMaterialTextView, ratingStarMaterialTextView,
          binding_ratingsReviewLayout, rentEbookMaterialTextView, text1, text2, text3, text4,
          text5, text6, vall, verticalDivider1, verticalDivider2, viewPager);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name such as
    // package:id/dot2, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name, for example "Missing required view with
    // ID: " followed by the name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
