// Billing stand-in: Play Billing's telemetry logger; with no log transport here, events go to logcat.
package billinglog;

import android.util.Log;

public final class BillingLogger {
    public void log(Object event) {
        Log.i("BillingClient", String.valueOf(event));
    }
}
