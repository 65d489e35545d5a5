/*
 * Defers a Kb call that takes a map until run executes. The map reference is stored as given, so
 * any changes made to it before run are seen by the call. Opcode 0 selects Kb.a; all others select
 * Kb.b.
 */
package app.dispatch;

import com.inmobi.media.Kb;

import java.util.Map;

// Runs Kb.a or Kb.b with the stored map, selected by opcode.
public final class MapTaskRunnable implements Runnable {
  public final int opcode;

  public final Kb target;

  public final Map params;

  public MapTaskRunnable(Kb target, Map params, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.params = params;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          Kb.a(target, params);
          break;
        }
        default: {
          Kb.b(target, params);
          break;
        }
    }
  }
}
