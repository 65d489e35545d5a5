// AndroidX HandlerCompat.createAsync under the name the bundled code uses.
package handlers;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class Handlers {
    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
