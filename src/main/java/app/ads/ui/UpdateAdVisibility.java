package app.ads.ui;

import android.view.View;

import app.purchase.AnimatorHost;

import checks.NullChecks;

import com.beautifulessentials.bebasewithads.BEBaseApplicationWithAds;
import com.beautifulessentials.qrscan.QrMainActivity;

import continuations.SuspendTask;

import coroutines.Resumable;

import functions.TwoArgFunction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jobs.JobScope;

import results.ResultChecks;

import screens.FullScreenFragment;

import services.AppServices;

import suspension.SuspendState;

import units.Unit;

/**
 * Coroutine body that shows or hides the ad container. create copies the activity and flag so each
 * run gets a fresh instance.
 */
public final class UpdateAdVisibility extends SuspendTask implements TwoArgFunction {

    public final QrMainActivity activity;

    public final boolean showAds;

    public UpdateAdVisibility(QrMainActivity qrMainActivity, boolean z2, Resumable continuation) {
        super(2, continuation);
        this.activity = qrMainActivity;
        this.showAds = z2;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new UpdateAdVisibility(this.activity, this.showAds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateAdVisibility) create((Resumable) obj2, (JobScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Never suspends; the result is always returned directly.
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        View view = this.activity.adContainer;
        if (view == null) {
            NullChecks.throwUninitialized("adContainer");
            throw null;
        }
        boolean z2 = this.showAds;
        // Starts as GONE (8), so the ads stay hidden unless every check below passes.
        int i = 8;
        if (z2) {
            int i3 = BEBaseApplicationWithAds.counter;
            if (AppServices.getInstance().isAdsEnabled()) {
                List fragments = this.activity.getSupportFragmentManager().c.getFragments();
                Iterable iterable = (Iterable) fragments;
                // An empty fragment list skips the loop and falls through to showing the ads.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // ads stay hidden while a full-screen or purchase screen is shown
                        if ((next instanceof FullScreenFragment) || (next instanceof AnimatorHost)) {
                            view.setVisibility(8);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // VISIBLE only when showAds is set, ads are enabled and no blocking fragment is on
                // screen.
                i = 0;
            }
        }
        view.setVisibility(i);
        return Unit.INSTANCE;
    }
}
