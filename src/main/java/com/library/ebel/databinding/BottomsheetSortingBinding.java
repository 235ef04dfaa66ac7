/*
 * Binds the bottomsheet_sorting layout: a CardView root with an apply button, a RadioGroup and
 * five radio buttons. Callers inflate through the two inflate methods or pass an existing tree to
 * bind. bind looks up all seven children in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws NullPointerException naming the first missing id. The binding
 * keeps no state beyond these final references.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class BottomsheetSortingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button apply;

    @NonNull
    public final RadioButton latest;

    @NonNull
    public final RadioButton mostViewed;

    @NonNull
    public final RadioButton priceHighToLow;

    @NonNull
    public final RadioButton priceLowToHigh;

    /**
     * The group and the buttons are looked up separately by id, and bind does not check that the
     * buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radio3;

    @NonNull
    public final RadioButton topSelling;

    private BottomsheetSortingBinding(@NonNull CardView rootView, @NonNull Button apply,
            @NonNull RadioButton latest, @NonNull RadioButton mostViewed,
            @NonNull RadioButton priceHighToLow, @NonNull RadioButton priceLowToHigh,
            @NonNull RadioGroup radio3, @NonNull RadioButton topSelling) {
        this.rootView = rootView;
        this.apply = apply;
        this.latest = latest;
        this.mostViewed = mostViewed;
        this.priceHighToLow = priceHighToLow;
        this.priceLowToHigh = priceLowToHigh;
        this.radio3 = radio3;
        this.topSelling = topSelling;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, shapes the root's layout parameters. false stops the inflater from
        // attaching, so the flag below decides. Attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.bottomsheet_sorting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is apply, latest, most_viewed, price_high_to_low, price_low_to_high, radio3,
     * top_selling. If both radio3 and top_selling are absent, the error names radio3 because it is
     * checked first.
     */
    @NonNull
    public static BottomsheetSortingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.apply;
            Button apply = ViewBindings.findChildViewById(rootView, id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.latest;
            RadioButton latest = ViewBindings.findChildViewById(rootView, id);
            if (latest == null) {
                break missingId;
            }

            id = R.id.most_viewed;
            RadioButton mostViewed = ViewBindings.findChildViewById(rootView, id);
            if (mostViewed == null) {
                break missingId;
            }

            id = R.id.price_high_to_low;
            RadioButton priceHighToLow = ViewBindings.findChildViewById(rootView, id);
            if (priceHighToLow == null) {
                break missingId;
            }

            id = R.id.price_low_to_high;
            RadioButton priceLowToHigh = ViewBindings.findChildViewById(rootView, id);
            if (priceLowToHigh == null) {
                break missingId;
            }

            id = R.id.radio3;
            RadioGroup radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            // Looked up last, so its absence is reported only when the six earlier views were all
            // found.
            id = R.id.top_selling;
            RadioButton topSelling = ViewBindings.findChildViewById(rootView, id);
            if (topSelling == null) {
                break missingId;
            }

            // Reached only with all seven children non-null. The CardView cast is the remaining
            // way this call can fail.
            return new BottomsheetSortingBinding((CardView) rootView, apply, latest, mostViewed,
                    priceHighToLow, priceLowToHigh, radio3, topSelling);
        }
        // id still holds the value set just before the failing lookup, which is why each step
        // assigns id before calling findChildViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
