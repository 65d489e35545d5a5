// A callback run with an activity that is still alive, under the name the bundled code uses.
package activity;

import android.app.Activity;

public interface ActivityHandler {
    void onActivity(Activity activity);
}
