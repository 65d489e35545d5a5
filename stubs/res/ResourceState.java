// AndroidX ResourcesCompat's scratch TypedValue under the name the app's code reads.
package res;

import android.util.TypedValue;

public final class ResourceState {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
}
