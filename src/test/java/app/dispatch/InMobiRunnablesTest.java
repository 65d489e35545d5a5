/*
 * Tests many small runnables and listeners. Each stores some arguments and an int kind, and when
 * run calls the one entry point that kind selects. SdkCalls.calls records each entry point as a
 * name string followed by its arguments. The kinds helper runs every kind in turn and checks that
 * exactly one such call was recorded. The second test checks dialog click listeners answering
 * geolocation and JavaScript prompts, the return values of touch listeners, and an animator update
 * that invalidates the view's parent.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.widget.FrameLayout;

import camera.ResultSink;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.*;
import com.vungle.ads.internal.presenter.h_2;
import concurrency.ExecutorHolder;
import store.ValueBox;
import views.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InMobiRunnablesTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * A single move event is reused by every touch listener; its times and coordinates are all
     * zero.
     */
    private final MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0);

    /**
     * Runs one kind for each name given, clearing the record before each run. It expects exactly
     * one recorded call: the kind's name first, then args in order.
     */
    private static void kinds(IntFunction<Runnable> make, List<Object> args, String... calls) {
        for (int kind = 0; kind < calls.length; kind++) {
            SdkCalls.calls.clear();
            make.apply(kind).run();
            List<Object> expected = new ArrayList<>(args);
            expected.add(0, calls[kind]);
            assertEquals(asList(expected), SdkCalls.calls);
        }
    }

    @Test
    public void eachKindCallsItsEntryPointWithTheStoredArguments() throws Exception {
        k5 k5 = new k5(); v1_2 v1 = new v1_2(); Q7 q7 = new Q7(); Kb kb = new Kb(); p5_2 p5 = new p5_2();
        C9 c9 = new C9(); M6_2 m6 = new M6_2(); J5_2 j5 = new J5_2(); q1_2 q1 = new q1_2(); w0_2 w0 = new w0_2();
        y5_2 y5 = new y5_2(); c7 c7 = new c7(); S9 s9 = new S9();
        AdMetaInfo meta = new AdMetaInfo(); InMobiAdRequestStatus status = new InMobiAdRequestStatus();
        Map<String, String> params = new HashMap<>(); WeakReference<View> ref = new WeakReference<>(view);
        // Kind 0 maps to the first name, kind 1 to the second, and so on, so the name lists follow
        // kind order.
        kinds(k -> new AdMetaRunnable(k5, meta, k), asList(k5, meta), "k5.A", "k5.y");
        kinds(k -> new AdMetaTaskRunnable(v1, meta, k), asList(v1, meta), "v1_2.y", "v1_2.x");
        kinds(k -> new DispatchRunnable(q7, meta, k), asList(q7, meta), "Q7.z", "Q7.A");
        kinds(k -> new AdRequestStatusRunnable(kb, status, k), asList(kb, status), "Kb.b", "Kb.a");
        kinds(k -> new MapTaskRunnable(kb, params, k), asList(kb, params), "Kb.a", "Kb.b");
        kinds(k -> new KbTaskRunnable(kb, k), asList(kb), "Kb.a", "Kb.c", "Kb.b");
        kinds(k -> new BooleanStringTaskRunnable(p5, true, "t", k), asList(p5, true, "t"), "p5_2.a", "p5_2.b");
        kinds(k -> new SingleTaskRunnable(p5, k), asList(p5), "p5_2.a", "p5_2.c", "p5_2.b");
        kinds(k -> new StringTaskRunnable(p5, "t", k), asList(p5, "t"), "p5_2.a", "p5_2.b", "p5_2.c");
        kinds(k -> new TwoStringTaskRunnable(p5, "f", "s", k), asList(p5, "f", "s"), "p5_2.a", "p5_2.d", "p5_2.c", "p5_2.e", "p5_2.b");
        kinds(k -> new C9TaskRunnable(c9, k), asList(c9), "C9.a", "C9.b");
        kinds(k -> new M6TaskRunnable(m6, k), asList(m6), "M6_2.d", "M6_2.e", "M6_2.a", "M6_2.b");
        // MapStringRunnable takes the kind first and records the map before the string, the
        // reverse of its constructor order.
        kinds(k -> new MapStringRunnable(k, "t", params), asList(params, "t"), "D5_2.a", "M6_2.a");
        kinds(k -> new ObjectTaskRunnable(j5, k), asList(j5), "J5_2.b", "J5_2.a");
        kinds(k -> new Q1TaskRunnable(q1, k), asList(q1), "q1_2.e", "q1_2.g", "q1_2.d", "q1_2.f", "q1_2.c");
        kinds(k -> new Q7TaskRunnable(q7, k), asList(q7), "Q7.C", "Q7.x", "Q7.B");
        kinds(k -> new S9TaskRunnable(w0, s9, k), asList(w0, s9), "w0_2.b", "w0_2.c");
        // A recorded name need not belong to the runnable's own target class, as the u0_2 and p0_2
        // names show.
        kinds(k -> new WeakRefTaskRunnable(w0, ref, k), asList(w0, ref), "u0_2.b", "u0_2.a");
        kinds(k -> new WrapperRunnable(w0, k), asList(w0), "p0_2.a", "p0_2.b", "w0_2.d");
        kinds(k -> new TargetActionRunnable(y5, k), asList(y5), "y5_2.a", "y5_2.c", "y5_2.b");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Listeners are wrapped in a Runnable so the same helper can check them. The update
        // records c7, the view and the animator.
        kinds(k -> () -> new AnimatorUpdateDispatcher(view, k, c7).onAnimationUpdate(animator), asList(c7, view, animator), "F0_2.a", "F0_2.b");
        m3_2 m3 = new m3_2();
        // With consumeTouches true, every kind's onTouch must return true as well as record its
        // call.
        m3.consumeTouches = true;
        kinds(k -> () -> assertTrue(new TouchDispatchListener(m3, k).onTouch(view, move)), asList(m3, view, move), "m3_2.a", "m3_2.b", "m3_2.d", "m3_2.c");

        Dc dc = new Dc(); A4_2 a4 = new A4_2();
        new DispatchCallable(dc, "key", a4, 0).call();
        // The first call stored a4 under "key", so a later call for that key with null returns
        // that same a4.
        assertSame(a4, new DispatchCallable(dc, "key", null, 0).call());
        ResultSink sink = new ResultSink(); Callable<Object> task = () -> "done";
        ((Future<?>) new DispatchCallable(new ExecutorHolder(Executors.newSingleThreadExecutor()), task, sink, 1).call()).get();
        assertEquals("done", sink.getTask().getResult());
    }

    @Test
    public void dialogAndTouchListenersAnswerTheWebView() {
        List<Object> answers = new ArrayList<>();
        for (int kind = 0; kind < 2; kind++) {
            // Kind 0 allows the origin and kind 1 refuses it, giving "otrue" then "ofalse".
            new GeolocationClickListener((origin, allow, retain) -> answers.add(origin + allow), "o", kind).onClick(null, 0);
        }
        for (int kind = 0; kind < 3; kind++) {
            JsResult result = new JsResult(r -> {});
            // Of kinds 0 to 2, only kind 1 cancels the JsResult.
            new JsResultClickListener(result, kind).onClick(null, 0);
            answers.add(shadowOf(result).wasCancelled());
        }
        assertEquals(asList("otrue", "ofalse", false, true, false), answers);
        h_2 presenter = new h_2();
        // Kind 3 passes the clicked button, here BUTTON_NEGATIVE (-2), on to the presenter.
        new JsResultClickListener(presenter, 3).onClick(null, -2);
        assertEquals(-2, presenter.dialogButton);

        // Kind 0 leaves the touch unconsumed, while kind 1 consumes it.
        assertFalse(new TouchActionListener(0).onTouch(view, move));
        assertTrue(new TouchActionListener(1).onTouch(view, move));
        boolean[] invalidated = {false};
        FrameLayout parent = new FrameLayout(view.getContext()) {
            @Override
            public void invalidate() { invalidated[0] = true; }
        };
        parent.addView(view);
        // The flag is reset after addView, which may itself invalidate the parent, so only the
        // update's invalidate counts.
        invalidated[0] = false;
        ValueBox box = new ValueBox();
        box.value = new ViewWrapper(view);
        // Kind 2, with a ValueBox holding a ViewWrapper, makes the update invalidate the view's
        // parent.
        new AnimatorUpdateDispatcher(view, 2, box).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertTrue(invalidated[0]);
    }
}
