// Stands in for a library's parcelable pending-intent holder.
package pending;

import android.app.PendingIntent;

public class PendingIntentHolder {
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
