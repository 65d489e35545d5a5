// Timber's log tree under the name the bundled code uses: a one-shot tag, then static calls that log to Logcat.
package base;

import android.util.Log;

public class LogTree {
    private static final ThreadLocal<String> nextTag = new ThreadLocal<>();

    public final void tag(String tag) {
        nextTag.set(tag);
    }

    public static void debug(Object[] args) {
        log(Log.DEBUG, args);
    }

    public static void warn(Object[] args) {
        log(Log.WARN, args);
    }

    public static void error(Object[] args) {
        log(Log.ERROR, args);
    }

    static void log(int priority, Object[] args) {
        String tag = nextTag.get();
        nextTag.remove();
        StringBuilder message = new StringBuilder();
        // Unlike Timber's formatting, arguments are only joined with spaces.
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        Log.println(priority, tag != null ? tag : "App", message.toString());
    }
}
