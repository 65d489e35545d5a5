/*
 * A phantom reference to a ReferenceTracker that also carries the set it was registered in and a
 * cleanup action, so both travel with the reference when it comes off its queue.
 */
package mlkit.runtime;

import cleanup.CleanupAction;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerReference extends PhantomReference {
    public final Set set;
    public final CleanupAction cleanupAction;

    public CleanerReference(ReferenceTracker referenceTracker, ReferenceQueue referenceQueue, Set set, CleanupAction cleanupAction) {
        // Once the tracker is only phantom-reachable, the garbage collector enqueues this
        // reference on referenceQueue; get() on a phantom reference always returns null.
        super(referenceTracker, referenceQueue);
        this.set = set;
        this.cleanupAction = cleanupAction;

    }
}
