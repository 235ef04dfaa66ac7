/*
 * Lists delivery addresses as rows, each with a radio button, a comma-joined address line and an
 * edit button, and keeps at most one row checked. At first the checked row comes from a server
 * status of 1. After that, lastCheckedPosition follows the user's choice, the address id is
 * reported through onAddressClick, and every row is rebound so the old check clears. The edit
 * button passes the row's fields to onEditClick. The list setter does not notify, so the caller
 * must refresh the adapter after setting data.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.AddressListResponse_Data;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyViewHolder> {
    private List<AddressListResponse_Data> addressListResponse_data;
    private Context context;
    /**
     * -1 means no row selected yet. A bind that matches this position checks that row.
     */
    private int lastCheckedPosition = -1;
    /**
     * This is never set back to true. After the first status-1 row, server status no longer
     * decides the check, even for a new list.
     */
    private boolean firstStart = true;
    OnAddressClickListener onAddressClickListener;
    public AddressListAdapter(Context context) {
        this.context = context;
    }

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener;
    }

    public void setAddressListResponse_data(List<AddressListResponse_Data> addressListResponse_data) {
        this.addressListResponse_data = addressListResponse_data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder keeps the listener that was set when it was created, so
        // setOnAddressClickListener must be called before rows are created.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_list, parent, false), onAddressClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and report a click.
        holder.defaultDeliveryAddressMaterialRadioButton_.setOnCheckedChangeListener(null);
        // Until a row with status 1 has been bound or the user has picked a row, rows are checked
        // by server status. After that, only a user click checks a row.
        if (firstStart && lastCheckedPosition == -1) {
            // For example, with statuses 0, 1, 0 bound in order: row 0 is unchecked, row 1 is
            // checked and lastCheckedPosition becomes 1, and row 2 takes the else branch and is
            // unchecked. If no status is 1, no row is checked.
            if (addressListResponse_data.get(position).getStatus() == 1) {
                firstStart = false;
                holder.defaultDeliveryAddressMaterialRadioButton_.setChecked(true);
                lastCheckedPosition = position;
            } else {
                holder.defaultDeliveryAddressMaterialRadioButton_.setChecked(false);
            }
        } else {
            if (lastCheckedPosition == position) {
                holder.defaultDeliveryAddressMaterialRadioButton_.setChecked(true);
            } else {
                holder.defaultDeliveryAddressMaterialRadioButton_.setChecked(false);
            }
        }
        // The address line is building number, landmark, city, state and mobile, joined by commas
        // with no spaces.
        holder.buyerDeliveryAddressMaterialTextView_.setText(addressListResponse_data.get(position).getBuilding_no() + "," + addressListResponse_data.get(position).getLandmark() + ","
                + addressListResponse_data.get(position).getCity() + "," + addressListResponse_data.get(position).getState() + "," + addressListResponse_data.get(position).getMobile());
        // The listener is attached after setChecked so that only user changes reach it. It
        // captures the position from this bind.
        holder.defaultDeliveryAddressMaterialRadioButton_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a new check acts. The previous row loses its check when
                // notifyDataSetChanged rebinds it against the new lastCheckedPosition.
                if (isChecked) {
                    lastCheckedPosition = position;
                    onAddressClickListener.onAddressClick(position, addressListResponse_data.get(position).getAddress_id());
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        if (addressListResponse_data != null) {
            return addressListResponse_data.size();
        }
        return 0;
    }

    /**
     * Both the edit button and the whole row send clicks to onClick, but only the edit button's id
     * leads to a callback.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton defaultDeliveryAddressMaterialRadioButton_;
        MaterialTextView buyerDeliveryAddressMaterialTextView_;
        MaterialButton editDeliveryAddressMaterialButton_;
        OnAddressClickListener onAddressClickListener;
        public MyViewHolder(@NonNull View itemView, OnAddressClickListener onAddressClickListener) {
            super(itemView);
            this.onAddressClickListener=onAddressClickListener;
            defaultDeliveryAddressMaterialRadioButton_ = itemView.findViewById(R.id.defaultDeliveryAddressMaterialRadioButton);
            buyerDeliveryAddressMaterialTextView_ = itemView.findViewById(R.id.buyerDeliveryAddressMaterialTextView);
            editDeliveryAddressMaterialButton_ = itemView.findViewById(R.id.editDeliveryAddressMaterialButton);
            editDeliveryAddressMaterialButton_.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == editDeliveryAddressMaterialButton_.getId()) {
                // getAdapterPosition is read at click time, so the fields come from the row's
                // current place in the list.
                onAddressClickListener.onEditClick(addressListResponse_data.get(getAdapterPosition()).getAddress_id()
                        , addressListResponse_data.get(getAdapterPosition()).getMobile()
                        , addressListResponse_data.get(getAdapterPosition()).getBuilding_no()
                        , addressListResponse_data.get(getAdapterPosition()).getLocality_area()
                        , addressListResponse_data.get(getAdapterPosition()).getLandmark()
                        , addressListResponse_data.get(getAdapterPosition()).getPincode()
                        , addressListResponse_data.get(getAdapterPosition()).getState()
                        , addressListResponse_data.get(getAdapterPosition()).getCity());
            }
        }
    }

    public interface OnAddressClickListener {
        void onAddressClick(int position, int address_id);

        void onEditClick(int address_id, String mobile, String build_name, String local_area, String landmark, String pincode, String state, String city);

    }
}
