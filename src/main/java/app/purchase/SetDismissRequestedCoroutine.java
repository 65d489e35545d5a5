package app.purchase;

import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultChecks;
import runtime.UnitValue;
import suspension.SuspendState;
import tasks.TaskScope;

public final class SetDismissRequestedCoroutine extends SuspendBlock implements BinaryFunction {

    public final BenefitsViewModel viewModel;

    public SetDismissRequestedCoroutine(BenefitsViewModel viewModel, Completion completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        UnitValue unit;
        ResultChecks.throwOnFailure(result);
        // Sets dismissRequested through j, so the launching dispatcher must be the main one.
        this.viewModel.dismissRequested.j(Boolean.TRUE);
        unit = UnitValue.INSTANCE;
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object scope) {
        return new SetDismissRequestedCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        SetDismissRequestedCoroutine coroutine = (SetDismissRequestedCoroutine) create((Completion) completion, taskScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
