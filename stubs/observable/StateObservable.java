// CameraX's LiveDataObservable under the name the bundled code uses: the camera state, with one adapter per observer.
package observable;

import androidx.lifecycle.MutableLiveData;

import cameracore.StateObserver;

import java.util.HashMap;

import executors.CameraExecutors;

public final class StateObservable {
    public final MutableLiveData liveData = new MutableLiveData();
    public final HashMap observers = new HashMap();

    public void removeObserver(Object observer) {
        synchronized (observers) {
            StateObserver adapter = (StateObserver) observers.remove(observer);
            if (adapter != null) {
                adapter.active.set(false);
                CameraExecutors.mainThreadExecutor().execute(() -> liveData.removeObserver(adapter));
            }
        }
    }
}
