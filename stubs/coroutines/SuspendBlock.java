// Kotlin's SuspendLambda under the name the app's coroutine bodies extend; their create takes the completion first.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object scope);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
