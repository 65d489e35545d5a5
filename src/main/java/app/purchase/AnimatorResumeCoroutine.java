package app.purchase;

import android.animation.Animator;

import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import internal.RuntimeChecks;
import results.ResultChecks;
import runtime.UnitValue;
import suspension.SuspendState;
import tasks.TaskScope;

public final class AnimatorResumeCoroutine extends SuspendBlock implements BinaryFunction {

    public final AnimatorHost host;

    public AnimatorResumeCoroutine(AnimatorHost host, Completion completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        UnitValue unit;
        // Rethrows a failed result before touching the animator.
        ResultChecks.throwOnFailure(result);
        Animator animator = this.host.animator;
        // The host's animator must already be set; a null one fails here instead of inside
        // resume().
        RuntimeChecks.checkNotNull(animator);
        animator.resume();
        unit = UnitValue.INSTANCE;
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object scope) {
        return new AnimatorResumeCoroutine(host, completion);
    }

    /**
     * Builds a fresh instance bound to the given completion and runs its body at once, without
     * suspending.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        AnimatorResumeCoroutine coroutine = (AnimatorResumeCoroutine) create((Completion) completion, taskScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
