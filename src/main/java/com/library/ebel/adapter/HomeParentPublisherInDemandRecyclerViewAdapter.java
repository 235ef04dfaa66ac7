/*
 * Shows publishers as rows, each with a logo loaded by Glide and a name, and reports a tapped
 * publisher's position, id and name to a listener. setHomeOther_publishersList supplies the list
 * that drives the row count, the binding and the click lookup. The listener must be set before
 * holders are built, because each holder keeps the one it received.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.HomeOther_Publishers;

import java.util.List;

public class HomeParentPublisherInDemandRecyclerViewAdapter extends RecyclerView.Adapter<HomeParentPublisherInDemandRecyclerViewAdapter.PublisherInDemandViewHolder>{

    private Context context;
    private List<HomeOther_Publishers> homeOther_publishersList;

    public interface PublisherClickListener {
        void onPublisherClick(int position, int publisher_id, String publisher_name);
    }

    private PublisherClickListener publisherClickListener;
    private static final String TAG = "HomeParentBestSellerRec";

    public HomeParentPublisherInDemandRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setPublisherClickListener(PublisherClickListener publisherClickListener) {
        this.publisherClickListener = publisherClickListener;
    }

    @Override
    public PublisherInDemandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_publisher_in_demand_row, parent, false);
        // The holder captures the listener current at this moment; setting a new one afterwards
        // affects only holders created later.
        return new PublisherInDemandViewHolder(view, publisherClickListener);
    }

    @Override
    public void onBindViewHolder(PublisherInDemandViewHolder holder, int position) {


            // Logo loading runs asynchronously, with the placeholder shown meanwhile and the error
            // drawable shown on failure. The name text below is set at once.
            Glide.with(context)
                    .load(homeOther_publishersList.get(position).getLogo())
                    .error(R.drawable.image_error_placeholder)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.publisherShapeableImageView);

            holder.publisherNameMaterialTextView.setText(homeOther_publishersList.get(position).getName());
    }

    @Override
    public int getItemCount() {

        // Returning 0 for a null list stops onBindViewHolder from being called before a list has
        // been supplied.
        if (this.homeOther_publishersList != null) return this.homeOther_publishersList.size();
        else return 0;
    }

    public void setHomeOther_publishersList(List<HomeOther_Publishers> homeOther_publishersList) {
        // Keeps the given reference and rebinds every row through notifyDataSetChanged.
        this.homeOther_publishersList = homeOther_publishersList;
        this.notifyDataSetChanged();
    }

    class PublisherInDemandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        PublisherClickListener publisherClickListener;
        ShapeableImageView publisherShapeableImageView;
        MaterialTextView publisherNameMaterialTextView;

        public PublisherInDemandViewHolder(View itemView,
                                           PublisherClickListener publisherClickListener) {
            super(itemView);
            this.publisherClickListener = publisherClickListener;
            this.publisherShapeableImageView = itemView.findViewById(R.id.publisherShapeableImageView);
            this.publisherNameMaterialTextView = itemView.findViewById(R.id.publisherNameMaterialTextView);
            // The whole row is clickable, not just the logo or the name.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Id and name both come from the current list at the holder's current adapter
            // position, so the listener gets the name without a second lookup.
            publisherClickListener.onPublisherClick(getAdapterPosition(),
                    homeOther_publishersList.get(getAdapterPosition()).getId(),
                    homeOther_publishersList.get(getAdapterPosition()).getName());
        }
    }
}
