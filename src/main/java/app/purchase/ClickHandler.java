/*
 * Handles the two benefits-screen buttons for a BenefitsViewModel, choosing the behaviour by mode.
 * Mode 0 prepares a purchase through the billing proxy; any other value runs the skip logic.
 */
package app.purchase;

import analytics.Analytics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import billing.BillingProxy;
import callbacks.PurchaseResultHandler;
import kotlin.jvm.internal.Intrinsics;
import base.LogTree;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import tasks.TaskLauncher;

public final class ClickHandler implements View.OnClickListener {

    public final BenefitsViewModel owner;
    public final int mode;

    public ClickHandler(BenefitsViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BenefitsViewModel self = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(self, "this$0");
                BillingProxy billingProxy = BillingProxy.instance;
                // Without a billing proxy, the tap is only logged at debug level; no analytics
                // event or dialog follows.
                if (billingProxy == null) {
                    LogTree.debug(new Object[0]);
                    return;
                }
                Analytics.logEvent("BENEFITS_PURCHASE_CLICK", null);
                // The result handler, which receives this view model, is installed before the
                // dialog is shown.
                billingProxy.purchaseCallback = new PurchaseResultHandler(self);
                self.dialogVisible.setValue(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(self, "this$0");
                Boolean bool = Boolean.TRUE;
                // areEqual treats a null value as unequal, so only a stored TRUE takes the
                // skipDone path. FALSE or null logs the skip click and calls skip(), which sets
                // purchaseDone instead.
                if (Intrinsics.areEqual(self.purchaseAvailable.getValue(), bool)) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(self);
                    // Launched on the main dispatcher because skipDone is set with setValue, which must
                    // run on the main thread.
                    TaskLauncher.launch(scope, Dispatchers.getMain(), new SetSkipDoneCoroutine(self, null), 2);
                    return;
                }
                Analytics.logEvent("BENEFITS_SKIP_CLICK", null);
                self.skip();
                return;
        }
    }
}
