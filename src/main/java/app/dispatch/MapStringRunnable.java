package app.dispatch;

import com.inmobi.media.D5_2;
import com.inmobi.media.M6_2;

import java.util.Map;

// Runs D5_2.a or M6_2.a with the stored map and string, selected by opcode.
public final class MapStringRunnable implements Runnable {
  /**
   * Zero calls D5_2.a; any other value calls M6_2.a.
   */
  public final int opcode;

  public final Map params;

  public final String text;

  /**
   * The string comes before the map here, while both calls in run take the map first.
   */
  public MapStringRunnable(int opcode, String text, Map params) {
    this.opcode = opcode;
    this.params = params;
    this.text = text;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          D5_2.a(params, text);
          break;
        }
        default: {
          M6_2.a(params, text);
          break;
        }
    }
  }
}
