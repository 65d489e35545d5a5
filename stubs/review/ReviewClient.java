// Play In-App Review stand-in: no Play Store review service exists here, so the client has no service and the
// scanner's request fails with review error -1.
package review;

import android.content.Context;

import playlog.PlayLogger;

import playservice.ServiceConnector;

public final class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector service = null;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }
}
