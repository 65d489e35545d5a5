/*
 * Defers a call on Kb: the target and the request status are fixed at construction and passed on
 * only when an executor or handler invokes run. Any opcode other than 0, including a negative one,
 * takes the Kb.a branch.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

// Runs Kb.b or Kb.a with the stored request status, selected by opcode.
public final class AdRequestStatusRunnable implements Runnable {
  public final int opcode;

  public final Kb target;

  public final InMobiAdRequestStatus status;

  public AdRequestStatusRunnable(Kb target, InMobiAdRequestStatus status, int opcode) {
    this.opcode = opcode;
    this.target = target;
    this.status = status;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          Kb.b(target, status);
          break;
        }
        default: {
          Kb.a(target, status);
          break;
        }
    }
  }
}
