/*
 * RecyclerView adapter that shows a fixed list of share types as rows. Each row is built from the
 * view_share_option layout into a ViewTriple of icon, root and label. Binding fills the icon and
 * label from the ShareOption at that position and styles the row by its position. A tap on a row
 * leads to the IndexedAction passed in by the fragment.
 */
package app.share;

import actions.AdapterAction;

import binding.IndexedAction;
import binding.ViewTriple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.Views;
import com.beautifulessentials.qrscan.R;

public final class ShareOptionAdapter extends RecyclerView.Adapter {
    public final IndexedAction onClick;

    public ShareOptionAdapter(IndexedAction onClick) {
        this.onClick = onClick;
    }

    /**
     * The row order is fixed here: URL, location, email, text. Positions passed to
     * onBindViewHolder index into this list.
     */
    public final List items = kotlin.collections.CollectionsKt.listOf(new ShareOption[]{UrlOption.URL, LocationOption.LOCATION, EmailOption.EMAIL, TextOption.TEXT});

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated without attaching it, because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_share_option, viewGroup, false);
        // missingId always holds the id being checked at each step, so the exception names the
        // first required view that was not found. The checks run in order: arrow, then icon, then
        // label. The arrow is only checked for presence and is not kept.
        int missingId = R.id.share_option_arrow;
        if ((ImageView) Views.findChildView(inflate, R.id.share_option_arrow) != null) {
            missingId = R.id.share_option_icon;
            ImageView imageView = (ImageView) Views.findChildView(inflate, R.id.share_option_icon);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                TextView textView = (TextView) Views.findChildView(inflate, R.id.share_option_label);
                if (textView != null) {
                    // Only reached when all three views exist. The inflated root is cast to
                    // ConstraintLayout, so the layout's root must be one.
                    return new ShareOptionViewHolder(new ViewTriple(imageView, constraintLayout, textView, 25), new AdapterAction(this, 2));
                }
                missingId = R.id.share_option_label;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareOptionViewHolder shareOptionViewHolder = (ShareOptionViewHolder) viewHolder;
        ShareOption shareOption = (ShareOption) this.items.get(position);
        ViewTriple binding = shareOptionViewHolder.binding;
        ((ImageView) binding.first).setImageResource(shareOption.iconRes);
        ((TextView) binding.third).setText(shareOption.labelRes);
        View constraintLayout = (ConstraintLayout) binding.second;
        // The style depends on the position, so rows can look different by where they sit in the
        // list.
        Views.applyItemStyle(constraintLayout, position, constraintLayout.getContext());
    }
}
