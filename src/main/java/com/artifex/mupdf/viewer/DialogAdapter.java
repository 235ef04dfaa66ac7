/*
 * Adapts a list of strings to RecyclerView rows, inflating one row_item per entry and putting its
 * text in tvWord. It keeps the caller's list by reference, so changes the caller makes appear
 * after a notify call, and getItemCount follows the list's current size.
 */
package com.artifex.mupdf.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.ViewHolder> {

    private List<String> regionList;
    private Context context;

    public DialogAdapter(Context context,List<String> regionList) {
        this.context = context;
        this.regionList = regionList;
    }


    @Override
    public DialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DialogAdapter.ViewHolder holder, int position) {

        // Null entries are skipped, so their row's text is not set here.
        if (regionList.get(position) != null) {
            holder.tvWord.setText(regionList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return regionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvWord;

        ViewHolder(View itemView) {
            super(itemView);
            tvWord = itemView.findViewById(R.id.tvWord);

        }
    }

}
