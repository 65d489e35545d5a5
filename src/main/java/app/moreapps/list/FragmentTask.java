package app.moreapps.list;

import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;

/** An action of the more-apps screen (kind 1 manages the subscription), run by its click listener. */
public final class FragmentTask {
    public final MoreAppsFragment fragment;
    public final int kind;

    public FragmentTask(MoreAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
