package app.purchase;

import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultChecks;
import runtime.UnitValue;
import suspension.SuspendState;
import tasks.TaskScope;

public final class SetPurchaseDoneCoroutine extends SuspendBlock implements BinaryFunction {

    public final BenefitsViewModel viewModel;

    public SetPurchaseDoneCoroutine(BenefitsViewModel viewModel, Completion completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        UnitValue unit;
        ResultChecks.throwOnFailure(result);
        // Runs on the dispatcher it is launched with; j is the main-thread setter, so callers
        // launch it on the main dispatcher.
        this.viewModel.purchaseDone.j(Boolean.TRUE);
        unit = UnitValue.INSTANCE;
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object scope) {
        return new SetPurchaseDoneCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        SetPurchaseDoneCoroutine coroutine = (SetPurchaseDoneCoroutine) create((Completion) completion, taskScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
