package app.dispatch;

import android.view.View;

/* A click listener that a layout binds to a button; it hands each click to the listener it wraps. */
public final class ClickBinding implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ClickBinding(View.OnClickListener listener, int kind) {
        // kind names the binding's slot in the layout; every kind forwards the click the same way.
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
