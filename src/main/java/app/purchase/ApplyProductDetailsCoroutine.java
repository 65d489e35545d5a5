/*
 * Re-reads the product details cached by the BillingProxy singleton and passes them to
 * BenefitsViewModel.applyProductDetails, which fills the title, subtitle and pricesReady. invoke
 * creates a new instance and runs its body in one step, returning Unit without suspending.
 */
package app.purchase;

import billing.BillingProxy;
import billing.ProductOffer;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyProductDetailsCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final BenefitsViewModel viewModel;

    public ApplyProductDetailsCoroutine(BenefitsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit;
        ResultKt.throwOnFailure(result);
        BillingProxy billingProxy = BillingProxy.instance;
        // Both checks throw NullPointerException when the proxy singleton or its cached details
        // are absent, so this body can only run once both exist.
        Intrinsics.checkNotNull(billingProxy);
        ProductOffer productDetails = billingProxy.getProductDetails();
        Intrinsics.checkNotNull(productDetails);
        // applyProductDetails writes LiveData with setValue, which Android allows only on the main
        // thread, so this must be launched on the main dispatcher.
        this.viewModel.applyProductDetails(productDetails);
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ApplyProductDetailsCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        ApplyProductDetailsCoroutine coroutine = (ApplyProductDetailsCoroutine) create((Continuation) completion, taskScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
