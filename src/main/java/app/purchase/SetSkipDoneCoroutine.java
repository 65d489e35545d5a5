package app.purchase;

import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultChecks;
import runtime.UnitValue;
import suspension.SuspendState;
import tasks.TaskScope;

public final class SetSkipDoneCoroutine extends SuspendBlock implements BinaryFunction {

    public final BenefitsViewModel viewModel;

    public SetSkipDoneCoroutine(BenefitsViewModel viewModel, Completion completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        UnitValue unit;
        ResultChecks.throwOnFailure(result);
        // Marks skip as done through j, so it must run on the main thread.
        this.viewModel.skipDone.j(Boolean.TRUE);
        unit = UnitValue.INSTANCE;
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object scope) {
        return new SetSkipDoneCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        SetSkipDoneCoroutine coroutine = (SetSkipDoneCoroutine) create((Completion) completion, taskScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
