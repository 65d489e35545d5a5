// DefaultItemAnimator's end listener for one side of a change (0 the old view, 1 the new): resets the view and drops the holder from the running list.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class f_2 extends AnimatorListenerAdapter {
    final i_2 animator;
    final g_2 change;
    final ViewPropertyAnimator animation;
    final View view;
    final int side;

    public f_2(i_2 animator, g_2 change, ViewPropertyAnimator animation, View view, int side) {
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
        d0_2 holder = side == 0 ? change.a : change.b;
        animator.dispatchChangeFinished(holder, side == 0);
        animator.r.remove(holder);
    }
}
