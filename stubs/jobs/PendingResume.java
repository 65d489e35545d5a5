// kotlinx.coroutines' cancellable continuation under the name the bundled code uses.
package jobs;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PendingResume {
    public final CancellableContinuation continuation;

    public PendingResume(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    // Resumes on the calling thread, as if dispatched by the given dispatcher.
    public void resumeDirectly(CoroutineDispatcher dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
