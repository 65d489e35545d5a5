// Play In-App Review's review info stand-in: what a successful review request hands the app, the review flow's
// screen as a pending intent.
package review;

import android.app.PendingIntent;

public final class ReviewInfo {
    public final PendingIntent flow;

    public ReviewInfo(PendingIntent flow) {
        this.flow = flow;
    }
}
