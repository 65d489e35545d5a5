// Stands in for the fragment library's saved manager state.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Unlike the library's saved state, not Parcelable here.
 */
public final class SavedFragmentManager {
    public ArrayList<String> active;
    public ArrayList<String> added;
    public SavedBackStackRecord[] backStack;
    public int backStackIndex;
    public String primaryNavActiveWho;
    public ArrayList<String> backStackStateKeys;
    public ArrayList<SavedBackStack> backStackStates;
    public ArrayList<SavedLaunchedFragment> launchedFragments;
}
