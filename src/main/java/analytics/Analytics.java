package analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics events. No analytics service is bundled, so each event goes to Logcat under
 * the tag "Analytics" as its name and parameters.
 */
public final class Analytics {
    public static void track(String name, Bundle params) {
        // Without parameters only the name is logged; otherwise the Bundle's string form follows
        // it.
        Log.i("Analytics", params == null ? name : name + " " + params);
    }

    public static void logEvent(String name, Bundle params) {
        track(name, params);
    }

    public static void trackWithParam(String name, String key, String value) {
        // A Bundle with a single pair.
        Bundle params = new Bundle();
        params.putString(key, value);
        track(name, params);
    }

    public static void logEvent(String name, String key, String value) {
        trackWithParam(name, key, value);
    }
}
