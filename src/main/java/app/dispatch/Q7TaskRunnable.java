package app.dispatch;

import com.inmobi.media.Q7;

// Runs one of several Q7 calls on the stored Q7, selected by opcode.
public final class Q7TaskRunnable implements Runnable {
  /**
   * 0 and 1 call C and x; any other value calls B.
   */
  public final int opcode;

  public final Q7 target;

  public Q7TaskRunnable(Q7 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          Q7.C(target);
          break;
        }
        case 1: {
          Q7.x(target);
          break;
        }
        default: {
          Q7.B(target);
          break;
        }
    }
  }
}
