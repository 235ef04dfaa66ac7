/*
 * Holds typed references to every view in the layout_book_details_buy_package layout, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and throws, and otherwise passes all of them to the private constructor. Every public
 * field is therefore non-null once an instance exists, and getRoot returns the outer
 * LinearLayoutCompat that callers attach or display. The binding keeps no other state; the views
 * it points to belong to the hierarchy under that root.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding always refers to the views found when it was made; another copy of the layout needs a
 * fresh inflate or bind.
 */
public final class LayoutBookDetailsBuyPackageBinding implements ViewBinding {
  /**
   * This is the outer view of the layout, kept private and exposed only through getRoot. bind
   * casts whatever view it receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the first id bind checks, so a view whose layout lacks every child fails here and the
   * message names add_lic.
   */
  @NonNull
  public final MaterialTextView addLic;

  @NonNull
  public final MaterialButton addToCartMaterialButton;

  @NonNull
  public final LinearLayoutCompat buyChaptersLinearLayoutCompat;

  @NonNull
  public final MaterialTextView chapterMrpSalePriceMaterialTextView;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter on it and adds no
   * items.
   */
  @NonNull
  public final RecyclerView chapterSelectRecyclerView;

  @NonNull
  public final ConstraintLayout consLayoout;

  @NonNull
  public final MaterialTextView discountMaterialTextView;

  /**
   * fiveYear is one of four CheckBox fields, along with oneYesr, twoYear and threeYear. Each is a
   * separate widget, and this class links none of them, so keeping at most one checked is up to
   * the caller.
   */
  @NonNull
  public final CheckBox fiveYear;

  /**
   * This field starts one of four text-view triples (Mrp, Save and Sp) for one through four years.
   * Each is bound to its own id, such as four_year_mrp, so a triple can lose one member in the
   * layout and only that lookup fails.
   */
  @NonNull
  public final MaterialTextView fourYearMrp;

  @NonNull
  public final MaterialTextView fourYearSave;

  @NonNull
  public final MaterialTextView fourYearSp;

  @NonNull
  public final TextView grandText;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout llthree;

  @NonNull
  public final LinearLayout lthree;

  @NonNull
  public final LinearLayout ltwo;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final MaterialTextView mrpSalePriceMaterialTextView;

  @NonNull
  public final MaterialTextView noOfChapterSelectedMaterialTextView;

  /**
   * oneYearMaterialRadioButton and sixMonthsMaterialRadioButton are held apart from
   * rentBookRadioGroup. Which group each button sits in is set by the layout, not by this class.
   */
  @NonNull
  public final MaterialRadioButton oneYearMaterialRadioButton;

  @NonNull
  public final MaterialTextView oneYearMrp;

  @NonNull
  public final MaterialTextView oneYearSave;

  @NonNull
  public final MaterialTextView oneYearSp;

  @NonNull
  public final CheckBox oneYesr;

  /**
   * plus and minus are plain ImageViews, with no click handling set here; any change to qty on a
   * tap has to be wired by the caller.
   */
  @NonNull
  public final ImageView plus;

  @NonNull
  public final MaterialTextView qty;

  /**
   * radio1 and radio2 are bound independently of radioGroup. Checking one clears the other only if
   * the layout nests both in the same RadioGroup.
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
  public final MaterialRadioButton sixMonthsMaterialRadioButton;

  @NonNull
  public final CheckBox threeYear;

  @NonNull
  public final MaterialTextView threeYearMrp;

  @NonNull
  public final MaterialTextView threeYearSave;

  @NonNull
  public final MaterialTextView threeYearSp;

  @NonNull
  public final MaterialTextView totalDiscount;

  @NonNull
  public final CheckBox twoYear;

  @NonNull
  public final MaterialTextView twoYearMrp;

  @NonNull
  public final MaterialTextView twoYearSave;

  @NonNull
  public final MaterialTextView twoYearSp;

  /**
   * The constructor only stores its arguments. The parameter order must match the call in bind
   * exactly: many parameters share a type, so a swap would still compile but bind the wrong view
   * to a field.
   */
  private LayoutBookDetailsBuyPackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView addLic, @NonNull MaterialButton addToCartMaterialButton,
      @NonNull LinearLayoutCompat buyChaptersLinearLayoutCompat,
      @NonNull MaterialTextView chapterMrpSalePriceMaterialTextView,
      @NonNull RecyclerView chapterSelectRecyclerView, @NonNull ConstraintLayout consLayoout,
      @NonNull MaterialTextView discountMaterialTextView, @NonNull CheckBox fiveYear,
      @NonNull MaterialTextView fourYearMrp, @NonNull MaterialTextView fourYearSave,
      @NonNull MaterialTextView fourYearSp, @NonNull TextView grandText, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llone, @NonNull LinearLayout llthree, @NonNull LinearLayout lthree,
      @NonNull LinearLayout ltwo, @NonNull LinearLayout mainLinear, @NonNull ImageView minus,
      @NonNull TextView mrpPrice, @NonNull MaterialTextView mrpSalePriceMaterialTextView,
      @NonNull MaterialTextView noOfChapterSelectedMaterialTextView,
      @NonNull MaterialRadioButton oneYearMaterialRadioButton, @NonNull MaterialTextView oneYearMrp,
      @NonNull MaterialTextView oneYearSave, @NonNull MaterialTextView oneYearSp,
      @NonNull CheckBox oneYesr, @NonNull ImageView plus, @NonNull MaterialTextView qty,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup rentBookRadioGroup,
      @NonNull LinearLayoutCompat rentEbookLinearLayoutCompat,
      @NonNull MaterialTextView savedMaterialTextView,
      @NonNull MaterialRadioButton sixMonthsMaterialRadioButton, @NonNull CheckBox threeYear,
      @NonNull MaterialTextView threeYearMrp, @NonNull MaterialTextView threeYearSave,
      @NonNull MaterialTextView threeYearSp, @NonNull MaterialTextView totalDiscount,
      @NonNull CheckBox twoYear, @NonNull MaterialTextView twoYearMrp,
      @NonNull MaterialTextView twoYearSave, @NonNull MaterialTextView twoYearSp) {
    // No null checks are needed here, because bind has already left through its error path for any
    // view it could not find.
    this.rootView = rootView;
    this.addLic = addLic;
    this.addToCartMaterialButton = addToCartMaterialButton;
    this.buyChaptersLinearLayoutCompat = buyChaptersLinearLayoutCompat;
    this.chapterMrpSalePriceMaterialTextView = chapterMrpSalePriceMaterialTextView;
    this.chapterSelectRecyclerView = chapterSelectRecyclerView;
    this.consLayoout = consLayoout;
    this.discountMaterialTextView = discountMaterialTextView;
    this.fiveYear = fiveYear;
    this.fourYearMrp = fourYearMrp;
    this.fourYearSave = fourYearSave;
    this.fourYearSp = fourYearSp;
    this.grandText = grandText;
    this.ll1 = ll1;
    this.llone = llone;
    this.llthree = llthree;
    this.lthree = lthree;
    this.ltwo = ltwo;
    this.mainLinear = mainLinear;
    this.minus = minus;
    this.mrpPrice = mrpPrice;
    this.mrpSalePriceMaterialTextView = mrpSalePriceMaterialTextView;
    this.noOfChapterSelectedMaterialTextView = noOfChapterSelectedMaterialTextView;
    this.oneYearMaterialRadioButton = oneYearMaterialRadioButton;
    this.oneYearMrp = oneYearMrp;
    this.oneYearSave = oneYearSave;
    this.oneYearSp = oneYearSp;
    this.oneYesr = oneYesr;
    this.plus = plus;
    this.qty = qty;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.rentBookRadioGroup = rentBookRadioGroup;
    this.rentEbookLinearLayoutCompat = rentEbookLinearLayoutCompat;
    this.savedMaterialTextView = savedMaterialTextView;
    this.sixMonthsMaterialRadioButton = sixMonthsMaterialRadioButton;
    this.threeYear = threeYear;
    this.threeYearMrp = threeYearMrp;
    this.threeYearSave = threeYearSave;
    this.threeYearSp = threeYearSp;
    this.totalDiscount = totalDiscount;
    this.twoYear = twoYear;
    this.twoYearMrp = twoYearMrp;
    this.twoYearSave = twoYearSave;
    this.twoYearSp = twoYearSp;
  }

  /**
   * Returns the same object that was given to bind, typed as LinearLayoutCompat. Callers add this
   * view to their hierarchy, not the individual fields.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDetailsBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutBookDetailsBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater then uses parent only to build layout params,
    // and it returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_book_details_buy_package, parent, false);
    if (attachToParent) {
      // The root is added after the existing children of parent, carrying the layout params built
      // from parent during inflation.
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate. rootView must be a LinearLayoutCompat with all
   * 45 required ids beneath it, or this method throws.
   */
  @NonNull
  public static LayoutBookDetailsBuyPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to one shared error path instead of repeating
    // the throw 45 times. Control leaves the block only through a break, since its last statement
    // returns.
    missingId: {
      // id is set before each lookup, not after, so that at a break it still holds the id just
      // searched for. For example, if add_lic is found but addToCartMaterialButton is not, the
      // message names addToCartMaterialButton.
      id = R.id.add_lic;
      // findChildViewById searches below rootView and gives null when no view has the id. The
      // result is assigned to the declared type, so a view of another class under that id fails
      // with ClassCastException instead of taking the null path.
      MaterialTextView addLic = ViewBindings.findChildViewById(rootView, id);
      if (addLic == null) {
        break missingId;
      }

      id = R.id.addToCartMaterialButton;
      MaterialButton addToCartMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartMaterialButton == null) {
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

      id = R.id.five_year;
      CheckBox fiveYear = ViewBindings.findChildViewById(rootView, id);
      if (fiveYear == null) {
        break missingId;
      }

      id = R.id.four_year_mrp;
      MaterialTextView fourYearMrp = ViewBindings.findChildViewById(rootView, id);
      if (fourYearMrp == null) {
        break missingId;
      }

      id = R.id.four_year_save;
      MaterialTextView fourYearSave = ViewBindings.findChildViewById(rootView, id);
      if (fourYearSave == null) {
        break missingId;
      }

      id = R.id.four_year_sp;
      MaterialTextView fourYearSp = ViewBindings.findChildViewById(rootView, id);
      if (fourYearSp == null) {
        break missingId;
      }

      id = R.id.grand_text;
      TextView grandText = ViewBindings.findChildViewById(rootView, id);
      if (grandText == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.lthree;
      LinearLayout lthree = ViewBindings.findChildViewById(rootView, id);
      if (lthree == null) {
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

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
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

      // The lookup uses the id one_yesr exactly as written. Renaming that id in the layout without
      // changing this line makes every bind fail at this check.
      id = R.id.one_yesr;
      CheckBox oneYesr = ViewBindings.findChildViewById(rootView, id);
      if (oneYesr == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.qty;
      MaterialTextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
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

      id = R.id.sixMonthsMaterialRadioButton;
      MaterialRadioButton sixMonthsMaterialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthsMaterialRadioButton == null) {
        break missingId;
      }

      id = R.id.three_year;
      CheckBox threeYear = ViewBindings.findChildViewById(rootView, id);
      if (threeYear == null) {
        break missingId;
      }

      id = R.id.three_year_mrp;
      MaterialTextView threeYearMrp = ViewBindings.findChildViewById(rootView, id);
      if (threeYearMrp == null) {
        break missingId;
      }

      id = R.id.three_year_save;
      MaterialTextView threeYearSave = ViewBindings.findChildViewById(rootView, id);
      if (threeYearSave == null) {
        break missingId;
      }

      id = R.id.three_year_sp;
      MaterialTextView threeYearSp = ViewBindings.findChildViewById(rootView, id);
      if (threeYearSp == null) {
        break missingId;
      }

      id = R.id.total_discount;
      MaterialTextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.two_year;
      CheckBox twoYear = ViewBindings.findChildViewById(rootView, id);
      if (twoYear == null) {
        break missingId;
      }

      id = R.id.two_year_mrp;
      MaterialTextView twoYearMrp = ViewBindings.findChildViewById(rootView, id);
      if (twoYearMrp == null) {
        break missingId;
      }

      id = R.id.two_year_save;
      MaterialTextView twoYearSave = ViewBindings.findChildViewById(rootView, id);
      if (twoYearSave == null) {
        break missingId;
      }

      id = R.id.two_year_sp;
      MaterialTextView twoYearSp = ViewBindings.findChildViewById(rootView, id);
      if (twoYearSp == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeeded. The cast throws ClassCastException if rootView
      // has another type, a failure the missing-id path does not cover.
      return new LayoutBookDetailsBuyPackageBinding((LinearLayoutCompat) rootView, addLic,
          addToCartMaterialButton, buyChaptersLinearLayoutCompat,
          chapterMrpSalePriceMaterialTextView, chapterSelectRecyclerView, consLayoout,
          discountMaterialTextView, fiveYear, fourYearMrp, fourYearSave, fourYearSp, grandText, ll1,
          llone, llthree, lthree, ltwo, mainLinear, minus, mrpPrice,
          mrpSalePriceMaterialTextView, noOfChapterSelectedMaterialTextView,
          oneYearMaterialRadioButton, oneYearMrp, oneYearSave, oneYearSp, oneYesr, plus, qty, radio1,
          radio2, radioGroup, rentBookRadioGroup, rentEbookLinearLayoutCompat,
          savedMaterialTextView, sixMonthsMaterialRadioButton, threeYear, threeYearMrp,
          threeYearSave, threeYearSp, totalDiscount, twoYear, twoYearMrp, twoYearSave, twoYearSp);
    }
    // Only a break reaches this line. getResourceName turns the stored number into the full
    // resource name, of the form package:type/entry, so the message shows an entry such as
    // grand_text rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any absent view; nothing here catches it, so it reaches
    // whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
