/*
 * Holds the label, icon and action views of one created-code row, which ResultAdapter fills in
 * mode 0.
 */
package app.result;

import app.dispatch.ItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.qrscan.R;

public final class TypeViewHolder extends RecyclerView.ViewHolder {
    public final ResultAdapter adapter;
    public final TextView labelView;
    public final ImageView iconView;
    public final View actionView;

    public TypeViewHolder(ResultAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        labelView = view.findViewById(R.id.type_substance);
        iconView = view.findViewById(R.id.type_drawable);
        actionView = view.findViewById(R.id.type_action);

        // Only the action view gets a click listener, not the whole row. ItemClickListener
        // receives this holder with the code 16.
        actionView.setOnClickListener(new ItemClickListener(this, 16));
    }
}
