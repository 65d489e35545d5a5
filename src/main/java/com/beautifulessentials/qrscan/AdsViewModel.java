package com.beautifulessentials.qrscan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main window's ad events. showAdEvent turns true when a rewarded ad has been watched; the QR
 * screen then drops its watermark.
 */
public final class AdsViewModel extends ViewModel {
    /**
     * It starts as FALSE, so getValue never returns null before the first rewarded ad.
     */
    public final MutableLiveData<Boolean> showAdEvent = new MutableLiveData<>(Boolean.FALSE);
}
