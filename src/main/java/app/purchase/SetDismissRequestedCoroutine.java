/*
 * Sets BenefitsViewModel.dismissRequested to true as a one-step coroutine. invoke creates a fresh
 * instance through create and runs invokeSuspend once with Unit. The body completes in that single
 * step and returns Unit without suspending.
 */
package app.purchase;

import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SetDismissRequestedCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final BenefitsViewModel viewModel;

    public SetDismissRequestedCoroutine(BenefitsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit;
        // Throws the stored exception if the coroutine was resumed with a failure, so the flag is
        // not set in that case.
        ResultKt.throwOnFailure(result);
        // Sets dismissRequested through setValue, so the launching dispatcher must be the main one.
        this.viewModel.dismissRequested.setValue(Boolean.TRUE);
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SetDismissRequestedCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // The given scope is only cast and is not used by the body; the new instance shares this
        // one's view model.
        SetDismissRequestedCoroutine coroutine = (SetDismissRequestedCoroutine) create((Continuation) completion, taskScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
