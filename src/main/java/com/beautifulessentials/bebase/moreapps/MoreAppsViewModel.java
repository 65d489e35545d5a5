package com.beautifulessentials.bebase.moreapps;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the more-apps screen: whether the user can manage a subscription. */
public final class MoreAppsViewModel extends ViewModel {
    /**
     * It has no initial value, so it stays null until the fragment's onCreate sets it from the
     * stored expiry.
     */
    public final MutableLiveData<Boolean> canManage = new MutableLiveData<>();
}
