// WorkManager's foreground update: shows the worker's notification (as its foreground service would), then completes the result.
package workers;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ForegroundInfo;

import futuresupport.SettableResult;

import java.util.UUID;

public final class ForegroundUpdateTask implements Runnable {
    private final SettableResult result;
    private final UUID id;
    private final ForegroundInfo info;
    private final Context context;

    public ForegroundUpdateTask(ForegroundUpdater updater, SettableResult result, UUID id, ForegroundInfo info, Context context) {
        this.result = result;
        this.id = id;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!result.isCancelled()) {
                // Posts directly, unlike WorkManager, which fails finished work with
                // IllegalStateException, then starts its foreground service.
                context.getSystemService(NotificationManager.class).notify(id.toString(), info.getNotificationId(), info.getNotification());
                result.set(null);
            }
        } catch (Throwable e) {
            result.setException(e);
        }
    }
}
