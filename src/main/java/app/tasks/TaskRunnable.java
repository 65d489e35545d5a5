/*
 * Packs many unrelated tasks into one Runnable, chosen by kind. target and payload carry each
 * task's objects and are cast again in every branch. The tasks include delivering future results,
 * completing chained tasks, billing timeouts, RecyclerView change animations, camera surface
 * setup, reference cleanup and closing the barcode scanner. Kind 9 drains a SequentialExecutor
 * queue through drainQueue, and the default kind runs up to 16 tasks from a LimitedExecutor before
 * dispatching itself again. toString gives specific descriptions only for kinds 0 and 9.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.ChangeAnimator;
import androidx.recyclerview.widget.ChangeEndListener;
import androidx.recyclerview.widget.ChangeInfo;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Logger;

import app.bridge.BridgeAdapter;

import barcode.BarcodeScanner;
import barcode.BarcodeUtils;

import base.DescriptionBuilder;
import base.LogTree;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingResults;

import billingevents.BillingEvents;

import billinglog.BillingLogger;

import camera.CameraPreview;

import mlkit.runtime.CleanerReference;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import concurrent.ChainedTask;
import concurrent.CompletableTask;
import concurrent.FutureHelpers;

import kotlin.coroutines.EmptyCoroutineContext;

import executors.SequentialExecutor;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import futures.FutureValues;

import futuresupport.SettableResult;

import holders.ValueNode;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import jobs.PendingResume;

import limits.LimitedExecutor;

import logs.Logs;

import purchases.BillingResponseListener;
import purchases.ProductCatalog;



import androidx.work.impl.model.WorkSpec;

import workers.ForegroundUpdateTask;
import workers.ForegroundUpdater;
import workers.ForegroundWorkRunnable;
import workers.SerialTaskExecutor;

public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 14 select a branch in run; any other value takes the default LimitedExecutor
     * loop.
     */
    public final int kind;

    /**
     * Not final because kind 9 and the default kind reuse it to hold whichever task is currently
     * running.
     */
    public Object payload;

    public final Object target;

    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The boolean is ignored, and the argument order is target before payload, the reverse of the
     * first constructor.
     */
    public TaskRunnable(Object target, Object payload, boolean unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 9 and leaves payload null, so toString reports the executor state until a task is
     * polled.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.kind = 9;
        this.target = executor;
    }

    /**
     * Runs queued tasks one after another until the queue is empty.
     * Returns at once if another worker is already running.
     */
    public void drainQueue() {
        // started makes sure the executor is claimed only once per call, on the first pass through
        // the loop.
        int started = 0;
        boolean zInterrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    if (started == 0) {
                        SequentialExecutor executor = (SequentialExecutor) this.target;
                        // State 4 is RUNNING, as the toString mapping shows, so a second worker
                        // returns here and never runs the same queue at the same time.
                        if (executor.workerState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        started = 1;
                    }
                    // The poll and the switch to state 1 (IDLE) on an empty queue both happen
                    // under the queue lock, so the empty check and the state change cannot be
                    // split by another thread holding that lock.
                    if ((this.payload = (Runnable) ((SequentialExecutor) this.target).queue.poll()) == null) {
                        ((SequentialExecutor) this.target).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so an interrupt raised by
                // one task does not leak into the next; the combined flag is restored in the outer
                // finally.
                zInterrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; an
                    // Error escapes to case 9 in run.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared after every task, so toString shows the state instead of a task that
                    // has already finished.
                    this.payload = null;
                }
            }
        } finally {
            if (zInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                Object result;
                try {
                    // An ExecutionException is unwrapped to its cause; any other RuntimeException
                    // or Error, cancellation included, is passed to onFailure as it is.
                    result = FutureValues.getDone(listenableFuture);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e2) {
                    callback.onFailure(e2);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is never reported through onFailure.
                callback.onSuccess(result);
                return;
            }
            case 1:
                try {
                    CompletableTask c2 = (ChainedTask) this.target;
                    // Copies the payload future's outcome to the ChainedTask. A value goes to the
                    // completer, a cancellation becomes cancel(false), and an execution failure
                    // becomes its cause. With a null completer the outcome is dropped, and source
                    // is cleared in every case.
                    Object objB = FutureHelpers.getUninterruptibly((ListenableFuture) this.payload);
                    Completer completer = c2.completer;
                    if (completer != null) {
                        completer.set(objB);
                        return;
                    }
                    return;
                } catch (CancellationException unused) {
                    ((ChainedTask) this.target).cancel(false);
                    return;
                } catch (ExecutionException e3) {
                    CompletableTask c3 = (ChainedTask) this.target;
                    Throwable cause2 = e3.getCause();
                    Completer completer2 = c3.completer;
                    if (completer2 != null) {
                        completer2.setException(cause2);
                        return;
                    }
                    return;
                } finally {
                    ((ChainedTask) this.target).source = null;
                }
            case 2: {
                SerialTaskExecutor executor = (SerialTaskExecutor) this.payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    // scheduleNext runs in finally, so the serial executor moves on even when the
                    // task throws.
                    executor.scheduleNext();
                }
            }
            case 3: {
                ForegroundWorkRunnable worker = (ForegroundWorkRunnable) this.target;
                ForegroundInfo foregroundInfo;
                Throwable th;
                Logger nVarC;
                String str;
                WorkSpec workSpec;
                try {
                    // Any throw while reading the foreground info, including the
                    // IllegalStateException for a null result, fails the worker's future and stops
                    // here.
                    foregroundInfo = (ForegroundInfo) ((SettableResult) this.payload).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + worker.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    nVarC = Logger.get();
                    str = ForegroundWorkRunnable.TAG;
                    workSpec = worker.workSpec;
                } catch (Throwable th1) {
                    th = th1;
                    worker.future.setException(th);
                    return;
                }
                ListenableWorker listenableWorker = worker.worker;
                try {
                    nVarC.debug(str, "Updating notification for " + workSpec.workerClassName);
                    // The worker is marked as running in the foreground, a ForegroundUpdateTask is
                    // queued on the updater's executor, and setFuture makes worker.future follow
                    // that task's result.
                    listenableWorker.setRunInForeground(true);
                    SettableResult future = worker.future;
                    ForegroundUpdater updater = worker.foregroundUpdater;
                    Context context = worker.context;
                    UUID id = listenableWorker.getId();
                    updater.getClass();
                    SettableResult updateResult = new SettableResult();
                    ForegroundUpdateTask updateTask = new ForegroundUpdateTask(updater, updateResult, id, foregroundInfo, context);
                    updater.taskExecutor.execute(updateTask);
                    future.setFuture(updateResult);
                    return;
                } catch (Throwable th2) {
                    th = th2;
                }
                worker.future.setException(th);
                return;
            }
            case 4: {
                BillingLogger billingLogger = ((BillingClientCore) this.payload).billingLogger;
                // Billing timeout for a list request: a failure event is logged and the listener
                // receives the timedOut outcome with an empty list.
                BillingOutcome outcome = BillingResults.timedOut;
                billingLogger.log(BillingEvents.failureEvent(24, 7, outcome));
                ArrayList items = new ArrayList<>();
                ((BillingResponseListener) this.target).onItemsResponse(outcome, items);
                return;
            }
            case 5: {
                BillingLogger billingLogger = ((BillingClientCore) this.payload).billingLogger;
                BillingOutcome outcome = BillingResults.timedOut;
                // The single-item form of case 4 reports the same timedOut outcome, with a null
                // item.
                billingLogger.log(BillingEvents.failureEvent(24, 8, outcome));
                ((BillingResponseListener) this.target).onItemResponse(outcome, null);
                return;
            }
            case 6: {
                Future future = (Future) this.payload;
                // An async billing task that is still unfinished is cancelled with interruption,
                // and then the optional timeout runnable in target is run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 7: {
                // Collects requested ids that have no product. A missing id equal to selectedId
                // resets the selection to defaultId and is not counted as missing. For example,
                // with payload [a, b], only a known, and selectedId b, the selection becomes
                // defaultId and the missing list stays empty.
                LinkedList linkedList = new LinkedList();
                Iterator it = ((ArrayList) this.payload).iterator();
                while (it.hasNext()) {
                    String str3 = (String) it.next();
                    if (((ProductCatalog) this.target).products.get(str3) == null) {
                        Logs.tree.getClass();
                        LogTree.debug(new Object[]{str3});
                        if (str3.equals(((ProductCatalog) this.target).selectedId)) {
                            ((ProductCatalog) this.target).selectedId = ((ProductCatalog) this.target).defaultId;
                        } else {
                            linkedList.add(str3);
                        }
                    }
                }
                Logs.tree.getClass();
                LogTree.debug(new Object[]{Boolean.valueOf(linkedList.isEmpty())});
                // Returns when some ids are still missing or when no ready listener is set.
                if (!linkedList.isEmpty() || ((ProductCatalog) this.target).readyListener == null) {
                    return;
                }
                LogTree.debug(new Object[0]);
                ((ProductCatalog) this.target).readyListener.getClass();
                return;
            }
            case 8: {
                ArrayList list = (ArrayList) this.payload;
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    // For each change, the old view moves by the to/from difference and fades to
                    // 0, and the new view returns to translation 0 and fades to 1; both holders
                    // are recorded in changeAnimations. For example, fromX 10 and toX 40 give the
                    // old view translationX 30.
                    ChangeInfo changeInfo = (ChangeInfo) it2.next();
                    ((ChangeAnimator) this.target).getClass();
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View view = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View view2 = newHolder != null ? newHolder.itemView : null;
                    ChangeAnimator animator = (ChangeAnimator) this.target;
                    ArrayList arrayList = animator.changeAnimations;
                    long j = animator.changeDuration;
                    if (view != null) {
                        ViewPropertyAnimator viewPropertyAnimatorDuration = view.animate().setDuration(j);
                        arrayList.add(changeInfo.oldHolder);
                        viewPropertyAnimatorDuration.translationX(changeInfo.toX - changeInfo.fromX);
                        viewPropertyAnimatorDuration.translationY(changeInfo.toY - changeInfo.fromY);
                        viewPropertyAnimatorDuration.alpha(0.0f).setListener(new ChangeEndListener((ChangeAnimator) this.target, changeInfo, viewPropertyAnimatorDuration, view, 0)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator viewPropertyAnimatorAnimate = view2.animate();
                        arrayList.add(changeInfo.newHolder);
                        viewPropertyAnimatorAnimate.translationX(0.0f).translationY(0.0f).setDuration(j).alpha(1.0f).setListener(new ChangeEndListener((ChangeAnimator) this.target, changeInfo, viewPropertyAnimatorAnimate, view2, 1)).start();
                    }
                }
                // The batch is cleared and then removed from changesList, so it is not animated
                // again.
                list.clear();
                ((ChangeAnimator) this.target).changesList.remove(list);
                return;
            }
            case 9:
                try {
                    drainQueue();
                    return;
                } catch (Error e4) {
                    // An Error would otherwise leave the state at 4 (RUNNING), which would make
                    // every later drainQueue return at once; it is reset to IDLE under the lock
                    // before being rethrown.
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).workerState = 1;
                    }
                    throw e4;
                }
            case 10: {
                CameraPreview preview = (CameraPreview) this.target;
                // The surface is prepared first, and the holder is posted to the handler only if a
                // handler exists.
                CameraPreview.prepareSurface(preview);
                if (CameraPreview.getHandler(preview) != null) {
                    CameraPreview.getHandler(preview).obtainMessage(110, (SurfaceHolder) this.payload).sendToTarget();
                    return;
                }
                return;
            }
            case 11: {
                // clean up tracked references as they get enqueued until none are left
                ReferenceQueue referenceQueue = (ReferenceQueue) this.payload;
                // Loops until the tracked set is empty; remove() blocks until a reference is
                // enqueued, and an interrupt is swallowed so the loop keeps waiting.
                while (!((Set) this.target).isEmpty()) {
                    try {
                        CleanerReference reference = (CleanerReference) referenceQueue.remove();
                        // A reference is handled only if it was still in its set, so each
                        // reference is cleared at most once.
                        if (reference.set.remove(reference)) {
                            reference.clear();
                            reference.cleanupAction.getClass();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
            }
            case 12: {
                BarcodeScanner barcodeScanner = (BarcodeScanner) this.payload;
                // The reference count is decremented, and checkState fails if it goes below zero,
                // meaning more closes than opens.
                int iDecrementAndGet = ((AtomicInteger) barcodeScanner.refCount).decrementAndGet();
                Preconditions.checkState(iDecrementAndGet >= 0);
                // Only the last close releases the detector, sets firstRun, logs a close event
                // whose type is thick or thin according to fallbackMode, and marks the scanner
                // inactive.
                if (iDecrementAndGet == 0) {
                    synchronized (barcodeScanner) {
                        barcodeScanner.detector.release();
                        BarcodeScanner.firstRun = true;
                        zzrd zzrdVar = new zzrd();
                        zzra zzraVar = barcodeScanner.fallbackMode ? zzra.TYPE_THICK : zzra.TYPE_THIN;
                        zzwp zzwpVar = barcodeScanner.eventLogger;
                        zzrdVar.zze(zzraVar);
                        zzrp zzrpVar = new zzrp();
                        zzrpVar.zzi(BarcodeUtils.buildOptions(barcodeScanner.options));
                        zzrdVar.zzg(zzrpVar.zzj());
                        zzwpVar.zzd(zzws.zzf(zzrdVar), zzrc.ON_DEVICE_BARCODE_CLOSE);
                    }
                    ((AtomicBoolean) barcodeScanner.active).set(false);
                }
                zzrr.zza();
                ((TaskCompletionSource) this.target).setResult(null);
                return;
            }
            case 13: {
                FontCallback typefaceCallback = (FontCallback) ((BridgeAdapter) this.payload).target;
                // A null callback in the adapter means the typeface is dropped.
                if (typefaceCallback != null) {
                    typefaceCallback.onFontRetrieved((Typeface) this.target);
                    return;
                }
                return;
            }
            case 14:
                ((PendingResume) this.target).resumeDirectly((CoroutineDispatcher) this.payload);
                return;
            default: {
                // Each task's exception is sent to the coroutine exception handler, so one failure
                // does not end the loop. For example, with 20 tasks, i reaches 16 after the
                // sixteenth runs and the seventeenth has been fetched; this runnable is then
                // dispatched again and the seventeenth runs in the next round.
                int i = 0;
                LimitedExecutor executor;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th2);
                    }
                    executor = (LimitedExecutor) this.target;
                    Runnable next = executor.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    i++;
                } while (i < 16);
                // after a batch of tasks, hand back to the dispatcher so other work gets a turn
                CoroutineDispatcher dispatcher = executor.dispatcher;
                dispatcher.getClass();
                dispatcher.dispatch(executor, this);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                // The callback is appended as a new node at the end of the builder's chain.
                ValueNode node = new ValueNode(7, false);
                ((ValueNode) builder.tail).next = node;
                builder.tail = node;
                node.value = (ResultCallback) this.target;
                return builder.toString();
            }
            case 9: {
                Runnable runnable = (Runnable) this.payload;
                String description;
                if (runnable != null) {
                    description = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("SequentialExecutorWorker{state=");
                    int i = ((SequentialExecutor) this.target).workerState;
                    // Maps states 1 to 4 to IDLE, QUEUING, QUEUED and RUNNING; any other value
                    // prints as "null".
                    sb2.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                    sb2.append("}");
                    description = sb2.toString();
                }
                return description;
            }
            default:
                return super.toString();
        }
    }
}
