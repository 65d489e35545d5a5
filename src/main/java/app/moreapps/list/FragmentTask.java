package app.moreapps.list;

import android.view.View;

import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;

/** An action of the more-apps screen (kind 1 manages the subscription), run by its click listener. */
public final class FragmentTask implements View.OnClickListener {
    public final MoreAppsFragment fragment;
    public final int kind;

    public FragmentTask(MoreAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind manages the subscription; the clicked view is not used.
        fragment.manageSubscription();
    }
}
