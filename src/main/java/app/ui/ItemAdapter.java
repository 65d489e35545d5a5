package app.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** A list of Items shown by a fragment, whose context DialogActionListener kind 1 uses. */
public abstract class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Set once at construction. Handlers reach the fragment's context through it.
     */
    public final Fragment fragment;

    protected ItemAdapter(Fragment fragment) {
        this.fragment = fragment;
    }
}
