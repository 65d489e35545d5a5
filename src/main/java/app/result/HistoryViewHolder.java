/*
 * Holds the container, value text, timestamp and type icon of one history row. ResultAdapter fills
 * them for every mode other than 0 and 1.
 */
package app.result;

import app.dispatch.ItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.qrscan.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ResultAdapter adapter;
    public final ConstraintLayout container;
    public final TextView valueView;
    public final TextView timeView;
    public final ImageView iconView;

    public HistoryViewHolder(ResultAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        container = view.findViewById(R.id.history_container);
        valueView = view.findViewById(R.id.history_substance);
        timeView = view.findViewById(R.id.history_timestamp);
        iconView = view.findViewById(R.id.type_drawable);

        // The whole row is clickable, and ItemClickListener receives this holder with the code 18,
        // unlike the 16 used for created-code rows.
        view.setOnClickListener(new ItemClickListener(this, 18));
    }
}
