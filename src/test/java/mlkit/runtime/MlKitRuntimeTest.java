/*
 * Exercises the ML Kit runtime helpers under Robolectric: the MlKitContext singleton and its
 * components, nested SequentialRunnable ordering on a worker thread, the MlHandler looper thread
 * with runAsync, and app version lookup. The context test sets up MlKitInitProvider itself so that
 * MlKitContext is initialised, as Android would do at process start.
 */
package mlkit.runtime;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.internal.MlKitInitProvider;

import common.ExecutorChooser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MlKitRuntimeTest {
    @Test
    public void contextStartsOnceAndHandsOutComponents() {
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        MlKitContext context = MlKitContext.getInstance();
        String id = ((InstanceIdStore) context.get(InstanceIdStore.class)).getOrCreateInstanceId();
        // Two calls return the same id, so the first one is kept rather than generated again.
        assertEquals(id, ((InstanceIdStore) context.get(InstanceIdStore.class)).getOrCreateInstanceId());
        assertNotNull(context.get(ExecutorChooser.class));
        try {
            // A second initialize must throw IllegalStateException and leave the existing instance
            // in place.
            MlKitContext.initialize(RuntimeEnvironment.getApplication(), Runnable::run);
            fail();
        } catch (IllegalStateException e) {
            assertSame(context, MlKitContext.getInstance());
        }
    }

    @Test
    public void workerThreadsRunNestedWorkInOrder() throws Exception {
        List<Integer> order = new ArrayList<>();
        // The single worker thread comes from ThreadFactoryWrapper, which SequentialRunnable
        // depends on to queue nested work.
        ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactoryWrapper(Executors.defaultThreadFactory()));
        worker.submit(new SequentialRunnable(() -> {
            order.add(1);
            // The nested runnable does not run inline; it runs after the outer one returns, giving
            // the order 1, 2, 3.
            new SequentialRunnable(() -> order.add(3), 0).run();
            order.add(2);
        }, 0)).get(5, TimeUnit.SECONDS);
        worker.shutdown();
        assertEquals(Arrays.asList(1, 2, 3), order);
    }

    @Test
    public void handlerPostsToItsLooperAndTasksComplete() throws Exception {
        java.util.concurrent.FutureTask<String> onLooper = new java.util.concurrent.FutureTask<>(() -> Thread.currentThread().getName());
        MlHandler.getInstance().handler.post(onLooper);
        // The handler's looper thread is named "MLHandler", so the posted task reports that name.
        assertEquals("MLHandler", onLooper.get(5, TimeUnit.SECONDS));
        Task<?> task = MlHandler.runAsync(() -> "done");
        // Polls up to 500 rounds of 20 ms, about ten seconds, for the async task to complete.
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(20);
        }
        assertEquals("done", task.getResult());
    }

    @Test
    public void appVersionOrEmpty() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The version is versionCode as a string, and an unknown package name yields an empty
        // string.
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode),
                CommonUtils.getAppVersion(app));
        assertEquals("", CommonUtils.getAppVersion(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        }));
    }
}
