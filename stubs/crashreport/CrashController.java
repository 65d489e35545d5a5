// Stands in for Crashlytics' controller (there is no crash server here): no work is pending, and a send of the
// stored reports on the worker's executor only counts itself.
package crashreport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class CrashController {
    public final ReportManager reportManager = new ReportManager();
    public final Worker worker = new Worker();

    public static Task awaitPending(CrashController controller) {
        return Tasks.forResult(null);
    }

    public static final class Worker {
        public final Executor executor = Runnable::run;
    }

    public static final class ReportManager {
        public int sends;

        public Task sendReports(Object settings, Executor executor) {
            TaskCompletionSource done = new TaskCompletionSource();
            executor.execute(() -> {
                sends++;
                done.setResult(null);
            });
            return done.getTask();
        }
    }
}
