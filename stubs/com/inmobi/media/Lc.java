// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class Lc {
    public static void b() {
        SdkCalls.add("Lc.b");
    }
}
