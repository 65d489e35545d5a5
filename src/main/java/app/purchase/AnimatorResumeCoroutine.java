/*
 * Resumes the animator of an AnimatorHost as a one-step coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend once with Unit. The body finishes in that single
 * step and returns Unit without suspending.
 */
package app.purchase;

import android.animation.Animator;

import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatorResumeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final AnimatorHost host;

    public AnimatorResumeCoroutine(AnimatorHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit;
        // Rethrows the failure if the coroutine was resumed with a failed result, before the
        // animator is touched.
        ResultKt.throwOnFailure(result);
        Animator animator = this.host.animator;
        // Throws NullPointerException when the host's animator field is null.
        Intrinsics.checkNotNull(animator);
        animator.resume();
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new AnimatorResumeCoroutine(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // Each call runs a new instance bound to the same host, not this one.
        AnimatorResumeCoroutine coroutine = (AnimatorResumeCoroutine) create((Continuation) completion, taskScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
