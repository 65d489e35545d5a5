package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1_2;

// Runs v1_2.y or v1_2.x with the stored v1_2 and AdMetaInfo, selected by opcode.
public final class AdMetaTaskRunnable implements Runnable {
  /**
   * Zero calls v1_2.y; any other value calls v1_2.x with the stored metadata.
   */
  public final int opcode;

  public final v1_2 target;

  public final AdMetaInfo meta;

  public AdMetaTaskRunnable(v1_2 target, AdMetaInfo meta, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.meta = meta;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          v1_2.y(target, meta);
          break;
        }
        default: {
          v1_2.x(target, meta);
          break;
        }
    }
  }
}
