/*
 * Carries only an opcode. When run, it invokes one parameterless static method chosen by that
 * opcode, so no per-instance data is passed and the same instance can be run repeatedly. Opcodes 0
 * to 17 each map to a single call; opcode 18 only evaluates a class literal, and every other
 * opcode does nothing.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.Db;
import com.inmobi.media.E4_2;
import com.inmobi.media.E9;
import com.inmobi.media.Hb;
import com.inmobi.media.Lc;
import com.inmobi.media.Y1_2;
import com.inmobi.media.b3_2;
import com.inmobi.media.n2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

// Runs one of several argument-less static calls, selected by opcode.
public final class StaticCallRunnable implements Runnable {
  public final int opcode;

  public StaticCallRunnable(int opcode) {
    this.opcode = opcode;
  }

  @Override
  public final void run() {
    switch (opcode) {
        case 0: {
          Db.b();
          break;
        }
        case 1: {
          E4_2.c();
          break;
        }
        case 2: {
          E9.c();
          break;
        }
        case 3: {
          E9.a();
          break;
        }
        case 4: {
          Hb.f();
          break;
        }
        case 5: {
          Lc.b();
          break;
        }
        case 6: {
          Y1_2.a();
          break;
        }
        // Opcodes 7 to 10 all call into b3_2, in the order K, M, O, I.
        case 7: {
          b3_2.K();
          break;
        }
        case 8: {
          b3_2.M();
          break;
        }
        case 9: {
          b3_2.O();
          break;
        }
        case 10: {
          b3_2.I();
          break;
        }
        case 11: {
          n2_2.a();
          break;
        }
        case 12: {
          InMobiSdk.b();
          break;
        }
        case 13: {
          InMobiUnifiedIdService.a();
          break;
        }
        case 14: {
          com.vungle.ads.l_2.d();
          break;
        }
        // Opcodes 15 to 17 call c, b and a on the same class.
        case 15: {
          com.vungle.ads.internal.executor.e_2.c();
          break;
        }
        case 16: {
          com.vungle.ads.internal.executor.e_2.b();
          break;
        }
        case 17: {
          com.vungle.ads.internal.executor.e_2.a();
          break;
        }
        case 18: {
          // Referencing the class literal causes the class to be loaded; no method is called on
          // it.
          Class<?> result = AlarmManagerSchedulerBroadcastReceiver.class;
          break;
        }
        // Unknown opcodes are ignored rather than throwing, so a wrong value shows up only as a
        // missing effect.
        default: {
          break;
        }
    }
  }
}
