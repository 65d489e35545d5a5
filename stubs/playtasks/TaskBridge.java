// Play Core's task glue under the name the scanner uses: holds the review client, and (kind 29) drops a finished
// request from its connector's pending list.
package playtasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import playservice.ServiceConnector;

public final class TaskBridge implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskBridge(Object target) {
        this(0, target, null);
    }

    public TaskBridge(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onComplete(Task task) {
        ServiceConnector connector = (ServiceConnector) target;
        synchronized (connector.lock) {
            connector.pending.remove(arg);
        }
    }
}
