/*
 * Lists a book's chapters with a 1-based serial number, name and page count, adding a checkbox per
 * row when the constructor's hasSelect flag is set. In select mode each checkbox tap updates three
 * records together: the noOfChaptersSelected counter, the per-adapter HashSet of selected
 * positions, and the static checked list of chapter ids kept as strings. The HashSet restores
 * checkbox state on rebind, while the checked list is shared by every instance. After each tap
 * ChapterListener is told the new checked state. setChapterListener must be called before holders
 * are created, because each holder keeps the listener passed to its constructor.
 */
package com.library.ebel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.library.ebel.R;
import com.library.ebel.model.response.IndiBookDetail_Data_Chapters_Data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChapterNamesRecyclerViewAdapter extends RecyclerView.Adapter<ChapterNamesRecyclerViewAdapter.ChapterNamesViewHolder> {

    private static final String TAG = "ChapterNamesRecyclerVie";
    /**
     * Changes by one on each checkbox tap, up when ticked and down when unticked.
     */
    public int noOfChaptersSelected = 0;
    /**
     * Static, so every adapter instance reads and writes this same list of chapter ids in string
     * form; the click handler keeps it free of duplicates.
     */
    public static List<String> checked =new ArrayList<>();
    private List<IndiBookDetail_Data_Chapters_Data> indiBookDetail_data_chapters_dataList;
    private ChapterListener chapterListener;
    private boolean hasSelect;

    /**
     * Holds row positions, not chapter ids, so it only matches rows while the list order stays the
     * same.
     */
    public HashSet<Integer> selectedChaptersPositionHashSet;

    public ChapterNamesRecyclerViewAdapter(boolean hasSelect) {
        Log.i(TAG, "ChapterNamesRecyclerViewAdapter: Constructor with Select feature: " + hasSelect);
        this.hasSelect = hasSelect;
        selectedChaptersPositionHashSet = new HashSet<>();
    }

    @NonNull
    @Override
    public ChapterNamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // hasSelect alone picks the row layout; viewType is not consulted.
        if (!hasSelect)
            return new ChapterNamesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chapter_name_row, parent, false), chapterListener);
        else
            return new ChapterNamesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chapter_name_selected_row, parent, false), chapterListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterNamesViewHolder holder, int position) {
        // Serial numbers are position + 1, so the first row shows 1.
        holder.serialNoMaterialTextView.setText(String.valueOf(position + 1));
        holder.chapterNameMaterialTextView.setText(indiBookDetail_data_chapters_dataList.get(position).getCh_name());
        holder.noOfPagesMaterialTextView.setText(indiBookDetail_data_chapters_dataList.get(position).getNo_of_page());
        if (hasSelect) {
            // Recycled rows keep their old check state, so it is reset from the selection set on
            // every bind.
            holder.selectChapterMaterialCheckbox.setChecked(selectedChaptersPositionHashSet.contains(position));
        }
    }

    @Override
    public int getItemCount() {
        if (indiBookDetail_data_chapters_dataList != null)
            return indiBookDetail_data_chapters_dataList.size();
        else
            return 0;
    }

    /**
     * The selection set, counter and checked list are left untouched, so stored positions now
     * refer to the new list.
     */
    public void setIndiBookDetail_data_chapters_dataList(List<IndiBookDetail_Data_Chapters_Data> indiBookDetail_data_chapters_dataList) {
        this.indiBookDetail_data_chapters_dataList = indiBookDetail_data_chapters_dataList;
        notifyDataSetChanged();
    }

    public void setChapterListener(ChapterListener chapterListener) {
        this.chapterListener = chapterListener;
    }

    public interface ChapterListener {
        void onChapterSelection(boolean isChecked);
    }

    public class ChapterNamesViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView serialNoMaterialTextView;
        MaterialTextView chapterNameMaterialTextView;
        MaterialTextView noOfPagesMaterialTextView;
        MaterialCheckBox selectChapterMaterialCheckbox;

        ChapterListener chapterListener;

        public ChapterNamesViewHolder(@NonNull View itemView, ChapterListener chapterListener) {
            super(itemView);
            serialNoMaterialTextView = itemView.findViewById(R.id.serialNoMaterialTextView);
            chapterNameMaterialTextView = itemView.findViewById(R.id.chapterNameMaterialTextView);
            noOfPagesMaterialTextView = itemView.findViewById(R.id.noOfPagesMaterialTextView);
            // The checkbox is looked up only in select mode; without it the field stays null, and
            // onBindViewHolder also checks hasSelect before using it.
            if (hasSelect) {
                selectChapterMaterialCheckbox = itemView.findViewById(R.id.selectChapterMaterialCheckbox);
                // A checkbox toggles itself before its click listener runs, so isChecked here is
                // already the new state.
                selectChapterMaterialCheckbox.setOnClickListener(view -> {

                    Log.i(TAG, "onClick: " + indiBookDetail_data_chapters_dataList.get(getAdapterPosition()).getCh_name() + "\tchecked: " + selectChapterMaterialCheckbox.isChecked());
                    if (selectChapterMaterialCheckbox.isChecked()) {
                        noOfChaptersSelected++;
                        selectedChaptersPositionHashSet.add(getAdapterPosition());
                        // The contains check keeps each chapter id in the list at most once.
                        if (!checked.contains(String.valueOf(indiBookDetail_data_chapters_dataList.get(getAdapterPosition()).getCh_id()))) {
                            checked.add(String.valueOf(indiBookDetail_data_chapters_dataList.get(getAdapterPosition()).getCh_id()));
                        }

                    } else {
                        if (checked.contains(String.valueOf(indiBookDetail_data_chapters_dataList.get(getAdapterPosition()).getCh_id()))) {
                            // remove with a String argument removes by value, not by index.
                            checked.remove(String.valueOf(indiBookDetail_data_chapters_dataList.get(getAdapterPosition()).getCh_id()));
                        }
                        noOfChaptersSelected--;
                        selectedChaptersPositionHashSet.remove(getAdapterPosition());
                    }
                    Log.i(TAG, "ChapterNamesViewHolder: selectedChaptersPositionHashSet.toString(): " + selectedChaptersPositionHashSet.toString());
                    // The listener gets only the new state; callers read the counter, the set or
                    // checked for the full selection.
                    chapterListener.onChapterSelection(selectChapterMaterialCheckbox.isChecked());
                });
            }
            // The click lambda above uses the constructor parameter, so this field assignment does
            // not change what it calls.
            this.chapterListener = chapterListener;
        }
    }
}
