package app.dispatch;

import com.inmobi.media.J5_2;

// Runs J5_2.b or J5_2.a on the stored J5_2, selected by opcode.
public final class ObjectTaskRunnable implements Runnable {
  /**
   * Zero calls J5_2.b; any other value calls J5_2.a.
   */
  public final int opcode;

  public final J5_2 target;

  public ObjectTaskRunnable(J5_2 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          J5_2.b(target);
          break;
        }
        default: {
          J5_2.a(target);
          break;
        }
    }
  }
}
