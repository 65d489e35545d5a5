package app.dispatch;

import com.inmobi.media.w0_2;

import java.lang.ref.WeakReference;

// Runs one of two calls with the stored w0_2 and weak reference, selected by opcode.
public final class WeakRefTaskRunnable implements Runnable {
  /**
   * Zero calls u0_2.b; any other value calls u0_2.a, both with the weak reference.
   */
  public final int opcode;

  public final w0_2 target;

  public final WeakReference ref;

  public WeakRefTaskRunnable(w0_2 target, WeakReference ref, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.ref = ref;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          com.inmobi.media.u0_2.b(target, ref);
          break;
        }
        default: {
          com.inmobi.media.u0_2.a(target, ref);
          break;
        }
    }
  }
}
