// A set of listeners with their executors, under the name the bundled code uses.
package registry;

import android.util.ArrayMap;

import java.util.HashSet;

public final class CallbackRegistry {
    public final Object listeners = new HashSet();
    public final Object listenerMap = new ArrayMap();
}
