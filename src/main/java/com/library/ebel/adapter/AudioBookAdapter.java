/*
 * Lists audiobook chapters with a cover image and chapter name. The row whose position equals
 * ApplicationData's selected audio position is highlighted with a dark background, white text and
 * a visible play label. Tapping a row stores its position there, sends the cover, chapter, file
 * and position to OnAudioBookClickListener, then rebinds every row to move the highlight. The
 * selection is read from ApplicationData rather than kept in the adapter.
 */
package com.library.ebel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.model.response.AudioBookModel_Data;
import com.library.ebel.utils.ApplicationData;

import java.util.List;

public class AudioBookAdapter extends RecyclerView.Adapter<AudioBookAdapter.MyViewHolder> {
    private List<AudioBookModel_Data> audioBookModelDatalist;
    private Context context;
    private OnAudioBookClickListener onAudioBookClickListener;
    int selected = -1;

    public AudioBookAdapter(Context context) {
        this.context = context;
    }

    public void setAudioBookModelDatalist(List<AudioBookModel_Data> audioBookModelDatalist) {
        this.audioBookModelDatalist = audioBookModelDatalist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.audiobook_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide shows image_placeholder while loading and image_error_placeholder if the load
        // fails.
        Glide.with(context)
                .load(audioBookModelDatalist.get(position).getBook_image())
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.shapeableImageView);
        holder.ch_name_.setText(audioBookModelDatalist.get(position).getChapter());
        // Both branches set all three views, because a recycled holder may still carry the
        // highlight from another row.
        if (ApplicationData.getSelected_audio_pos() == position) {
            selected = -1;
            holder.play_.setVisibility(View.VISIBLE);
            holder.cd_.setBackgroundColor(Color.parseColor("#013220"));
            holder.ch_name_.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.play_.setVisibility(View.GONE);
            holder.cd_.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.ch_name_.setTextColor(Color.parseColor("#000000"));
        }

    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        if (audioBookModelDatalist != null) {
            return audioBookModelDatalist.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ShapeableImageView shapeableImageView;
        private TextView ch_name_, play_;
        private LinearLayout ll1_;
        private CardView cd_;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            shapeableImageView = itemView.findViewById(R.id.image);
            ch_name_ = itemView.findViewById(R.id.chapter);
            ll1_ = itemView.findViewById(R.id.ll1);
            cd_ = itemView.findViewById(R.id.cd);
            play_ = itemView.findViewById(R.id.play);
            // Only the ll1 area handles taps; taps elsewhere in the row are not handled.
            ll1_.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ll1_.getId()) {
                // The position is stored before the callback and before notifyDataSetChanged, so
                // the listener and the rebind both see the new selection.
                ApplicationData.setSelected_audio_pos(getAdapterPosition());
                onAudioBookClickListener.onAudioBookClick(audioBookModelDatalist.get(getAdapterPosition()).getBook_image()
                        , audioBookModelDatalist.get(getAdapterPosition()).getChapter(), audioBookModelDatalist.get(getAdapterPosition()).getFile(), getAdapterPosition());
               // Every row is rebound because the adapter does not track which row was highlighted
               // before.
               notifyDataSetChanged();
            }
        }
    }

    /**
     * This must be set before the first tap, since onClick calls the listener without a null
     * check.
     */
    public void setOnAudioBookClickListener(OnAudioBookClickListener onAudioBookClickListener) {
        this.onAudioBookClickListener = onAudioBookClickListener;
    }

    public interface OnAudioBookClickListener {
        void onAudioBookClick(String image, String chapter, String file, int position);
    }

}
