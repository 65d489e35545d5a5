// A weak reference with the version it was made for, enqueued once its key is collected.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TrackedReference extends WeakReference<ReferenceKey> {
    public final int version;

    public TrackedReference(ReferenceKey key, int version, ReferenceQueue queue) {
        super(key, queue);
        this.version = version;
    }
}
