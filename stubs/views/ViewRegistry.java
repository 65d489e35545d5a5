// AndroidX ViewCompat's per-view map under the name the app's code reads.
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
