// Stands in for a library's pending-intent holder that also carries a flag.
package pending;

import android.app.PendingIntent;

public final class PendingIntentWrapper extends PendingIntentHolder {
    public final boolean flag;

    public PendingIntentWrapper(PendingIntent pendingIntent, boolean flag) {
        super(pendingIntent);
        this.flag = flag;
    }
}
