// Crash reporter stand-in (Crashlytics' core): its custom keys, kept in memory.
package crash;

import android.content.Context;

import attributes.AttributeStore;

public final class CrashReporter {
    public final Context context;
    public final Metadata metadata = new Metadata();

    public CrashReporter(Context context) {
        this.context = context;
    }

    public void putValue(String key, Boolean value) {
        ((AttributeStore) metadata.attributes).put(key, String.valueOf(value));
    }

    public static final class Metadata {
        public final Object attributes = new AttributeStore();
    }
}
