// DefaultItemAnimator's end listener for one side of a change (0 the old view, 1 the new): resets the view and drops the holder from the running list.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeEndListener extends AnimatorListenerAdapter {
    final ChangeAnimator animator;
    final ChangeInfo change;
    final ViewPropertyAnimator animation;
    final View view;
    final int side;

    public ChangeEndListener(ChangeAnimator animator, ChangeInfo change, ViewPropertyAnimator animation, View view, int side) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.side = side;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        RecyclerView.ViewHolder holder = side == 0 ? change.oldHolder : change.newHolder;
        animator.dispatchChangeFinished(holder, side == 0);
        // DefaultItemAnimator then reports when all animations have ended. This stub does not.
        animator.changeAnimations.remove(holder);
    }
}
