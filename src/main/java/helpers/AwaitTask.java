package helpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;

/** A coroutine body that waits for a deferred result and returns it. */
public final class AwaitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Deferred deferred;
    private int label;

    public AwaitTask(Deferred deferred, Continuation completion) {
        super(2, completion);
        this.deferred = deferred;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance, so a finished run's label is never reused.
        return new AwaitTask(deferred, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AwaitTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // First call: await, which may suspend; the resumed call gets the deferred's value.
    @Override
    public Object invokeSuspend(Object result) {
        // A failed await arrives as a failure result and is rethrown here.
        ResultKt.throwOnFailure(result);
        // label records the step: 0 before the await, 1 once resumed.
        if (label == 0) {
            label = 1;
            // await either returns the value at once or returns the suspension marker. In the
            // second case this body is later resumed with the value as result.
            return deferred.await(this);
        }
        return result;
    }
}
