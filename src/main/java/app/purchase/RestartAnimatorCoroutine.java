/*
 * Waits PAUSE_MILLIS and then launches AnimatorResumeCoroutine in the host's lifecycle scope on
 * the main dispatcher. label drives a two-step state machine. The first call sets it to 1 and
 * starts the delay, returning the suspended marker if the delay suspends. The resumed call sees
 * label 1, skips the delay and launches. invoke always starts from a new instance whose label is
 * 0.
 */
package app.purchase;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import tasks.TaskLauncher;

/* Waits out the pause between two runs of the host's animation, then resumes it on the main thread. */
public final class RestartAnimatorCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * The 1500 ms pause between two runs of the pulse animation.
     */
    static final long PAUSE_MILLIS = 1500L;

    public final AnimatorHost host;
    private int label;

    public RestartAnimatorCoroutine(AnimatorHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only the first entry starts the delay; a resumed call with label 1 goes straight on to
        // the launch.
        if (label == 0) {
            label = 1;
            // If the delay completes without suspending, control falls through to the launch in
            // the same call.
            if (DelayKt.delay(PAUSE_MILLIS, this) == suspended) {
                return suspended;
            }
        }
        // The host's lifecycle scope is cancelled when the host is destroyed, so a resume is never
        // launched for a screen that is gone.
        TaskLauncher.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getMain(), new AnimatorResumeCoroutine(host, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RestartAnimatorCoroutine(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestartAnimatorCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
