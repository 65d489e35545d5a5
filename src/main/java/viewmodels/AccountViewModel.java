package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The user's account, shared by the activity's screens: whether Google sign-in succeeded. */
public final class AccountViewModel extends ViewModel {
    /**
     * Starts at FALSE so the first observer sees signed out rather than null.
     */
    public final MutableLiveData<Boolean> signedIn = new MutableLiveData<>(Boolean.FALSE);
}
