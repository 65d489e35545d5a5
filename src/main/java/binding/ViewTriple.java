package binding;

import android.view.View;

/**
 * The three views of a list row, as its adapter reads them.
 */
public final class ViewTriple {
    public final View first;
    public final View second;
    public final View third;

    // kind tells which row layout the views come from.
    public ViewTriple(View first, View second, View third, int kind) {
        // Only the three views are kept, and kind is not stored.
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
