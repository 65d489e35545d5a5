package com.beautifulessentials.bebase.moreapps;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The more-apps screen: the maker's other apps, and the restore-purchase section. */
public class MoreAppsFragment extends Fragment {
    public final List<App> apps = new ArrayList<>();
    public boolean restoreAvailable;
    public final MoreAppsViewModel model = new MoreAppsViewModel();
}
