// WorkManager's SettableFuture under the name the bundled code uses: set directly or from another future.
package futuresupport;

import com.google.common.util.concurrent.ListenableFuture;

import futurebridge.PendingFuture;

public final class SettableResult extends PendingFuture {
    public boolean setFuture(ListenableFuture source) {
        return super.setFuture(source);
    }
}
