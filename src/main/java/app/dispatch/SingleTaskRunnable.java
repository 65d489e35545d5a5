package app.dispatch;

import com.inmobi.media.p5_2;

// Runs one of several p5_2 calls on the stored p5_2, selected by opcode.
public final class SingleTaskRunnable implements Runnable {
  /**
   * 0 and 1 call a and c; any other value calls b.
   */
  public final int opcode;

  public final p5_2 target;

  public SingleTaskRunnable(p5_2 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          p5_2.a(target);
          break;
        }
        case 1: {
          p5_2.c(target);
          break;
        }
        default: {
          p5_2.b(target);
          break;
        }
    }
  }
}
