/*
 * Holds a lazily created, process-wide handler bound to its own background looper thread. runAsync
 * separately runs a Callable on the shared background executor and exposes the outcome as a Play
 * services Task.
 */
package mlkit.runtime;

import android.os.HandlerThread;
import android.os.Looper;

import common.BackgroundExecutor;
import work.CallableTask;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class MlHandler {
    public static MlHandler instance;
    public static final Object lock = new Object();

    public final zza handler;

    public MlHandler(Looper looper) {
        this.handler = new zza(looper);
    }
    /**
     * Holding the lock means only one thread ever creates the instance; the first call starts the
     * thread and blocks in getLooper until its looper is ready.
     */
    public static MlHandler getInstance() {
        synchronized (lock) {

            if(MlHandler.instance == null) {
                // The second argument is the Android thread priority the looper thread runs at.
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                MlHandler.instance = new MlHandler(looper);
            }

            return MlHandler.instance;

        }
    }


    public static Task runAsync(Callable callable) {

        TaskCompletionSource source = new TaskCompletionSource();
        BackgroundExecutor.INSTANCE.execute(new CallableTask(10, callable, source));
        // The Task is returned before the callable runs; it is bound to source, which the
        // CallableTask receives.
        return source.getTask();
    }


}
