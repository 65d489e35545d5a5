// Play Core's service connection under the name the scanner uses: pending requests and the handler they run on.
package playservice;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import playlog.PlayLogger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final List pending = new ArrayList();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger;

    public ServiceConnector(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
