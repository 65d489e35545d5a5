// Stand-in for the Vungle SDK's platform info.
package com.vungle.ads.internal.platform;

import consumers.ResultCallback;

public class b_2 {
    public final String userAgent = System.getProperty("http.agent", "");

    /** Hands the platform's user agent to the callback. */
    public static void a(b_2 platform, ResultCallback callback) {
        callback.accept(platform.userAgent);
    }
}
