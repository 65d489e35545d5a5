// AndroidX ComponentActivity's back invoker set-up under the name the bundled code uses: once the activity is
// created, its dispatcher learns the window's back invoker (Android 13 and later).
package activity;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class BackRegistration {
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, BackDispatcher dispatcher) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                dispatcher.invoker = activity.getOnBackInvokedDispatcher();
            }
        });
    }
}
