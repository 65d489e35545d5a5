// Timber's log tree under another name the app calls: debug lines to Logcat.
package logging;

import android.util.Log;

import java.util.Arrays;

public final class LogTree {
    public static void log(Object[] args) {
        Log.d("App", Arrays.toString(args));
    }
}
