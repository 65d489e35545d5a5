// Makes tracked references, under the name the bundled code uses.
package refs;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {
    TrackedReference createReference(ReferenceKey key, int version, ReferenceQueue queue);
}
