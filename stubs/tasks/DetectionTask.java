// Stands in for ML Kit's MLTask base: its reference count, loaded (active) flag and work queue.
package tasks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import queue.TaskQueue;

public abstract class DetectionTask {
    public AtomicInteger refCount;
    public AtomicBoolean active;
    public TaskQueue workQueue;
}
