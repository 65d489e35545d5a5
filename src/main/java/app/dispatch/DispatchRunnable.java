/*
 * Runnable that passes its stored owner and AdMetaInfo to one of two static Q7 methods: kind 0
 * calls z and any other kind calls A. The constructor takes kind as its last argument.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Q7 owner;
    public final AdMetaInfo metaInfo;

    public DispatchRunnable(Q7 owner, AdMetaInfo metaInfo, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: Q7.z(owner, metaInfo); break;
            default: Q7.A(owner, metaInfo); break;
        }
    }
}
