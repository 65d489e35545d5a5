/*
 * Sets BenefitsViewModel.purchaseDone to true as a one-step coroutine. BenefitsViewModel.skip
 * launches it on the main dispatcher, so purchaseDone also becomes true when the user skips.
 * invoke builds a fresh instance via create and runs its body once with Unit, returning Unit
 * without suspending.
 */
package app.purchase;

import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SetPurchaseDoneCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final BenefitsViewModel viewModel;

    public SetPurchaseDoneCoroutine(BenefitsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit;
        // A failed result is rethrown here, before the flag changes.
        ResultKt.throwOnFailure(result);
        // Runs on the dispatcher it is launched with; setValue is the main-thread setter, so callers
        // launch it on the main dispatcher.
        this.viewModel.purchaseDone.setValue(Boolean.TRUE);
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SetPurchaseDoneCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // create copies the view model into a new instance bound to the given completion.
        SetPurchaseDoneCoroutine coroutine = (SetPurchaseDoneCoroutine) create((Continuation) completion, taskScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
