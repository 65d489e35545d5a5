/*
 * Lets one OnTouchListener class route touches to four different m3_2 handlers. The boolean each
 * handler returns is passed back from onTouch unchanged, and Android treats true as the event
 * having been consumed. Opcodes 0, 1 and 2 map to a, b and d; any other value maps to c.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.m3_2;

// Forwards touch events to one of the m3_2 handlers, selected by opcode.
public final class TouchDispatchListener implements View.OnTouchListener {
  public final int opcode;

  public final m3_2 target;

  public TouchDispatchListener(m3_2 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (opcode) {
        case 0: {
          return m3_2.a(target, view, event);
        }
        case 1: {
          return m3_2.b(target, view, event);
        }
        case 2: {
          return m3_2.d(target, view, event);
        }
        default: {
          return m3_2.c(target, view, event);
        }
    }
  }
}
