/*
 * Defers a p5_2 call that takes the target and two strings, passed as first and then second.
 * Opcodes 0 to 3 select a, d, c and e in that order.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

// Runs one of several p5_2 calls taking the two stored strings, selected by opcode.
public final class TwoStringTaskRunnable implements Runnable {
  public final int opcode;

  public final p5_2 target;

  public final String first;

  public final String second;

  public TwoStringTaskRunnable(p5_2 target, String first, String second, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          p5_2.a(target, first, second);
          break;
        }
        case 1: {
          p5_2.d(target, first, second);
          break;
        }
        case 2: {
          p5_2.c(target, first, second);
          break;
        }
        case 3: {
          p5_2.e(target, first, second);
          break;
        }
        // b is the fallback for every opcode not matched above, not just 4: values such as 4, 99
        // and -1 all land here.
        default: {
          p5_2.b(target, first, second);
          break;
        }
    }
  }
}
