// WorkManager's foreground runnable under the name the bundled code uses: what its update step (TaskRunnable kind 3) works on.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import futuresupport.SettableResult;

public final class ForegroundWorkRunnable {
    public static final String TAG = "WorkForegroundRunnable";
    public final SettableResult future = new SettableResult();
    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundUpdater;

    public ForegroundWorkRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }
}
