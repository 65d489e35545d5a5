/*
 * Checks BillingProxy.instance for product details for a BenefitsViewModel. When details are
 * present, it launches ApplyProductDetailsCoroutine in the view model's scope on the main
 * dispatcher. When they are absent, it only logs. It never suspends, so invokeSuspend finishes in
 * a single pass. invoke builds a fresh instance through create and runs it with Unit.
 */
package app.purchase;

import androidx.lifecycle.ViewModelKt;

import billing.BillingProxy;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import base.LogTree;
import kotlin.ResultKt;
import tasks.TaskLauncher;

/* Asks the billing proxy for product details again; details found are applied on the main thread. */
public final class FetchProductDetailsCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final BenefitsViewModel viewModel;

    public FetchProductDetailsCoroutine(BenefitsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any billing work is done.
        ResultKt.throwOnFailure(result);
        BillingProxy billingProxy = BillingProxy.instance;
        // A missing proxy and missing details both take the logging branch.
        if (billingProxy != null && billingProxy.getProductDetails() != null) {
            // The details are applied by a launched coroutine rather than here, so that step runs
            // on the main thread whatever dispatcher this one ran on.
            TaskLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), new ApplyProductDetailsCoroutine(viewModel, null), 2);
        } else {
            // The texts stay empty and pricesReady false.
            LogTree.debug(new Object[]{"no product details"});
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // Each run gets a new instance sharing only the view model, so no state carries over from
        // one run to the next.
        return new FetchProductDetailsCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchProductDetailsCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
