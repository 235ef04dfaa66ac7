/*
 * Binds the user's books to rows showing cover, title, author, category, publisher and purchase
 * dates, and picks row buttons from the book's data. A book with purchased chapters gets a
 * chapters button that opens a dialog; other books get read and audio buttons, and the read
 * button's label is then set from expiry and whether the PDF exists on the device. The adapter
 * keeps the full list and a filtered list; getFilter narrows rows by a case-insensitive title
 * match and swaps the filtered list in. Button taps are passed to an OnButtonClickListener with
 * the row position taken at bind time.
 */
package com.library.ebel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.library.ebel.R;
import com.library.ebel.model.response.BookData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.ImageBitmapString;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows are drawn from itemsModelListFiltered; itemsModelsl is the full list the filter
     * searches. Both start as the same list passed to the constructor.
     */
    private List<BookData> itemsModelListFiltered;
    private List<BookData> itemsModelsl;
    private OnButtonClickListener onButtonClickListener;

    public HomeAdapter(Context context, OnButtonClickListener onButtonClickListener, List<BookData> itemsModels) {
        this.context = context;
        this.onButtonClickListener = onButtonClickListener;
        this.itemsModelListFiltered = itemsModels;
        this.itemsModelsl = itemsModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_books, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        // A value starting with "http" is loaded by Glide as a URL; any other non-null value is
        // decoded by ImageBitmapString as an image stored in the string; a null leaves the image
        // view as it was.
        String ImageUrl = itemsModelListFiltered.get(i).getTitle_image();
        if (ImageUrl != null) {
            if (ImageUrl.startsWith("http")) {
                Glide
                        .with(context)
                        .load(ImageUrl)
                        .error(R.drawable.image_placeholder)
                        .placeholder(R.drawable.image_placeholder)
                        .into(viewHolder.ivProfile);

            } else {
                viewHolder.ivProfile.setImageBitmap(ImageBitmapString.StringToBitMap(ImageUrl));
            }
        }
        // Each text field is set only when its value is non-null, so a null value leaves whatever
        // text the view already shows.
        if (itemsModelListFiltered.get(i).getTitle() != null) {
            viewHolder.tvBookName.setText(itemsModelListFiltered.get(i).getTitle());
        }

        if (itemsModelListFiltered.get(i).getAuthor() != null) {
            viewHolder.tvAuthor.setText(itemsModelListFiltered.get(i).getAuthor());
        }
        if (itemsModelListFiltered.get(i).getCategory() != null) {
            viewHolder.tvCategory.setText(itemsModelListFiltered.get(i).getCategory());
        }
        if (itemsModelListFiltered.get(i).getPublisher() != null) {
            viewHolder.tvPublication.setText(itemsModelListFiltered.get(i).getPublisher());
        }
        if (itemsModelListFiltered.get(i).getFrom_date() != null) {
            // The purchase line is the start date followed directly by the text
            // CommonUtils.getDaysLeft builds from the start and end dates.
            viewHolder.tvPurchaseDate.setText(itemsModelListFiltered.get(i).getFrom_date() + CommonUtils.getDaysLeft(itemsModelListFiltered.get(i).getFrom_date(), itemsModelListFiltered.get(i).getTo_date()));
        }
        // A non-empty chapter list means only chapters were bought: the read button is hidden and
        // the chapters button shown instead, with the help icon kept in place but invisible.
        if (itemsModelListFiltered.get(i).getChapter_details() != null && itemsModelListFiltered.get(i).getChapter_details().size() > 0) {
            viewHolder.btReadBook.setText(context.getString(R.string.buy_more));
            viewHolder.btViewChapters.setText(context.getString(R.string.view_chapters));
            viewHolder.btViewChapters.setVisibility(View.VISIBLE);
            viewHolder.ivHelp.setVisibility(View.INVISIBLE);
            viewHolder.btReadBook.setVisibility(View.GONE);
        } else {
            //normal or chapter not purchased
            viewHolder.audio_book_.setEnabled(true);

            viewHolder.btReadBook.setText(context.getString(R.string.read_book));
            viewHolder.audio_book_.setVisibility(View.VISIBLE);
            viewHolder.audio_book_.setText(context.getString(R.string.play_audio));
            viewHolder.btReadBook.setVisibility(View.VISIBLE);
            viewHolder.btViewChapters.setVisibility(View.GONE);
            viewHolder.ivHelp.setVisibility(View.VISIBLE);
        }
        // The is_audio value then overrides the audio button's visibility: 1 shows it, 0 hides it,
        // and any other value keeps what the branch above set.
        if (itemsModelListFiltered.get(i).getIs_audio() == 1) {
            viewHolder.audio_book_.setVisibility(View.VISIBLE);
            viewHolder.audio_book_.setText(context.getString(R.string.play_audio));
        }
        if (itemsModelListFiltered.get(i).getIs_audio() == 0) {
            viewHolder.audio_book_.setVisibility(View.GONE);
        }
        // An expired book's read button says book_expired and its local PDF is removed through
        // CommonUtils.deleteExpiredDoc; the click handler below relies on that label.
        boolean isExpired = CommonUtils.isBookExpired(context, false, itemsModelListFiltered.get(i).getFrom_date(), itemsModelListFiltered.get(i).getTo_date());
        if (isExpired) {
            viewHolder.btReadBook.setText(context.getString(R.string.book_expired));
            CommonUtils.deleteExpiredDoc(context, itemsModelListFiltered.get(i).getPdf());
        } else {
            //Checking for existence of pdf
            if (itemsModelListFiltered.get(i).getPdf() != null && itemsModelListFiltered.get(i).getPdf().length() > 0) {
                // A non-null Uri means the PDF is already on the device, so the button reads
                // read_book; otherwise it offers download. An empty or null PDF name leaves the
                // label from the branch above.
                Uri pdfDocument = CommonUtils.getDocumentUri(itemsModelListFiltered.get(i).getPdf(), context);
                if (pdfDocument != null) {
                    viewHolder.audio_book_.setEnabled(true);
                    viewHolder.btReadBook.setText(context.getString(R.string.read_book));
                } else {
                    viewHolder.btReadBook.setText(context.getString(R.string.download));
                }
            }
        }
        //Handling click events
        viewHolder.audio_book_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onAudioBookClicked(i, itemsModelListFiltered.get(i).getBook_id());
            }
        });
        // The button's shown text decides the action: the book_expired label leads to a purchase,
        // any other label to reading or downloading.
        viewHolder.btReadBook.setOnClickListener(view -> {
            if (viewHolder.btReadBook.getText().toString().equals(context.getString(R.string.book_expired))) {
                if(!itemsModelListFiltered.isEmpty()){
                    // getBook_id returns a String here, so it must hold a whole number or
                    // Integer.parseInt throws NumberFormatException.
                    onButtonClickListener.onBuyClick(i,Integer.parseInt(itemsModelListFiltered.get(i).getBook_id()));
                }
            } else {
                onButtonClickListener.onReadBookClickListener(i);
            }
        });

        viewHolder.btViewChapters.setOnClickListener(view -> {
            // The dialog receives the book's chapter list and the whole book record.
            CustomDialogClass chaptersDialog = new CustomDialogClass(context, itemsModelListFiltered.get(i).getChapter_details(), itemsModelListFiltered.get(i));
            chaptersDialog.show();
        });
        viewHolder.ivHelp.setOnClickListener(view -> {
            onButtonClickListener.onInfoClickListener(i);
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (null != itemsModelListFiltered ? itemsModelListFiltered.size() : 0);
    }


    /** The books the rows show: the last filter's result, or the full list. */
    public List<BookData> getItemsModelListFiltered() {
        return itemsModelListFiltered;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; its search runs off the UI thread in
        // performFiltering and its result is applied in publishResults.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty query restores the full list.
                if (constraint == null || constraint.length() == 0) {
                    results.count = itemsModelsl.size();
                    results.values = itemsModelsl;
                } else {
                    List<BookData> resultsModel = new ArrayList<>();
                    // Both query and title are lower-cased, so "java" matches "Learning JAVA";
                    // each title must be non-null.
                    String search = constraint.toString().toLowerCase();
                    for (BookData itemsModel : itemsModelsl) {
                        if (itemsModel.getTitle().toLowerCase().contains(search))
                            resultsModel.add(itemsModel);
                        results.count = resultsModel.size();
                        results.values = resultsModel;
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // This swaps the list the rows read from and redraws all rows; itemsModelsl is
                // left unchanged for later searches.
                itemsModelListFiltered = (List<BookData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Callbacks for the row buttons; onBuyClick is used only when the book is shown as expired.
     */
    public interface OnButtonClickListener {
        void onAudioBookClicked(int position, String bookId);

        void onInfoClickListener(int position);
        void onBuyClick(int position, int bookId);
        void onReadBookClickListener(int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivProfile;
        private Button audio_book_;
        private Button btViewChapters, btReadBook;
        private TextView tvPurchaseDate, tvPublication, tvCategory, tvBookName, tvAuthor;
        private ImageView ivHelp;

        ViewHolder(View view) {
            super(view);
            audio_book_ = view.findViewById(R.id.audio_book);
            btReadBook = view.findViewById(R.id.btReadBook);
            ivProfile = view.findViewById(R.id.ivProfile);
            tvBookName = view.findViewById(R.id.tvBookName);
            tvAuthor = view.findViewById(R.id.tvAuthor);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvPublication = view.findViewById(R.id.tvPublication);
            tvPurchaseDate = view.findViewById(R.id.tvPurchaseDate);
            btViewChapters = view.findViewById(R.id.btViewChapters);
            ivHelp = view.findViewById(R.id.ivHelp);
        }


    }
}
