/*
 * Holds the title and value views of one detail-field row and adds a long-press listener that
 * copies the value. ResultAdapter fills these views in mode 1.
 */
package app.result;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.qrscan.R;

public final class FieldViewHolder extends RecyclerView.ViewHolder {
    public final ResultAdapter adapter;
    public final TextView titleView;
    public final TextView valueView;

    public FieldViewHolder(ResultAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        titleView = view.findViewById(R.id.d_tl);
        valueView = view.findViewById(R.id.d_ms);

        view.setOnLongClickListener(new CopyOnLongClickListener(this));
    }
}
