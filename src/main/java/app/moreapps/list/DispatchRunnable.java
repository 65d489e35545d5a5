/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, on a target and a data
 * object fixed at construction, so one Runnable class can be posted to handlers and executors.
 * Each case casts target and data to the types it expects. The kind passed in must match the
 * objects supplied, or run throws ClassCastException. SectionHolder posts kind 0 to attach the
 * card adapter after layout. The other kinds forward to library callbacks, complete futures and
 * task sources, advance a task queue, or fan out camera and state events.
 */
package app.moreapps.list;

import dispatch.ContextRunnable;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.vungle.ads.L_2;
import com.vungle.ads.internal.l_2;
import com.vungle.ads.k0_2;
import com.vungle.ads.q_2;
import com.vungle.ads.t_2;

import activity.BackDispatcher;
import activity.BackRegistration;

import attributes.AttributeStore;

import camera.CameraSession;
import camera.CaptureCallbacks;
import camera.CaptureListener;

import capture.CaptureTask;

import components.DeferredProvider;
import components.SetCollector;

import consumers.ResultCallback;

import crash.CrashController;
import crash.CrashReporter;

import executors.ExecutorSource;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.os.HandlerCompat;

import futureutils.FutureAdapters;
import futures.FutureLinks;

import com.google.common.util.concurrent.ListenableFuture;

import inject.ProviderHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.inject.Provider;
import model.Result;

import queue.TaskQueue;

import receivers.Receiver;

import registry.CallbackRegistry;

import reports.KeyedReceiver;

import results.ResultSink;

import state.StateEvent;
import state.StateListener;
import state.StateUpdate;

import tasks.ResultCompleter;
import tasks.TaskSource;

import threads.ThreadConfig;
import threads.ThreadTask;

import util.Box;

/** Posted action; kind selects what is done with target and data. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the action; any value outside 0 to 28 falls into the capture-result branch at the
     * end.
     */
    public final int kind;
    public final Object data, target;

    public DispatchRunnable(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Target must be a SectionHolder and data its nested RecyclerView. A mode-0 card
            // adapter is built for the same fragment the holder's adapter serves.
            case 0: ((RecyclerView)data).setAdapter(new MoreAppsAdapter(((SectionHolder)target).adapter.fragment, 0)); break;
            case 1: q_2.a((q_2)target, (k0_2)data); break;
            case 2: t_2.a.b((t_2)target, (k0_2)data); break;
            case 3: L_2.b.c((L_2)target, (k0_2)data); break;
            case 4: L_2.c.a((ImageView)target, (Bitmap)data); break;
            case 5: com.vungle.ads.internal.d_2.a.e((com.vungle.ads.internal.d_2)target, (k0_2)data); break;
            case 6: l_2.a((l_2)target, (k0_2)data); break;
            case 7: com.vungle.ads.internal.load.c_2.c.b((com.vungle.ads.internal.load.c_2)target, (com.vungle.ads.internal.downloader.i_2)data); break;
            case 8: com.vungle.ads.internal.network.e_2.a((com.vungle.ads.internal.network.e_2)target, (String)data); break;
            case 9: com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2)target, (ResultCallback)data); break;
            case 10: com.vungle.ads.internal.ui.e_2.b((com.vungle.ads.internal.ui.e_2)target, (WebView)data); break;
            case 11: com.vungle.ads.internal.util.b_2.b((Context)target, (com.vungle.ads.internal.util.b_2)data); break;
            case 12: BackRegistration._access$addObserverForBackInvoker((ComponentActivity)target, (BackDispatcher)data); break;
            case 13: {
                // future.get() blocks until the future completes, so this kind holds its thread
                // until then.
                ListenableFuture future = (ListenableFuture) data;
                ResultSink sink = (ResultSink) target;
                try {
                    sink.accept((Result) future.get());
                } catch (InterruptedException e) {
                    // On interruption the error is logged, the sink is not called, and the
                    // thread's interrupt flag is set again so code further up still sees it.
                    Box.logError(new Object[] {e});
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    // Any other failure, including an exception the future completed with, is
                    // logged and the sink is skipped.
                    Box.logError(new Object[] {e});
                }
                break;
            }
            case 14: {
                DeferredProvider provider = (DeferredProvider) target;
                Provider value = (Provider) data;
                // A delegate other than the EMPTY sentinel means a value was already provided, so
                // a second call fails before any state changes.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // The handler is read and cleared, and the delegate set, under the provider's
                // lock. The handler is then called outside the lock, and the cleared field keeps
                // it from being handed out again.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                handler.handle(value);
                break;
            }
            case 15: {
                SetCollector collector = (SetCollector) target;
                Provider value = (Provider) data;
                synchronized (collector) {
                    // While values is null, providers are queued in pending without being
                    // resolved. Once values exists, each new provider is resolved with get() and
                    // its result is added directly; both paths hold the collector's lock.
                    if (collector.values == null) {
                        collector.pending.add(value);
                    } else {
                        collector.values.add(value.get());
                    }
                }
                break;
            }
            case 16: {
                Runnable task = (Runnable) data;
                TaskQueue queue = (TaskQueue) target;
                // queue.next() runs in finally, so the queue advances even when the task throws;
                // the exception still propagates after next() returns.
                try {
                    task.run();
                } finally {
                    queue.next();
                }
                break;
            }
            case 17: {
                ThreadConfig config = (ThreadConfig) target;
                // The priority and, if present, the StrictMode policy are applied to the current
                // thread before the wrapped task runs, so this kind must run on the thread it
                // configures.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) data).run();
                break;
            }
            case 18: {
                Callable callable = (Callable) target;
                // Data is a Box holding a ThreadTask. The callable's return value completes that
                // task through setResult, and an exception from the call is delivered through
                // setException instead.
                TaskSource source = (ThreadTask) ((Box) data).content;
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 19: ((FontCallback)target).onFontRetrieved((Typeface)data); break;
            case 20: {
                Class<?> unusedValue = JobInfoSchedulerService.class;
                ((JobInfoSchedulerService)target).jobFinished((JobParameters)data, false);
                break;
            }
            case 21: {
                // The handler is asynchronous on the main looper, so its messages are not held
                // back by synchronization barriers.
                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the ContextRunnable of kind 4 runs on the main
                // thread between 5000 and 5999 ms later.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable((Context) data, 4), delay + 5000);
                break;
            }
            // Records false under the key given in data.
            case 22: ((CrashReporter)target).putValue((String) data, Boolean.FALSE); break;
            case 23: {
                String value = (String) data;
                // Sets the SUBSCRIPTION custom attribute to the string in data. An
                // IllegalArgumentException from the store is either rethrown or logged, depending
                // on the debuggable flag.
                CrashReporter reporter = ((CrashController) target).reporter;
                try {
                    ((AttributeStore) reporter.metadata.attributes).put("SUBSCRIPTION", value);
                } catch (IllegalArgumentException e) {
                    Context context = reporter.context;
                    // Rethrow only in debuggable builds
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    // With no context or in a non-debuggable build the failure is only logged and
                    // the attribute stays unset.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                break;
            }
            // The KeyedReceiver pairs a receiver with its key, and the list in data is delivered
            // under that key.
            case 24: ((Receiver)((KeyedReceiver)target).receiver).receive((String) ((KeyedReceiver)target).key, (List) data); break;
            case 25: {
                CameraSession session = (CameraSession) target;
                // The capture id is read once. A CaptureTask for it, the completer in data and the
                // shared executor are then handed to FutureLinks.propagate.
                long captureId = session.captureId();
                FutureLinks.propagate(true, FutureAdapters.toFuture(new CaptureTask(session, captureId)), (ResultCompleter) data, ExecutorSource.executor());
                break;
            }
            case 26: {
                CallbackRegistry registry = ((CameraSession) target).registry;
                HashSet listeners = (HashSet) registry.listeners;
                StateListener listener = (StateListener) data;
                // The listener is removed from both the set and the map so the registry's two
                // collections stay in step.
                listeners.remove(listener);
                ((ArrayMap) registry.listenerMap).remove(listener);
                break;
            }
            case 27: ((StateListener)target).onUpdate((StateUpdate)data); break;
            case 28: ((StateListener)target).onEvent((StateEvent)data); break;
            default: {
                CaptureCallbacks callbacks = (CaptureCallbacks) target;
                // Listeners whose onCaptureResult returns true are collected here and removed
                // after the loop. Removing from the set while iterating over it would throw
                // ConcurrentModificationException.
                HashSet finished = new HashSet<>();
                HashSet listeners = (HashSet) callbacks.listeners;
                for (CaptureListener listener : (HashSet<CaptureListener>) listeners) {
                    if (listener.onCaptureResult((TotalCaptureResult) data)) {
                        finished.add(listener);
                    }
                }
                if (!finished.isEmpty()) {
                    listeners.removeAll(finished);
                }
                break;
            }
        }
    }
}
