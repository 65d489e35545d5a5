/*
 * Row holder that keeps the ViewTriple binding and an AdapterAction. The row's root, the triple's
 * second view, becomes the item view.
 */
package app.share;

import actions.AdapterAction;

import binding.ViewTriple;

import app.dispatch.ItemClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ShareOptionViewHolder extends RecyclerView.ViewHolder {
    public final ViewTriple binding;
    public final AdapterAction clickListener;

    public ShareOptionViewHolder(ViewTriple binding, AdapterAction clickListener) {
        super((ConstraintLayout) binding.second);
        this.binding = binding;
        this.clickListener = clickListener;
        ((ConstraintLayout) binding.second).setOnClickListener(new ItemClickListener(this, 13));
    }
}
