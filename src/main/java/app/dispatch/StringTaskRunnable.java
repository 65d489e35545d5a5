/*
 * Defers a p5_2 call that takes the target and one string. Opcode 0 runs p5_2.a, opcode 1 runs
 * p5_2.b and every other value runs p5_2.c; the string is passed through unchanged.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

// Runs one of several p5_2 calls taking the stored string, selected by opcode.
public final class StringTaskRunnable implements Runnable {
  public final int opcode;

  public final p5_2 target;

  public final String text;

  public StringTaskRunnable(p5_2 target, String text, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.text = text;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          p5_2.a(target, text);
          break;
        }
        case 1: {
          p5_2.b(target, text);
          break;
        }
        default: {
          p5_2.c(target, text);
          break;
        }
    }
  }
}
