/*
 * Handles the end of a purchase. The dialog flag is cleared either way. A completed purchase then
 * launches SetPurchaseDoneCoroutine in the view model's scope on the main dispatcher, and any
 * other outcome is only logged.
 */
package callbacks;

import androidx.lifecycle.ViewModelKt;

import app.purchase.BenefitsViewModel;
import app.purchase.SetPurchaseDoneCoroutine;

import kotlinx.coroutines.Dispatchers;
import base.LogTree;
import tasks.TaskLauncher;

/* Takes the billing proxy's answer to a purchase the benefits screen started. */
public final class PurchaseResultHandler {
    public final BenefitsViewModel viewModel;

    public PurchaseResultHandler(BenefitsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onPurchaseResult(boolean purchased) {
        viewModel.dialogVisible.setValue(Boolean.FALSE);
        if (purchased) {
            // The view model's scope cancels this task if the model is cleared.
            TaskLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), new SetPurchaseDoneCoroutine(viewModel, null), 2);
        } else {
            LogTree.debug(new Object[]{"purchase not completed"});
        }
    }
}
