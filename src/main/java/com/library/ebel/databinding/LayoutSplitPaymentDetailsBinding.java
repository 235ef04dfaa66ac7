/*
 * Inflates and wraps a form whose LinearLayout root holds six edit texts, etAggregatorCharges,
 * etChildKey and etSubAmt, each with a matching Value field, and exposes them as typed fields. An
 * inflate overload inflates the layout, optionally attaches it to a parent and calls bind. bind
 * must find all six views below the root before it builds the instance.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class LayoutSplitPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAggregatorCharges;

  @NonNull
  public final EditText etAggregatorChargesValue;

  @NonNull
  public final EditText etChildKey;

  @NonNull
  public final EditText etChildKeyValue;

  @NonNull
  public final EditText etSubAmt;

  @NonNull
  public final EditText etSubAmtValue;

  private LayoutSplitPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAggregatorCharges, @NonNull EditText etAggregatorChargesValue,
      @NonNull EditText etChildKey, @NonNull EditText etChildKeyValue, @NonNull EditText etSubAmt,
      @NonNull EditText etSubAmtValue) {
    this.rootView = rootView;
    this.etAggregatorCharges = etAggregatorCharges;
    this.etAggregatorChargesValue = etAggregatorChargesValue;
    this.etChildKey = etChildKey;
    this.etChildKeyValue = etChildKeyValue;
    this.etSubAmt = etSubAmt;
    this.etSubAmtValue = etSubAmtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplitPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplitPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The form is left unattached here so that inflate returns the form itself; the parent only
    // contributes layout params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_split_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplitPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids use snake case, such as et_aggregator_charges, while fields use camel case.
      // The lookups go by the id, so the layout must keep these exact names.
      id = R.id.et_aggregator_charges;
      EditText etAggregatorCharges = ViewBindings.findChildViewById(rootView, id);
      if (etAggregatorCharges == null) {
        break missingId;
      }

      // Lookups follow the field order, each base field before its value field, and stop at the
      // first absent one, so only that view is reported.
      id = R.id.et_aggregator_charges_value;
      EditText etAggregatorChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (etAggregatorChargesValue == null) {
        break missingId;
      }

      id = R.id.et_child_key;
      EditText etChildKey = ViewBindings.findChildViewById(rootView, id);
      if (etChildKey == null) {
        break missingId;
      }

      id = R.id.et_child_key_value;
      EditText etChildKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (etChildKeyValue == null) {
        break missingId;
      }

      id = R.id.et_sub_amt;
      EditText etSubAmt = ViewBindings.findChildViewById(rootView, id);
      if (etSubAmt == null) {
        break missingId;
      }

      id = R.id.et_sub_amt_value;
      EditText etSubAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (etSubAmtValue == null) {
        break missingId;
      }

      // The six views are passed in the constructor's parameter order, and the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new LayoutSplitPaymentDetailsBinding((LinearLayout) rootView, etAggregatorCharges,
          etAggregatorChargesValue, etChildKey, etChildKeyValue, etSubAmt, etSubAmtValue);
    }
    // id holds the failed lookup here, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
