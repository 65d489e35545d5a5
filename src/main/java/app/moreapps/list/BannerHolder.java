/*
 * Holds the banner row view; it has no binding or click handling of its own.
 */
package app.moreapps.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerHolder extends RecyclerView.ViewHolder {
    public BannerHolder(View itemView) {
        super(itemView);
    }
}
