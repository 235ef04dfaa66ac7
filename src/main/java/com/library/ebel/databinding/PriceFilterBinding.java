/*
 * Binds the price_filter layout: a CardView root that must hold a Button, min and max TextViews
 * and a RangeSlider. inflate creates the tree and passes its root to bind. bind finds the four
 * children in a fixed order and builds the binding only when every one is present; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.library.ebel.R;

public final class PriceFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  /**
   * A Material RangeSlider; the field exposes the widget and holds no values of its own.
   */
  @NonNull
  public final RangeSlider rangeSeekBar;

  /**
   * Private, so an instance exists only through bind, after all four lookups succeed.
   */
  private PriceFilterBinding(@NonNull CardView rootView, @NonNull Button filterBtn,
      @NonNull TextView max, @NonNull TextView min, @NonNull RangeSlider rangeSeekBar) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.max = max;
    this.min = min;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView itself; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing; filter_btn
    // is checked first and is reported when several are absent.
    missingId: {
      id = R.id.filter_btn;
      Button filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      RangeSlider rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CardView and throws ClassCastException
      // otherwise.
      return new PriceFilterBinding((CardView) rootView, filterBtn, max, min, rangeSeekBar);
    }
    // Reached only through a break; for example, if only range_seek_bar is missing, its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
