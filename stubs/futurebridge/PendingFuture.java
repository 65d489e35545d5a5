// AndroidX's resolvable future under the name the bundled code uses: completed once through its completer side.
package futurebridge;

import androidx.concurrent.futures.AbstractResolvableFuture;

import tasks.ResultCompleter;

public class PendingFuture extends AbstractResolvableFuture<Object> implements ResultCompleter {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
