/*
 * Pairs a w0_2 target with an S9 value for a later call from run. Opcode 0 calls w0_2.b and any
 * other value calls w0_2.c, each with target first and state second.
 */
package app.dispatch;

import com.inmobi.media.S9;
import com.inmobi.media.w0_2;

// Runs w0_2.b or w0_2.c with the stored S9, selected by opcode.
public final class S9TaskRunnable implements Runnable {
  public final int opcode;

  public final w0_2 target;

  public final S9 state;

  public S9TaskRunnable(w0_2 target, S9 state, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.state = state;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          w0_2.b(target, state);
          break;
        }
        default: {
          w0_2.c(target, state);
          break;
        }
    }
  }
}
