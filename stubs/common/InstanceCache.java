// Stands in for ML Kit's LazyInstanceMap: one instance per key, made by create on first use.
package common;

import java.util.HashMap;

public abstract class InstanceCache {
    private final HashMap instances = new HashMap();

    public abstract Object create(Object key);

    public final synchronized Object get(Object key) {
        if (!instances.containsKey(key)) {
            instances.put(key, create(key));
        }
        return instances.get(key);
    }
}
