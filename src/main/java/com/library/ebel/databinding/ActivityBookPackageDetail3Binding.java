/*
 * Holds typed, non-null references to the views of the activity_book_package_detail3 layout so an
 * activity can reach them without repeated lookups. Callers either use inflate, which inflates the
 * layout resource and may add it to a parent, or call bind on a view tree that is already
 * inflated; both paths end in bind. bind looks up every required descendant by ID in a fixed
 * sequence and wraps the three included sub-layouts in their own binding classes. Only then does
 * it call the private constructor, so an instance exists only when every view was found. Once
 * built, the object keeps no state beyond these final references.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; every public field is final and assigned exactly once in the constructor.
 */
public final class ActivityBookPackageDetail3Binding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts whatever view it receives to LinearLayout, so the
     * layout's root element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.add_to_wishlist. Snake_case IDs become camelCase field names, so
     * add_to_wishlist1 feeds addToWishlist1 and view_pager feeds viewPager.
     */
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
    public final SwipeRefreshLayout bookDetailSwipeRefreshLayout;

    @NonNull
    public final TabLayout bookDetailTabLayout;

    @NonNull
    public final FrameLayout bookDetailTabsFrameLayout;

    /**
     * A ViewPager2, while viewPager further down is the older ViewPager; the two take different
     * adapter types (RecyclerView.Adapter versus PagerAdapter) and are not interchangeable.
     */
    @NonNull
    public final ViewPager2 bookDetailViewPager2;

    /**
     * A nested binding, not a view: bind finds the included layout's root by
     * R.id.bookDetailsLayout and passes it to LayoutBookDetails1Binding.bind, so the inner views
     * are reached through this object.
     */
    @NonNull
    public final LayoutBookDetails1Binding bookDetailsLayout;

    @NonNull
    public final MaterialTextView bookDetailsTitleMaterialTextView;

    @NonNull
    public final MaterialTextView bookNameMaterialTextView;

    /**
     * Holds a LayoutBookDetailsBinding, while bookDetailsLayout holds a LayoutBookDetails1Binding.
     * The class names differ by a single character, so check which one a change is meant for.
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

    /**
     * Flow is a ConstraintLayout helper that positions the views it references; it does not
     * contain them as children.
     */
    @NonNull
    public final Flow flow1;

    /**
     * Declared as a plain TextView. The lookup's generic result is cast to the local's type, so
     * the layout may use TextView or any subclass here. A view of an unrelated type with this ID
     * would throw ClassCastException in bind.
     */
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
    public final ProgressBar pb;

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
     * Third nested binding, built in bind from the included view with ID ratingsReviewLayout.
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
    public final MaterialDivider verticalDivider1;

    @NonNull
    public final MaterialDivider verticalDivider2;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only lookups that were
     * checked for null. Parameters come in the same order as the fields.
     */
    private ActivityBookPackageDetail3Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView addToWishlist, @NonNull ImageView addToWishlist1,
            @NonNull MaterialTextView authorMaterialTextView,
            @NonNull RecyclerView availableOffersRecyclerView,
            @NonNull MaterialTextView availableOffersTitleMaterialTextView,
            @NonNull LinearLayoutCompat baseLinearLayoutCompat,
            @NonNull SwipeRefreshLayout bookDetailSwipeRefreshLayout,
            @NonNull TabLayout bookDetailTabLayout, @NonNull FrameLayout bookDetailTabsFrameLayout,
            @NonNull ViewPager2 bookDetailViewPager2,
            @NonNull LayoutBookDetails1Binding bookDetailsLayout,
            @NonNull MaterialTextView bookDetailsTitleMaterialTextView,
            @NonNull MaterialTextView bookNameMaterialTextView,
            @NonNull LayoutBookDetailsBinding bookPreviewLayout,
            @NonNull MaterialTextView buyChaptersMaterialTextView,
            @NonNull MaterialTextView buyEbookMaterialTextView,
            @NonNull ReadMoreTextView descriptionReadMoreTextView, @NonNull SpringDotsIndicator dot2,
            @NonNull Flow flow1, @NonNull TextView free, @NonNull ImageView left,
            @NonNull MaterialTextView numberOfRatingsMaterialTextView,
            @NonNull MaterialTextView numberOfReviewsMaterialTextView,
            @NonNull MaterialTextView numberOfViewsMaterialTextView, @NonNull ProgressBar pb,
            @NonNull MaterialTextView previewTitleMaterialTextView,
            @NonNull MaterialTextView publisherMaterialTextView, @NonNull Flow ratingReviewFlow,
            @NonNull MaterialTextView ratingReviewTitleMaterialTextView,
            @NonNull MaterialTextView ratingStarMaterialTextView,
            @NonNull LayoutReviewDetailsBinding ratingsReviewLayout,
            @NonNull MaterialTextView rentEbookMaterialTextView, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView text5, @NonNull TextView text6,
            @NonNull MaterialDivider verticalDivider1, @NonNull MaterialDivider verticalDivider2,
            @NonNull ViewPager viewPager) {
        // Plain assignments with no checks. The @NonNull annotations record what bind guarantees;
        // they do not test anything at runtime.
        this.rootView = rootView;
        this.addToWishlist = addToWishlist;
        this.addToWishlist1 = addToWishlist1;
        this.authorMaterialTextView = authorMaterialTextView;
        this.availableOffersRecyclerView = availableOffersRecyclerView;
        this.availableOffersTitleMaterialTextView = availableOffersTitleMaterialTextView;
        this.baseLinearLayoutCompat = baseLinearLayoutCompat;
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
        this.pb = pb;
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
        this.verticalDivider1 = verticalDivider1;
        this.verticalDivider2 = verticalDivider2;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding.getRoot's View return type to LinearLayout. It is the same object
        // that was handed to bind, and it can be passed to Activity.setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityBookPackageDetail3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the inflater has no parent from which to
        // build LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookPackageDetail3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. With true,
        // LayoutInflater.inflate would return the parent rather than the layout root, and bind
        // needs the layout root. Passing parent still lets the inflater build LayoutParams for the
        // root suited to the parent's type.
        View root = inflater.inflate(R.layout.activity_book_package_detail3, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching. If a lookup then fails and bind throws, the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches this layout, including one inflated elsewhere. It throws
     * NullPointerException naming the first missing ID, or ClassCastException at the end if the
     * root is not a LinearLayout.
     */
    @NonNull
    public static ActivityBookPackageDetail3Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // missingId labels this block. A failed lookup breaks out of it to the throw below, and
        // only a run with no failures reaches the return inside it. id is declared outside the
        // block so it still holds the failing ID after the break.
        missingId: {
            id = R.id.add_to_wishlist;
            // ViewBindings.findChildViewById searches rootView's children and their descendants,
            // not rootView itself, and returns null when nothing matches.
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
            // Looked up as a plain View because it is the root of an included layout. The null
            // check reports the include's own ID before any of its inner views are examined.
            View bookDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookDetailsLayout == null) {
                break missingId;
            }
            // The nested bind runs here, before the remaining lookups. Any failure it raises
            // therefore surfaces before later IDs in this layout are checked.
            LayoutBookDetails1Binding binding_bookDetailsLayout = LayoutBookDetails1Binding.bind(bookDetailsLayout);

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
            // Same pattern as bookDetailsLayout, but using LayoutBookDetailsBinding. Any failure
            // inside it again takes precedence over the lookups that follow.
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

            id = R.id.dot2;
            SpringDotsIndicator dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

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

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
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

            id = R.id.ratingsReviewLayout;
            View ratingsReviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingsReviewLayout == null) {
                break missingId;
            }
            // Last nested bind. Its inner views are checked before rentEbookMaterialTextView and
            // the six text views below it.
            LayoutReviewDetailsBinding binding_ratingsReviewLayout = LayoutReviewDetailsBinding.bind(ratingsReviewLayout);

            id = R.id.rentEbookMaterialTextView;
            MaterialTextView rentEbookMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (rentEbookMaterialTextView == null) {
                break missingId;
            }

            // text1 through text6 are checked one by one in numeric order. For example, if both
            // text3 and text5 are absent, the exception names text3, because its break comes
            // first.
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

            // This is the forty-first and final lookup. Reaching the return below means every ID
            // was found and the three nested binds succeeded.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast is the only place the root's type is checked. Because it comes after all
            // lookups, a wrong root type throws ClassCastException rather than the missing-view
            // exception. Arguments must match the constructor's parameter order. Many neighbours
            // share a type (for example text1 to text6), so a swap would still compile.
            return new ActivityBookPackageDetail3Binding((LinearLayout) rootView, addToWishlist,
                    addToWishlist1, authorMaterialTextView, availableOffersRecyclerView,
                    availableOffersTitleMaterialTextView, baseLinearLayoutCompat,
                    bookDetailSwipeRefreshLayout, bookDetailTabLayout, bookDetailTabsFrameLayout,
                    bookDetailViewPager2, binding_bookDetailsLayout, bookDetailsTitleMaterialTextView,
                    bookNameMaterialTextView, binding_bookPreviewLayout, buyChaptersMaterialTextView,
                    buyEbookMaterialTextView, descriptionReadMoreTextView, dot2, flow1, free, left,
                    numberOfRatingsMaterialTextView, numberOfReviewsMaterialTextView,
                    numberOfViewsMaterialTextView, pb, previewTitleMaterialTextView,
                    publisherMaterialTextView, ratingReviewFlow, ratingReviewTitleMaterialTextView,
                    ratingStarMaterialTextView, binding_ratingsReviewLayout,
                    rentEbookMaterialTextView, text1, text2, text3, text4, text5, text6,
                    verticalDivider1, verticalDivider2, viewPager);
        }
        // Reached only through a break. getResourceName turns the integer ID into its full
        // package:type/entry name, for example one ending in id/view_pager, so the message is
        // readable rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the single exception callers see for any of the forty-one missing IDs. The
        // message names only the first failure in the lookup order, not every absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
