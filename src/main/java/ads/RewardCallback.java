package ads;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * A callback of the rewarded skip screen, holding its screen weakly. Kind 2: the QR screen's
 * choice to watch a rewarded video for removing the watermark. No rewarded-ad service is bundled,
 * so no video plays and no reward (AdsViewModel.showAdEvent) comes.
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
        Log.i("RewardCallback", "no rewarded video to show for " + screen.get());
        return Unit.INSTANCE;
    }
}
