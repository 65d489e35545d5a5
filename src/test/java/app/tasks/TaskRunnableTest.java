/*
 * Checks a runnable that acts on a kind number. Depending on the kind, it hands a finished
 * future's value or failure to a callback, completes a chained future, cancels late work, updates
 * a foreground worker, answers a billing listener, or runs a batch of change animations. Two
 * serial executors are also checked to keep order when a task throws. Done is a future that has
 * already run when built, so each runnable sees a settled result; seen collects every callback's
 * output in order.
 */
package app.tasks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.os.*;
import android.view.View;

import androidx.recyclerview.widget.*;
import androidx.work.*;
import androidx.work.impl.model.WorkSpec;

import billing.*;
import concurrent.ChainedTask;
import executors.SequentialExecutor;
import futuresupport.SettableResult;
import purchases.BillingResponseListener;
import workers.ForegroundUpdater;
import workers.ForegroundWorkRunnable;
import workers.SerialTaskExecutor;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * run in the constructor completes the task at once; addListener does nothing because each
     * test calls the runnable itself.
     */
    static final class Done extends FutureTask implements app.tasks.ListenableFuture {
        Done(Callable task) {
            super(task);
            run();
        }

        public void addListener(Runnable listener, Executor executor) {
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by the callbacks within one test; JUnit builds a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void futureKindsHandOnValueOrFailureAndCancelLateWork() throws Exception {
        ResultCallback callback = new ResultCallback() {
            public void onSuccess(Object value) {
                seen.add(value);
            }

            public void onFailure(Throwable error) {
                // A failure is recorded by its message, so "boom" in the list stands for the
                // thrown exception.
                seen.add(error.getMessage());
            }
        };
        TaskRunnable listener = new TaskRunnable(0, new Done(() -> "v"), callback);
        listener.run();
        new TaskRunnable(0, new Done(() -> { throw new Exception("boom"); }), callback).run();
        // Both results arrive in the order the runnables were run: the value first, then the
        // failure.
        assertEquals(asList("v", "boom"), seen);
        assertEquals("TaskRunnable{" + callback + "}", listener.toString());
        ChainedTask chain = new ChainedTask();
        // Kind 1 passes the finished value into the chained task's future.
        new TaskRunnable(1, new Done(() -> "chained"), chain).run();
        assertEquals("chained", chain.future.get());
        FutureTask slow = new FutureTask(() -> null);
        // Kind 6 is given a future that has not run; it must cancel it and still run the given
        // runnable.
        new TaskRunnable(6, slow, (Runnable) () -> seen.add("late")).run();
        assertTrue(slow.isCancelled() && seen.contains("late"));
    }

    @Test
    public void executorKindsRunTasksInOrderPastFailures() throws Exception {
        List<Runnable> pending = new ArrayList<>();
        SerialTaskExecutor serial = new SerialTaskExecutor(pending::add);
        serial.execute(() -> { seen.add(1); throw new IllegalStateException(); });
        serial.execute(() -> seen.add(2));
        // The first task's exception escapes its own queued runnable, yet the second queued
        // runnable still runs and adds 2.
        assertThrows(IllegalStateException.class, () -> pending.get(0).run());
        pending.get(1).run();
        SequentialExecutor sequential = new SequentialExecutor(pending::add);
        sequential.execute(() -> { seen.add(3); throw new IllegalStateException(); });
        sequential.execute(() -> seen.add(4));
        // One queued worker runs both tasks of the sequential executor, and the failure of the
        // task adding 3 does not stop the task adding 4 nor escape run.
        pending.get(2).run();
        // After draining its queue the worker reports itself idle.
        assertEquals("SequentialExecutorWorker{state=IDLE}", pending.get(2).toString());
        assertEquals(asList(1, 2, 3, 4), seen);
    }

    @Test
    public void workerAndBillingTimeOutKinds() throws Exception {
        // Only the id and an empty tag list are given; every other parameter is null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), null, Collections.emptyList(), null, 0, null, null, null, null, null);
        ListenableWorker worker = new ListenableWorker(context, params) {
            public com.google.common.util.concurrent.ListenableFuture<Result> startWork() {
                // startWork is never called in this test, so it may return null.
                return null;
            }
        };
        // The updater runs its work on the calling thread, so the notification is posted before
        // run returns.
        ForegroundWorkRunnable work = new ForegroundWorkRunnable(context, new WorkSpec("id", "Upload"), worker, new ForegroundUpdater(Runnable::run));
        SettableResult info = new SettableResult();
        info.set(new ForegroundInfo(7, new Notification()));
        // Kind 3 takes the foreground info from the settled future and gives it to the work
        // runnable, which completes its own future with null and posts one notification.
        new TaskRunnable(3, info, work).run();
        assertNull(work.future.get());
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).size());

        BillingResponseListener listener = new BillingResponseListener() {
            public void onItemsResponse(BillingOutcome outcome, List items) {
                seen.add(outcome.responseCode + " " + items);
            }

            public void onItemResponse(BillingOutcome outcome, Object item) {
            }
        };
        // Kind 4 answers the listener with response code -3 and an empty item list, as the
        // assertion below shows.
        new TaskRunnable(4, new BillingClientCore(), listener).run();
        assertEquals(asList("-3 []"), seen);
    }

    @Test
    public void changeAnimationKindRunsItsBatch() {
        View oldView = new View(context);
        ChangeAnimator animator = new ChangeAnimator();
        // One change for the old view's holder, with no new holder.
        ArrayList batch = new ArrayList(asList(new ChangeInfo(new RecyclerView.ViewHolder(oldView) {}, null, 10, 0, 40, 0)));
        animator.changesList.add(batch);
        // Kind 8 starts an animation for each change in the batch and removes the batch from the
        // pending list.
        new TaskRunnable(8, batch, animator).run();
        assertEquals(1, animator.changeAnimations.size());
        assertTrue(animator.changesList.isEmpty());
        // Advancing the main looper one second lets the animation end, after which it leaves the
        // running list.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(animator.changeAnimations.isEmpty());
    }
}
