/*
 * Defers one of five q1_2 calls on a single target until run executes. Opcodes 0 to 3 map to e, g,
 * d and f in that order, and any other value, including negatives, runs c.
 */
package app.dispatch;

import com.inmobi.media.q1_2;

// Runs one of several q1_2 calls on the stored q1_2, selected by opcode.
public final class Q1TaskRunnable implements Runnable {
  public final int opcode;

  public final q1_2 target;

  public Q1TaskRunnable(q1_2 target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          q1_2.e(target);
          break;
        }
        case 1: {
          q1_2.g(target);
          break;
        }
        case 2: {
          q1_2.d(target);
          break;
        }
        case 3: {
          q1_2.f(target);
          break;
        }
        default: {
          q1_2.c(target);
          break;
        }
    }
  }
}
