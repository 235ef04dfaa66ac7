/*
 * Wraps an inflated book-details purchase layout and exposes each of its thirty child views as a
 * typed, non-null field. Callers either inflate the layout_book_details_buy_ebook layout through
 * one of the two inflate overloads, or pass an already-inflated tree to bind. Both routes end in
 * bind, which looks up every view by ID in a fixed order and stops at the first one that is
 * missing. A binding is only built when all lookups succeed, so holding one means every field
 * refers to a live view inside the root.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;

/**
 * Holds no state beyond view references, all assigned once in the private constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class LayoutBookDetailsBuyEbookBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field below, this is final and non-null because bind only calls the
   * constructor after each lookup has returned a view.
   */
  @NonNull
  public final MaterialButton addToCartBuyRentMaterialButton;

  @NonNull
  public final LinearLayoutCompat buyChaptersLinearLayoutCompat;

  @NonNull
  public final MaterialTextView chapterMrpSalePriceMaterialTextView;

  @NonNull
  public final RecyclerView chapterSelectRecyclerView;

  @NonNull
  public final ConstraintLayout consLayoout;

  @NonNull
  public final MaterialTextView discountMaterialTextView;

  @NonNull
  public final CheckBox ebookCheck;

  @NonNull
  public final TextView grandText;

  @NonNull
  public final CheckBox hardbookCheck;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout llthree;

  @NonNull
  public final LinearLayout ltwo;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final MaterialTextView mrpSalePriceMaterialTextView;

  @NonNull
  public final MaterialTextView mrpSalePriceMaterialTextView1;

  @NonNull
  public final MaterialTextView mrpSalePriceMaterialTextView2;

  @NonNull
  public final MaterialTextView noOfChapterSelectedMaterialTextView;

  @NonNull
  public final MaterialRadioButton oneYearMaterialRadioButton;

  /**
   * Typed as the plain platform RadioButton, unlike the two MaterialRadioButton fields, because
   * bind declares these locals that way; changing the field type means changing the matching local
   * and constructor parameter too.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup rentBookRadioGroup;

  @NonNull
  public final LinearLayoutCompat rentEbookLinearLayoutCompat;

  @NonNull
  public final MaterialTextView savedMaterialTextView;

  @NonNull
  public final MaterialTextView savedMaterialTextView1;

  @NonNull
  public final MaterialTextView savedMaterialTextView2;

  @NonNull
  public final MaterialRadioButton sixMonthsMaterialRadioButton;

  @NonNull
  public final MaterialTextView totalDiscount;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees the null
   * checks have run; the argument order here must match the order bind passes them in.
   */
  private LayoutBookDetailsBuyEbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton addToCartBuyRentMaterialButton,
      @NonNull LinearLayoutCompat buyChaptersLinearLayoutCompat,
      @NonNull MaterialTextView chapterMrpSalePriceMaterialTextView,
      @NonNull RecyclerView chapterSelectRecyclerView, @NonNull ConstraintLayout consLayoout,
      @NonNull MaterialTextView discountMaterialTextView, @NonNull CheckBox ebookCheck,
      @NonNull TextView grandText, @NonNull CheckBox hardbookCheck, @NonNull LinearLayout llone,
      @NonNull LinearLayout llthree, @NonNull LinearLayout ltwo, @NonNull LinearLayout mainLinear,
      @NonNull TextView mrpPrice, @NonNull MaterialTextView mrpSalePriceMaterialTextView,
      @NonNull MaterialTextView mrpSalePriceMaterialTextView1,
      @NonNull MaterialTextView mrpSalePriceMaterialTextView2,
      @NonNull MaterialTextView noOfChapterSelectedMaterialTextView,
      @NonNull MaterialRadioButton oneYearMaterialRadioButton, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup rentBookRadioGroup,
      @NonNull LinearLayoutCompat rentEbookLinearLayoutCompat,
      @NonNull MaterialTextView savedMaterialTextView,
      @NonNull MaterialTextView savedMaterialTextView1,
      @NonNull MaterialTextView savedMaterialTextView2,
      @NonNull MaterialRadioButton sixMonthsMaterialRadioButton,
      @NonNull MaterialTextView totalDiscount) {
    // Assignments simply copy each argument; no view is touched, so constructing a binding has no
    // side effect on the tree.
    this.rootView = rootView;
    this.addToCartBuyRentMaterialButton = addToCartBuyRentMaterialButton;
    this.buyChaptersLinearLayoutCompat = buyChaptersLinearLayoutCompat;
    this.chapterMrpSalePriceMaterialTextView = chapterMrpSalePriceMaterialTextView;
    this.chapterSelectRecyclerView = chapterSelectRecyclerView;
    this.consLayoout = consLayoout;
    this.discountMaterialTextView = discountMaterialTextView;
    this.ebookCheck = ebookCheck;
    this.grandText = grandText;
    this.hardbookCheck = hardbookCheck;
    this.llone = llone;
    this.llthree = llthree;
    this.ltwo = ltwo;
    this.mainLinear = mainLinear;
    this.mrpPrice = mrpPrice;
    this.mrpSalePriceMaterialTextView = mrpSalePriceMaterialTextView;
    this.mrpSalePriceMaterialTextView1 = mrpSalePriceMaterialTextView1;
    this.mrpSalePriceMaterialTextView2 = mrpSalePriceMaterialTextView2;
    this.noOfChapterSelectedMaterialTextView = noOfChapterSelectedMaterialTextView;
    this.oneYearMaterialRadioButton = oneYearMaterialRadioButton;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.rentBookRadioGroup = rentBookRadioGroup;
    this.rentEbookLinearLayoutCompat = rentEbookLinearLayoutCompat;
    this.savedMaterialTextView = savedMaterialTextView;
    this.savedMaterialTextView1 = savedMaterialTextView1;
    this.savedMaterialTextView2 = savedMaterialTextView2;
    this.sixMonthsMaterialRadioButton = sixMonthsMaterialRadioButton;
    this.totalDiscount = totalDiscount;
  }

  /**
   * Returns the same object bind received and cast, letting callers add it to a hierarchy or hand
   * it to a framework that expects the root view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root gets no layout
   * parameters from a container; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutBookDetailsBuyEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must also supply a non-null parent, because the attach
   * step calls addView on it directly.
   */
  @NonNull
  public static LayoutBookDetailsBuyEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false lets the inflater build layout
    // parameters from the parent's type while leaving the decision to attach to the explicit step
    // below.
    View root = inflater.inflate(R.layout.layout_book_details_buy_ebook, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the returned root equal to the
      // layout's own top view, which is what bind expects to receive and cast.
      parent.addView(root);
    }
    // Both inflate paths converge here, so any missing view in the inflated layout surfaces as the
    // same exception bind throws.
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayoutCompat, since it is cast to that type once every child
   * lookup succeeds; a different root type fails with a ClassCastException at that point, not with
   * the missing-view message.
   */
  @NonNull
  public static LayoutBookDetailsBuyEbookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return at its end and
    // falls through to the exception below with id still holding the ID that failed.
    missingId: {
      id = R.id.addToCartBuyRentMaterialButton;
      // findChildViewById searches the descendants of rootView through its children, not rootView
      // itself, so a required ID that sits only on the root view would count as missing here.
      MaterialButton addToCartBuyRentMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBuyRentMaterialButton == null) {
        break missingId;
      }

      id = R.id.buyChaptersLinearLayoutCompat;
      LinearLayoutCompat buyChaptersLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (buyChaptersLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.chapterMrpSalePriceMaterialTextView;
      MaterialTextView chapterMrpSalePriceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (chapterMrpSalePriceMaterialTextView == null) {
        break missingId;
      }

      id = R.id.chapterSelectRecyclerView;
      RecyclerView chapterSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chapterSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.cons_layoout;
      ConstraintLayout consLayoout = ViewBindings.findChildViewById(rootView, id);
      if (consLayoout == null) {
        break missingId;
      }

      id = R.id.discountMaterialTextView;
      MaterialTextView discountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountMaterialTextView == null) {
        break missingId;
      }

      // Lookups run in declaration order and the first null wins; for example, if both ebook_check
      // and radio1 were absent from the layout, the exception would name ebook_check, because the
      // radio1 lookup is never reached.
      id = R.id.ebook_check;
      CheckBox ebookCheck = ViewBindings.findChildViewById(rootView, id);
      if (ebookCheck == null) {
        break missingId;
      }

      id = R.id.grand_text;
      TextView grandText = ViewBindings.findChildViewById(rootView, id);
      if (grandText == null) {
        break missingId;
      }

      id = R.id.hardbook_check;
      CheckBox hardbookCheck = ViewBindings.findChildViewById(rootView, id);
      if (hardbookCheck == null) {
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

      id = R.id.ltwo;
      LinearLayout ltwo = ViewBindings.findChildViewById(rootView, id);
      if (ltwo == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.mrp_price;
      TextView mrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice == null) {
        break missingId;
      }

      id = R.id.mrpSalePriceMaterialTextView;
      MaterialTextView mrpSalePriceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mrpSalePriceMaterialTextView == null) {
        break missingId;
      }

      id = R.id.mrpSalePriceMaterialTextView1;
      MaterialTextView mrpSalePriceMaterialTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mrpSalePriceMaterialTextView1 == null) {
        break missingId;
      }

      id = R.id.mrpSalePriceMaterialTextView2;
      MaterialTextView mrpSalePriceMaterialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mrpSalePriceMaterialTextView2 == null) {
        break missingId;
      }

      id = R.id.noOfChapterSelectedMaterialTextView;
      MaterialTextView noOfChapterSelectedMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfChapterSelectedMaterialTextView == null) {
        break missingId;
      }

      id = R.id.oneYearMaterialRadioButton;
      MaterialRadioButton oneYearMaterialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (oneYearMaterialRadioButton == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rentBookRadioGroup;
      RadioGroup rentBookRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rentBookRadioGroup == null) {
        break missingId;
      }

      id = R.id.rentEbookLinearLayoutCompat;
      LinearLayoutCompat rentEbookLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (rentEbookLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.savedMaterialTextView;
      MaterialTextView savedMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedMaterialTextView == null) {
        break missingId;
      }

      id = R.id.savedMaterialTextView1;
      MaterialTextView savedMaterialTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (savedMaterialTextView1 == null) {
        break missingId;
      }

      id = R.id.savedMaterialTextView2;
      MaterialTextView savedMaterialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (savedMaterialTextView2 == null) {
        break missingId;
      }

      id = R.id.sixMonthsMaterialRadioButton;
      MaterialRadioButton sixMonthsMaterialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthsMaterialRadioButton == null) {
        break missingId;
      }

      // This is the last required lookup; falling past its check means all thirty views were
      // found, so the constructor call below receives no null argument.
      id = R.id.total_discount;
      MaterialTextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root of the wrong type is detected
      // last, after the layout has already been searched.
      return new LayoutBookDetailsBuyEbookBinding((LinearLayoutCompat) rootView,
          addToCartBuyRentMaterialButton, buyChaptersLinearLayoutCompat,
          chapterMrpSalePriceMaterialTextView, chapterSelectRecyclerView, consLayoout,
          discountMaterialTextView, ebookCheck, grandText, hardbookCheck, llone, llthree, ltwo,
          mainLinear, mrpPrice, mrpSalePriceMaterialTextView, mrpSalePriceMaterialTextView1,
          mrpSalePriceMaterialTextView2, noOfChapterSelectedMaterialTextView,
          oneYearMaterialRadioButton, radio1, radio2, radioGroup, rentBookRadioGroup,
          rentEbookLinearLayoutCompat, savedMaterialTextView, savedMaterialTextView1,
          savedMaterialTextView2, sixMonthsMaterialRadioButton, totalDiscount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, for example a
    // name ending in id/total_discount, which makes the message readable without looking up the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null because bind is declared NonNull;
    // callers get either a complete binding or this exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
