package app.dispatch;

import com.inmobi.media.Kb;

// Runs one of several Kb calls on the stored Kb, selected by opcode.
public final class KbTaskRunnable implements Runnable {
  /**
   * 0 and 1 call a and c; any other value calls b.
   */
  public final int opcode;

  public final Kb target;

  public KbTaskRunnable(Kb target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          Kb.a(target);
          break;
        }
        case 1: {
          Kb.c(target);
          break;
        }
        default: {
          Kb.b(target);
          break;
        }
    }
  }
}
