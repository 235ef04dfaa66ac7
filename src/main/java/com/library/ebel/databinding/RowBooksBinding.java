/*
 * Holds typed references to the eleven views of the row_books layout, such as the book name,
 * author and purchase date TextViews and three Buttons. inflate builds the tree from
 * R.layout.row_books and hands the root to bind. bind finds each child by id in declaration order
 * and throws on the first one that is absent. After that the references stay fixed for the life of
 * the instance.
 */
package com.library.ebel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ebel.R;

public final class RowBooksBinding implements ViewBinding {
    /**
     * The root, typed as CardView because bind casts to that; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button audioBook;

    @NonNull
    public final Button btReadBook;

    @NonNull
    public final Button btViewChapters;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView print;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvPublication;

    @NonNull
    public final TextView tvPurchaseDate;

    /**
     * Private, so instances come only from bind once all eleven views are found.
     */
    private RowBooksBinding(@NonNull CardView rootView, @NonNull Button audioBook,
            @NonNull Button btReadBook, @NonNull Button btViewChapters, @NonNull ImageView ivHelp,
            @NonNull ImageView ivProfile, @NonNull ImageView print, @NonNull TextView tvAuthor,
            @NonNull TextView tvBookName, @NonNull TextView tvCategory,
            @NonNull TextView tvPublication, @NonNull TextView tvPurchaseDate) {
        this.rootView = rootView;
        this.audioBook = audioBook;
        this.btReadBook = btReadBook;
        this.btViewChapters = btViewChapters;
        this.ivHelp = ivHelp;
        this.ivProfile = ivProfile;
        this.print = print;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvCategory = tvCategory;
        this.tvPublication = tvPublication;
        this.tvPurchaseDate = tvPurchaseDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller receives a detached root to add itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the return value for bind;
        // the parent only gives it layout params.
        View root = inflater.inflate(R.layout.row_books, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id, or ClassCastException if the root
     * is not a CardView or a child has another type.
     */
    @NonNull
    public static RowBooksBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view for the
        // message after the block.
        missingId: {
            id = R.id.audio_book;
            // findChildViewById returns null when no view below rootView has this id.
            Button audioBook = ViewBindings.findChildViewById(rootView, id);
            if (audioBook == null) {
                break missingId;
            }

            id = R.id.btReadBook;
            Button btReadBook = ViewBindings.findChildViewById(rootView, id);
            if (btReadBook == null) {
                break missingId;
            }

            id = R.id.btViewChapters;
            Button btViewChapters = ViewBindings.findChildViewById(rootView, id);
            if (btViewChapters == null) {
                break missingId;
            }

            id = R.id.ivHelp;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.print;
            ImageView print = ViewBindings.findChildViewById(rootView, id);
            if (print == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvBookName;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvPublication;
            TextView tvPublication = ViewBindings.findChildViewById(rootView, id);
            if (tvPublication == null) {
                break missingId;
            }

            id = R.id.tvPurchaseDate;
            TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded.
            return new RowBooksBinding((CardView) rootView, audioBook, btReadBook, btViewChapters,
                    ivHelp, ivProfile, print, tvAuthor, tvBookName, tvCategory, tvPublication,
                    tvPurchaseDate);
        }
        // Example: with btViewChapters absent, the first two lookups succeed and the third breaks
        // with id set to R.id.btViewChapters; its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
