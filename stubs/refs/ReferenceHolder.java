// Holds the tracked reference made for a key and version.
package refs;

import java.lang.ref.ReferenceQueue;

public final class ReferenceHolder {
    public final TrackedReference reference;

    public ReferenceHolder(ReferenceKey key, int version, ReferenceQueue queue) {
        reference = new TrackedReference(key, version, queue);
    }
}
