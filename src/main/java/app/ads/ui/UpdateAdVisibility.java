/*
 * Runs as a coroutine block that shows or hides the activity's ad container. The container becomes
 * visible only when showAds is true, ads are enabled in AppServices, and no fragment in the
 * support fragment manager is a FullScreenFragment or an AnimatorHost; in every other case it is
 * set to GONE. The block never suspends, so it finishes on its first call to invokeSuspend. create
 * copies the activity and the flag into a new instance for a given continuation, and invoke builds
 * that instance and runs it.
 */
package app.ads.ui;

import android.view.View;

import app.purchase.AnimatorHost;

import kotlin.jvm.internal.Intrinsics;

import com.beautifulessentials.bebasewithads.BEBaseApplicationWithAds;
import com.beautifulessentials.qrscan.QrMainActivity;

import coroutines.SuspendBlock;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import screens.FullScreenFragment;

import services.AppServices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class UpdateAdVisibility extends SuspendBlock implements Function2<Object, Object, Object> {

    public final QrMainActivity activity;

    public final boolean showAds;

    public UpdateAdVisibility(QrMainActivity qrMainActivity, boolean showAds, Continuation continuation) {
        // The 2 passed to the superclass is the arity, matching the two-argument invoke.
        super(2, continuation);
        this.activity = qrMainActivity;
        this.showAds = showAds;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UpdateAdVisibility(this.activity, this.showAds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so separate runs share no state apart
        // from the activity.
        return ((UpdateAdVisibility) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        View view = this.activity.adContainer;
        if (view == null) {
            // An adContainer that was never assigned makes the block throw instead of changing
            // visibility.
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
            throw null;
        }
        // Starts as GONE, so the ads stay hidden unless every check below passes.
        int visibility = View.GONE;
        if (this.showAds) {
            int i3 = BEBaseApplicationWithAds.counter;
            if (AppServices.getInstance().isAdsEnabled()) {
                List fragments = this.activity.getSupportFragmentManager().getFragments();
                Iterable iterable = (Iterable) fragments;
                // An empty fragment list skips the scan and falls through to VISIBLE. For example,
                // with showAds true, ads enabled and only a scanner fragment attached, the
                // container ends up VISIBLE; adding an AnimatorHost makes it GONE at once.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // ads stay hidden while a full-screen or purchase screen is shown
                        if ((next instanceof FullScreenFragment) || (next instanceof AnimatorHost)) {
                            view.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        }
                    }
                }
                visibility = View.VISIBLE;
            }
        }
        view.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
