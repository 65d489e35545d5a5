/*
 * Extends the animated benefits screen so it can offer a rewarded path in place of a plain skip.
 * The factory stores that choice in the fragment arguments. onCreate reads the choice back and,
 * when it is set, marks the fragment rewarded and puts a purchase flag and a message into the view
 * model. observeViewModel connects three view-model events to handlers numbered 0 to 2. onDestroy
 * runs a one-shot callback.
 */
package app.ads.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import app.purchase.AnimatorHost;
import app.purchase.BenefitsViewModel;
import app.purchase.ForwardingObserver;

import com.beautifulessentials.qrscan.R;

import kotlin.jvm.functions.Function0;

import text.TextResource;

public final class RewardedSkipFragment extends AnimatorHost {
    public Function0 onDestroyCallback;
    public Function0 skipCallback;
    public boolean rewarded;

    /**
     * Only the boolean goes into the arguments bundle; skipCallback is set directly on the
     * instance.
     */
    public static RewardedSkipFragment newInstance(boolean rewardedInsteadOfSkip, Function0 skipCallback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("rewardedInsteadOfSkip", rewardedInsteadOfSkip);
        RewardedSkipFragment fragment = new RewardedSkipFragment();
        fragment.setArguments(bundle);
        fragment.skipCallback = skipCallback;
        return fragment;
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        int i2 = 0;
        // Each observer is bound to the view lifecycle owner, so it is detached when the view is
        // destroyed; the integer passed to RewardedSkipHandler chooses which of the three events
        // it handles.
        viewModel().skipDone.observe(getViewLifecycleOwner(), new ForwardingObserver(1, new RewardedSkipHandler(this, i2)));
        viewModel().loadingDone.observe(getViewLifecycleOwner(), new ForwardingObserver(1, new RewardedSkipHandler(this, 1)));
        viewModel().dismissRequested.observe(getViewLifecycleOwner(), new ForwardingObserver(1, new RewardedSkipHandler(this, 2)));
    }

    @Override
    public final boolean isSkipEnabled() {
        // Skip is allowed when it is not restricted, and also when it is restricted but this
        // fragment is in rewarded mode.
        return !skipRestricted || this.rewarded;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Missing arguments or a false flag leave rewarded false and the view model unchanged.
        if (arguments != null && arguments.getBoolean("rewardedInsteadOfSkip")) {
            this.rewarded = true;
            BenefitsViewModel benefitsViewModelB = viewModel();
            benefitsViewModelB.purchaseAvailable.setValue(Boolean.TRUE);
            benefitsViewModelB.benefitsMessage.setValue(new TextResource(R.string.rewarded__message));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Function0 callback = this.onDestroyCallback;
        if (callback != null) {
            callback.invoke();
        }
        // The field is cleared after use, so a callback runs at most once for each assignment.
        this.onDestroyCallback = null;
    }
}
