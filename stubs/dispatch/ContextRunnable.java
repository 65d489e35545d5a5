// A posted task that needs a context, under the name the bundled code uses; the kind says which.
package dispatch;

import android.content.Context;

import app.dispatch.LocaleSetupRunnable;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 4 is the profile installer's delayed write, which goes on off the main thread
        if (kind == 4) {
            new LocaleSetupRunnable(context, 4).run();
        }
    }
}
