// CameraX's FutureChain under the name the bundled code uses: a future completed through its completer.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

public class CompletableTask {
    public Completer completer;
    public final ListenableFuture future = CallbackToFutureAdapter.getFuture(completer -> {
        this.completer = completer;
        return "CompletableTask";
    });

    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }
}
