// Stands in for ML Kit's TaskQueue: the state its callers set up.
package queue;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class WorkQueue {
    public Object lock;
    public ArrayDeque pending;
    public AtomicReference running;
}
