// Stands in for ML Kit's MLTask base: its reference count, loaded flag and work queue.
package tasks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import queue.WorkQueue;

public abstract class DetectionTask {
    public AtomicInteger refCount;
    public AtomicBoolean closed;
    public WorkQueue workQueue;
}
