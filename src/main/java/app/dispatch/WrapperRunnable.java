/*
 * Defers a call on a w0_2 target until run executes. Opcodes 0 and 1 pass the target to p0_2.a and
 * p0_2.b, while every other opcode calls w0_2.d on it directly.
 */
package app.dispatch;

import com.inmobi.media.w0_2;

// Runs one of several calls on the stored w0_2, selected by opcode.
public final class WrapperRunnable implements Runnable {
  public final int opcode;

  public final w0_2 target;

  public WrapperRunnable(w0_2 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          com.inmobi.media.p0_2.a(target);
          break;
        }
        case 1: {
          com.inmobi.media.p0_2.b(target);
          break;
        }
        default: {
          w0_2.d(target);
          break;
        }
    }
  }
}
