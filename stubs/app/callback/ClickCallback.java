// Stand-in for the data-binding generated click callback: hands the click on with its id.
package app.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final ClickListener listener;
    public final int id;

    public ClickCallback(ClickListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(id);
    }
}
