// Stands in for the proxy of a ServiceCallback held in another process.
package remote;

import android.os.IBinder;

public final class ServiceProxy implements ServiceCallback {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
