// kotlinx-coroutines' CompletableFutureCoroutine under the name the app uses: a coroutine that completes a future.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public final class FutureCoroutine extends AbstractCoroutine<Object> implements BiFunction<Object, Throwable, Object> {
    private final CompletableFuture<Object> future;

    public FutureCoroutine(CoroutineContext context, CompletableFuture future) {
        super(context, true, true);
        this.future = future;
    }

    // The start mode comes as its ordinal plus one: 1 is DEFAULT.
    public void start(int mode, Object receiver, Function2 block) {
        start(CoroutineStart.values()[mode - 1], receiver, block);
    }

    // The future completed from outside (cancelled, say): the coroutine stops.
    @Override
    public Object apply(Object value, Throwable exception) {
        cancel((CancellationException) null);
        return null;
    }

    @Override
    protected void onCompleted(Object value) {
        future.complete(value);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        future.completeExceptionally(cause);
    }
}
