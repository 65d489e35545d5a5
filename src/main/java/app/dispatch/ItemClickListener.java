package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Record;
import app.result.CreateTabFragment;
import app.result.DetailFragment;
import app.result.HistoryFragment;
import app.result.HistoryViewHolder;
import app.result.ResultFragment;
import app.result.TypeViewHolder;
import app.share.ShareOptionViewHolder;

import navigation.Navigator;

/**
 * A click on a list row: kind 13 a type chooser row, handed on with the row's position; otherwise a saved
 * code's row opens the detail screen for it: kind 16 a created code (TypeViewHolder), kind 18 a history
 * entry (HistoryViewHolder).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so a row that has moved since binding still opens
        // its own record.
        int position = holder.getBindingAdapterPosition();
        // A row being removed has no position any more.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Type chooser rows pass on only the position.
        if (kind == 13) {
            ((ShareOptionViewHolder) holder).clickListener.invoke(position);
            return;
        }
        ResultFragment host;
        Record record;
        // Any kind other than 16 is treated as a history row; the holder must match its kind, or
        // the cast throws.
        if (kind == 16) {
            host = ((TypeViewHolder) holder).adapter.host;
            record = (Record) ((CreateTabFragment) host).createdItems.get(position);
        } else {
            host = ((HistoryViewHolder) holder).adapter.host;
            record = (Record) ((HistoryFragment) host).historyItems.get(position);
        }
        // The record's titles and values, paired by index, go to the detail screen.
        Navigator.show(host.getParentFragmentManager(), DetailFragment.newInstance(record.fields, record.values), true);
    }
}
