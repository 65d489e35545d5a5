/*
 * Listens to the animator of an AnimatorHost. On each repeat it pauses that animator and hands the
 * next step to a RestartAnimatorCoroutine, launched in the host's lifecycle scope on the default
 * dispatcher. It ignores start, cancel and end events.
 */
package app.purchase;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import tasks.TaskLauncher;

public final class AnimatorRepeatListener implements Animator.AnimatorListener {

    public final AnimatorHost host;

    public AnimatorRepeatListener(AnimatorHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator p0) {}

    /* Pauses the animation on every repeat and lets a coroutine resume it. */
    @Override
    public void onAnimationRepeat(Animator p0) {
        AnimatorHost host = this.host;
        Animator animator = host.animator;
        // Throws NullPointerException if the host has no animator when a repeat fires.
        Intrinsics.checkNotNull(animator);
        animator.pause();
        // Because the coroutine is tied to the host's lifecycle scope, it is cancelled once that
        // lifecycle is destroyed.
        TaskLauncher.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getDefault(), new RestartAnimatorCoroutine(host, null), 2);
    }

    @Override
    public void onAnimationCancel(Animator p0) {}

    @Override
    public void onAnimationEnd(Animator p0) {}
}
