package app.purchase;

import billing.BillingProxy;
import billing.ProductOffer;
import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import internal.RuntimeChecks;
import results.ResultChecks;
import runtime.UnitValue;
import suspension.SuspendState;
import tasks.TaskScope;

public final class ApplyProductDetailsCoroutine extends SuspendBlock implements BinaryFunction {

    public final BenefitsViewModel viewModel;

    public ApplyProductDetailsCoroutine(BenefitsViewModel viewModel, Completion completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        UnitValue unit;
        ResultChecks.throwOnFailure(result);
        // Both the proxy and its cached details must exist by now; either being null fails here
        // instead of in applyProductDetails.
        BillingProxy billingProxy = BillingProxy.instance;
        RuntimeChecks.checkNotNull(billingProxy);
        ProductOffer productDetails = billingProxy.getProductDetails();
        RuntimeChecks.checkNotNull(productDetails);
        // Fills title, subtitle and pricesReady from the details.
        this.viewModel.applyProductDetails(productDetails);
        unit = UnitValue.INSTANCE;
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object scope) {
        return new ApplyProductDetailsCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        ApplyProductDetailsCoroutine coroutine = (ApplyProductDetailsCoroutine) create((Completion) completion, taskScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
