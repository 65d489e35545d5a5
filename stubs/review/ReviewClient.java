// Play In-App Review stand-in: no Play Store review service exists here, so the client has no service and the
// scanner's request fails with review error -1. Given a review info, the flow shows its screen.
package review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import playlog.PlayLogger;

import playservice.ServiceConnector;

public final class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector service = null;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }

    // Shows the info's flow over the activity; as with Play, the task tells nothing of whether a review was left.
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        try {
            info.flow.send(activity, 0, null);
        } catch (PendingIntent.CanceledException e) {
            return Tasks.forException(e);
        }
        // Completes at once; Play completes when the flow finishes.
        return Tasks.forResult(null);
    }
}
