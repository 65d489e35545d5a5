/*
 * Loads a rewarded ad for the screen held in screen and shows it over that screen's activity.
 * Earning the reward logs its amount and type, then sets the activity's AdsViewModel.showAdEvent
 * to true. If the screen has already been collected, nothing is loaded.
 */
package ads;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beautifulessentials.qrscan.QrMainActivity;
import com.beautifulessentials.qrscan.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * A callback of the rewarded skip screen, holding its screen weakly. Kind 2: the QR screen's
 * choice to watch a rewarded video for removing the watermark; the reward sets
 * AdsViewModel.showAdEvent.
 */
public final class RewardCallback implements Function0 {
    public final WeakReference screen;
    public final int kind;

    public RewardCallback(WeakReference screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The weak reference keeps a closed screen from being held alive by this callback; a null
        // means it is gone, so the call ends without loading.
        Fragment fragment = (Fragment) screen.get();
        if (fragment == null) {
            return Unit.INSTANCE;
        }
        FragmentActivity activity = fragment.requireActivity();
        // Only onAdLoaded is overridden, so a failed load shows nothing and reports nothing.
        RewardedAd.load(activity, activity.getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The activity captured at load time is cast to QrMainActivity when the reward
                // arrives, so the screen must be hosted by that activity.
                ad.show(activity, reward -> {
                    Log.i("RewardCallback", "reward earned: " + reward.getAmount() + " " + reward.getType());
                    ((QrMainActivity) activity).getAdsViewModel().showAdEvent.setValue(true);
                });
            }
        });
        return Unit.INSTANCE;
    }
}
