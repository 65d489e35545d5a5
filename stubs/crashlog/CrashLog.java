// Crash reporter stand-in: its breadcrumb log goes to Logcat.
package crashlog;

import android.util.Log;

public final class CrashLog {
    private static final CrashLog instance = new CrashLog();

    public static CrashLog get() {
        return instance;
    }

    public void log(String message) {
        Log.i("CrashLog", message);
    }
}
