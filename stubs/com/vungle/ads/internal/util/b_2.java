// Stand-in for the Vungle SDK's external router: opens an ad's click target.
package com.vungle.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public class b_2 {
    public final Intent intent;

    public b_2(Intent intent) {
        this.intent = intent;
    }

    /** Starts the target activity from the given context. */
    public static void b(Context context, b_2 router) {
        context.startActivity(router.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
