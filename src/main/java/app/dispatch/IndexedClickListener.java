package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareOptionViewHolder;

/**
 * A click on a list row; kind 13: a type chooser row, handed on with the row's position.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public IndexedClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ShareOptionViewHolder viewHolder = (ShareOptionViewHolder) holder;
        int position = viewHolder.getBindingAdapterPosition();
        // A row being removed has no position any more.
        if (position != RecyclerView.NO_POSITION) {
            viewHolder.clickListener.invoke(position);
        }
    }
}
