/*
 * Shows each notification's message and loads its image through Picasso when it has a non-empty
 * image URL, with a placeholder for loading and for errors. The list is given once in the
 * constructor and read by position in onBindViewHolder.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.model.response.Notifications;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {


    private Context context;
    private List<Notifications> regionList;
    private OnButtonClickListener onButtonClickListener;

    public NotificationAdapter(Context context, OnButtonClickListener mListener, List<Notifications> regionList) {
        this.context = context;
        this.onButtonClickListener = mListener;
        this.regionList = regionList;
    }

    public interface OnButtonClickListener {
        void onItemClickListener(int position);
    }

    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and passes false so that
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false);
        return new NotificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NotificationAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.tvState.setText(regionList.get(position).getMsg());
        // A null or empty image string skips loading entirely, so Picasso is never given an empty
        // path.
        if (regionList.get(position).getImage() != null && regionList.get(position).getImage().length() > 0) {
            Picasso.with(context).load(regionList.get(position).getImage()).error(R.drawable.image_placeholder)
                    .placeholder(R.drawable.image_placeholder).into(viewHolder.ivImage);
        }

        viewHolder.llMain.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read here
        // without a check.
        return regionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvState;
        private ImageView ivImage;
        private LinearLayout llMain;

        /**
         * Looks up the three row views once per holder, so binding only sets their content.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvState = itemView.findViewById(R.id.tvState);
            ivImage = itemView.findViewById(R.id.ivImage);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
