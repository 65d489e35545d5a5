package actions;

import app.share.ShareOptionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row click of a list, given the row's position; kind 2: a type chooser row, handed to the
 * adapter's callback with the option at that position.
 */
public final class AdapterAction implements Function1 {
    public final Object adapter;
    public final int kind;

    public AdapterAction(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        // Every kind is handled as a type chooser row: adapter must be a ShareOptionAdapter, or
        // the cast throws.
        ShareOptionAdapter shareOptionAdapter = (ShareOptionAdapter) adapter;
        // The position arrives boxed as an Integer and must be a valid index of items, or get
        // throws.
        shareOptionAdapter.onClick.invoke(shareOptionAdapter.items.get((Integer) position));
        return Unit.INSTANCE;
    }
}
