/*
 * Holds a p5_2 target, a boolean and a string so that a call can be made later from run. Opcode 0
 * passes all three to p5_2.a and every other opcode passes them to p5_2.b, in the same argument
 * order.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

// Runs p5_2.a or p5_2.b with the stored flag and string, selected by opcode.
public final class BooleanStringTaskRunnable implements Runnable {
  public final int opcode;

  public final p5_2 target;

  public final boolean flag;

  public final String text;

  public BooleanStringTaskRunnable(p5_2 target, boolean flag, String text, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.flag = flag;
    this.text = text;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          p5_2.a(target, flag, text);
          break;
        }
        default: {
          p5_2.b(target, flag, text);
          break;
        }
    }
  }
}
