/*
 * Holds one app card view and its adapter. A tap anywhere on the card goes to the shared click
 * dispatcher, which receives this holder and kind 8.
 */
package app.moreapps.list;

import dispatch.DispatchClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppCardHolder extends RecyclerView.ViewHolder {
    public final View cardView;
    public final MoreAppsAdapter adapter;

    public AppCardHolder(MoreAppsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cardView = itemView;
        cardView.setOnClickListener(new DispatchClickListener(this, 8));
    }
}
