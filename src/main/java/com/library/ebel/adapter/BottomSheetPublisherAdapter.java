/*
 * Shows publisher names in a bottom sheet, and a tap on any row passes its position, id and name
 * to PublisherClickListener. setPublisherClickListener must be called before rows are created,
 * because each holder copies the listener in onCreateViewHolder. setHomeOther_publishersList
 * supplies the data and redraws the list, and a null list shows nothing.
 */
package com.library.ebel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.HomeOther_Publishers;

import java.util.List;

public class BottomSheetPublisherAdapter extends RecyclerView.Adapter<BottomSheetPublisherAdapter.MyViewHolder> {
    private static final String TAG = "HomeParentBestSellerRec";
    private Context context;
    private List<HomeOther_Publishers> homeOther_publishersList;
    private PublisherClickListener publisherClickListener;

    public BottomSheetPublisherAdapter(Context context) {
        this.context = context;
    }

    public void setPublisherClickListener(PublisherClickListener publisherClickListener) {
        this.publisherClickListener = publisherClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflates bottomsheet_publisher without attaching to parent, since RecyclerView attaches
        // rows itself. The holder receives the listener as set now.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_publisher, parent, false),publisherClickListener);
    }
    @Override
    public void onBindViewHolder( MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Sets only the name text from the item at this position.
        holder.publisherNameMaterialTextView.setText(homeOther_publishersList.get(position).getName());

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs before data is set.
        if (homeOther_publishersList != null) {
            return homeOther_publishersList.size();
        }
        return 0;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        PublisherClickListener publisherClickListener;
        ShapeableImageView publisherShapeableImageView;
        MaterialTextView publisherNameMaterialTextView;
        public MyViewHolder(@NonNull View itemView, PublisherClickListener publisherClickListener) {
            super(itemView);
            this.publisherClickListener = publisherClickListener;
            publisherShapeableImageView = itemView.findViewById(R.id.publisherShapeableImageView);
            publisherNameMaterialTextView = itemView.findViewById(R.id.publisherNameMaterialTextView);
            // The whole row is the tap target, with the holder itself as the handler.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Position, id and name all come from the adapter's current list at the adapter
            // position read at tap time.
            publisherClickListener.onPublisherClick(getAdapterPosition(),homeOther_publishersList.get(getAdapterPosition()).getId(),homeOther_publishersList.get(getAdapterPosition()).getName());
        }
    }

    /**
     * Stores the given list reference and redraws every row.
     */
    public void setHomeOther_publishersList(List<HomeOther_Publishers> homeOther_publishersList) {
        this.homeOther_publishersList = homeOther_publishersList;
        notifyDataSetChanged();
    }

    public interface PublisherClickListener {

        /**
         * The host implements this to receive the tapped row's position, publisher id and
         * publisher name.
         */
        void onPublisherClick(int position, int id,String publisherName);
    }
}
