// Stand-in for the InMobi SDK's entry point (no ads, no network): b only records the call (see SdkCalls); c tells the
// init listener the outcome, an error when a message is given.
package com.inmobi.sdk;

import com.inmobi.media.SdkCalls;

public final class InMobiSdk {
    public static void b() {
        SdkCalls.add("InMobiSdk.b");
    }

    public static void c(SdkInitializationListener listener, String error) {
        listener.onInitializationComplete(error == null ? null : new Error(error));
    }
}
