// A task completed from another thread, under the name the bundled code uses; hands on to a TaskCompletionSource.
package threads;

import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.TaskSource;

public final class ThreadTask implements TaskSource {
    public final TaskCompletionSource source = new TaskCompletionSource();

    @Override
    public void setResult(Object result) {
        source.setResult(result);
    }

    @Override
    public void setException(Exception error) {
        source.setException(error);
    }
}
