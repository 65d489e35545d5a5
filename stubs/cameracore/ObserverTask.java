// CameraX's observer swap on the main thread (kind 1): the old adapter stops observing, the new one starts.
package cameracore;

import observable.StateObservable;

public final class ObserverTask implements Runnable {
    private final StateObservable observable;
    private final StateObserver previous;
    private final StateObserver replacement;

    public ObserverTask(StateObservable observable, StateObserver previous, StateObserver replacement, int kind) {
        this.observable = observable;
        this.previous = previous;
        this.replacement = replacement;
    }

    @Override
    public void run() {
        if (previous != null) {
            observable.liveData.removeObserver(previous);
        }
        observable.liveData.observeForever(replacement);
    }
}
