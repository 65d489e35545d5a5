// Stands in for the binder constants of ServiceCallback.
package remote;

import android.os.IBinder;

public final class ServiceConstants {
    public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;
}
