package app.dispatch;

import com.inmobi.media.M6_2;

// Runs one of several M6_2 calls on the stored M6_2, selected by opcode.
public final class M6TaskRunnable implements Runnable {
  /**
   * 0, 1 and 2 call d, e and a; any other value calls b.
   */
  public final int opcode;

  public final M6_2 target;

  public M6TaskRunnable(M6_2 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          M6_2.d(target);
          break;
        }
        case 1: {
          M6_2.e(target);
          break;
        }
        case 2: {
          M6_2.a(target);
          break;
        }
        default: {
          M6_2.b(target);
          break;
        }
    }
  }
}
