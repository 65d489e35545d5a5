/*
 * Lets one listener class serve several animations: on each frame update, the stored view and
 * target are passed on according to the opcode chosen at construction. Opcodes 0 and 1 hand the
 * view and the animator to F0_2 with a c7 target. Any other opcode expects target to be a ValueBox
 * holding a ViewWrapper.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.F0_2;
import com.inmobi.media.c7;

import store.ValueBox;

import views.ViewWrapper;

// Forwards animation updates to a handler selected by opcode.
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
  public final View view;

  public final int opcode;

  public final Object target;

  public AnimatorUpdateDispatcher(View view, int opcode, Object target) {
    this.opcode = opcode;
    this.target = target;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (opcode) {
        case 0: {
          F0_2.a((c7) target, view, animation);
          break;
        }
        case 1: {
          F0_2.b((c7) target, view, animation);
          break;
        }
        // The view is taken from the ValueBox on every update, so changing the box's value changes
        // which parent is invalidated. The stored view field plays no part in this branch.
        default: {
          // Redraws the parent of the wrapped view.
          ((View) ((ViewWrapper) ((ValueBox) target).value).view.getParent()).invalidate();
          break;
        }
    }
  }
}
