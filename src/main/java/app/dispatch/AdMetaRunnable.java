package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5;

// Runs k5.A or k5.y with the stored k5 and AdMetaInfo, selected by opcode.
public final class AdMetaRunnable implements Runnable {
  /**
   * Zero calls k5.A; every other value calls k5.y.
   */
  public final int opcode;

  public final k5 target;

  public final AdMetaInfo meta;

  public AdMetaRunnable(k5 target, AdMetaInfo meta, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.meta = meta;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          k5.A(target, meta);
          break;
        }
        default: {
          k5.y(target, meta);
          break;
        }
    }
  }
}
