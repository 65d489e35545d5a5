/*
 * Implements several service interfaces. Most members return fixed defaults, while construct and
 * createInstance choose what to build from the variant number given at construction. Variant 9
 * gives a TreeSet in construct, and variant 14 gives a ReferenceTracker with a cleaner thread in
 * createInstance; other variants fall back to a ConcurrentHashMap or a BarcodeScannerFactory. It
 * also builds a close dialog fragment from a bitmask of defaulted arguments and registers
 * analytics callbacks in a shared client registry.
 */
package mlkit.runtime;

import android.content.Context;
import android.os.Bundle;

import app.ads.ui.RewardedSkipFragment;
import analytics.AnalyticsCallback;
import analytics.AnalyticsListener;
import barcode.BarcodeScannerFactory;
import app.bridge.BridgeAdapter;
import kotlin.jvm.functions.Function0;
import camera.CaptureMode;
import camera.CapturePriority;
import camera.CaptureResult;
import camera.CaptureStatus;
import camera.CaptureType;
import cleanup.CleanupAction;
import clients.Client;
import clients.ClientRegistry;
import components.ComponentFactory;
import config.ClientConfig;
import construct.InstanceConstructor;
import com.google.firebase.components.ComponentContainer;
import core.DefaultHook;
import executors.ExecutorHooks;
import executors.ExecutorWrapper;
import extensions.ExtensionFeature;
import hooks.Hook;
import app.inject.ScopedProvider;
import resources.Releasable;
import refs.ReferenceFactory;
import refs.ReferenceHolder;
import refs.ReferenceKey;
import refs.TrackedReference;
import stacktrace.StackTraceTrimmer;
import app.tasks.TaskRunnable;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// One class serving several interfaces; some methods behave according to variant.
public final class MultiServiceFactory implements CaptureResult, ReferenceFactory, InstanceConstructor, ScopedProvider, ComponentFactory, AnalyticsListener, StackTraceTrimmer, Releasable {


    public static MultiServiceFactory instance;
    /**
     * Only 9 and 14 select special branches; any other value takes the default branch in both
     * construct and createInstance.
     */
    public final int variant;
    public MultiServiceFactory(int variant) {
        this.variant = variant;
    }

    public MultiServiceFactory(BridgeAdapter bridge) {
        // Instances built from a bridge always use variant 20, so they take the default branches.
        this.variant = 20;
        bridge.hasFeatureOfType(ExtensionFeature.class);
    }


    // Bits 0 and 1 of i reset closeMode and callback to their defaults.
    public static RewardedSkipFragment newCloseDialog(boolean closeMode, Function0 callback, int i) {
        // For example i = 3 forces closeMode to false and callback to null, whatever values were
        // passed.
        if ((i & 1) != 0) {
            closeMode = false;
        }
        if ((i & 2) != 0) {
            callback = null;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("closeMode", closeMode);

        // rewardedInsteadOfSkip is always false here, so closeMode is the only argument that
        // varies.
        bundle.putBoolean("rewardedInsteadOfSkip", false);
        RewardedSkipFragment fragment = new RewardedSkipFragment();
        fragment.setArguments(bundle);

        // No skip callback is set; the given callback is attached only as the destroy callback.
        fragment.skipCallback = null;
        fragment.onDestroyCallback = callback;
        return fragment;
    }

    @Override
    public CapturePriority getPriority() {
        return CapturePriority.DEFAULT;
    }

    @Override
    public long getTimeoutMillis() {
        return -1L;
    }

    @Override
    public Object construct() {
        // Variant 9 gives a sorted TreeSet, and every other variant gives a ConcurrentHashMap;
        // each call returns a new empty collection.
        switch (variant) {
            case 9:
                return new TreeSet();
            default:
                return new ConcurrentHashMap();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public TrackedReference createReference(ReferenceKey key, int version, ReferenceQueue referenceQueue) {
        // The holder builds the reference from the key, version and queue, and only its reference
        // field is handed out.
        ReferenceHolder ref = new ReferenceHolder(key, version, referenceQueue);
        return ref.reference;
    }

    @Override
    public String getDefaultName() {
        return null;
    }

    @Override
    public CaptureStatus getStatus() {
        return CaptureStatus.UNKNOWN;
    }

    @Override
    public Object get() {
        // Each call creates a separate single-thread ExecutorService, so wrappers from different
        // calls never share a thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        return new ExecutorWrapper(executor);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    // Traces longer than 1024 frames keep only their first and last 512 frames.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
        // Arrays of 1024 frames or fewer come back as the same array, not a copy.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }
        else {
            int half = 512;
            StackTraceElement[] trimmed = new StackTraceElement[1024];
            System.arraycopy(stackTraceElements, 0, trimmed, 0, half);
            // For a 3000-frame trace this copies frames 0 to 511 into slots 0 to 511, then frames
            // 2488 to 2999 into slots 512 to 1023.
            System.arraycopy(stackTraceElements, stackTraceElements.length - half, trimmed, half, half);
            return trimmed;
        }
    }

    @Override
    public Object createInstance(ComponentContainer container) {
        int intType = this.variant;
        switch (intType) {
            case 14:
                // Tracks the new instance and starts the daemon thread that cleans up after it.
                ReferenceTracker tracker = new ReferenceTracker();
                CleanupAction cleaner = new CleanupAction(1);
                ReferenceQueue queue = tracker.referenceQueue;
                Set set = tracker.referenceSet;
                // The reference points at the tracker and sits in the tracker's own set, which
                // keeps the reference strongly reachable; once the tracker itself is unreachable,
                // the reference is enqueued on queue.
                set.add(new CleanerReference(tracker, queue, set, cleaner));
                // The runnable gets the same queue and set the reference was registered with.
                TaskRunnable runnable = new TaskRunnable(11, queue, set);
                Thread thread = new Thread(runnable, "MlKitCleaner");
                // As a daemon, this thread does not keep the process alive by itself.
                thread.setDaemon(true);
                thread.start();
                return tracker;
            default:
                // Any other variant needs MlKitContext from the container and passes it to a new
                // barcode scanner factory.
                MlKitContext mlKitContext = (MlKitContext) container.get(MlKitContext.class);
                return new BarcodeScannerFactory(mlKitContext);
        }
    }

    @Override
    public CaptureType getType() {
        return CaptureType.UNKNOWN;
    }

    @Override
    public CaptureMode getMode() {
        return CaptureMode.UNKNOWN;
    }

    @Override
    public void onEvent(long j, String str) {

    }

    /**
     * Adds callback to the shared client for config's key, creating and storing that client on
     * first use. This happens under the ClientRegistry class lock, so two callers with the same
     * key share one client. A null config skips registration but still runs the startup hook.
     */
    public void initializeAnalytics(Context context, ClientConfig config, AnalyticsCallback callback) {
        ConcurrentHashMap registeredClients = ClientRegistry.clients;
        synchronized (ClientRegistry.class) {
            if (config != null) {
                ConcurrentHashMap concurrentHashMap = ClientRegistry.clients;
                // The lookup and the put run under one lock, so no other call to this method can
                // insert a client for the same key in between.
                Client client = (Client) concurrentHashMap.get(config.getKey());
                if (client == null) {
                    client = new Client(context, config);
                    concurrentHashMap.put(config.getKey(), client);
                    config.getName();
                    config.getKey();
                }
                client.addCallback(callback);
                config.getName();
                config.getKey();
            }
        }

        // The startup hook runs outside the lock and only when one is set; it must be a
        // DefaultHook for the cast below to succeed.
        Hook component = ExecutorHooks.startupHook;

        if (component != null) {
            ((DefaultHook) component).invoke();
        }

    }

}
