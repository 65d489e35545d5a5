// kotlinx.coroutines' Dispatchers.Default under the name the app reads.
package tasks;

import scheduling.SharedScheduler;

public final class DispatcherHolder {
    public static final SharedScheduler defaultDispatcher = new SharedScheduler();
}
