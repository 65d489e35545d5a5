// CameraX's LiveDataObserverAdapter under the name the bundled code uses: hands each state to the observer on its executor while active.
package cameracore;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StateObserver implements Observer {
    public final AtomicBoolean active = new AtomicBoolean(true);
    private final Executor executor;
    private final Consumer observer;

    public StateObserver(Executor executor, Consumer observer) {
        this.executor = executor;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object state) {
        executor.execute(() -> {
            if (active.get()) {
                observer.accept(state);
            }
        });
    }
}
