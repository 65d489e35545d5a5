package app.dispatch;

import com.inmobi.media.C9;

// Runs C9.a or C9.b on the stored C9, selected by opcode.
public final class C9TaskRunnable implements Runnable {
  /**
   * Zero calls C9.a; any other value calls C9.b.
   */
  public final int opcode;

  public final C9 target;

  public C9TaskRunnable(C9 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          C9.a(target);
          break;
        }
        default: {
          C9.b(target);
          break;
        }
    }
  }
}
