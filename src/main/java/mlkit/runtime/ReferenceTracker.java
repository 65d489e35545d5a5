/*
 * Holds the reference queue and the synchronized set that a CleanerReference and its cleaner
 * thread share.
 */
package mlkit.runtime;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {

    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set referenceSet = Collections.synchronizedSet(new HashSet());
}
