/*
 * Holds one app row view and its adapter. A tap anywhere on the row goes to the shared click
 * dispatcher, which receives this holder and kind 9.
 */
package app.moreapps.list;

import dispatch.DispatchClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppRowHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final MoreAppsAdapter adapter;

    public AppRowHolder(MoreAppsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rowView = itemView;
        rowView.setOnClickListener(new DispatchClickListener(this, 9));
    }
}
