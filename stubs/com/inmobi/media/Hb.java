// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class Hb {
    public static void f() {
        SdkCalls.add("Hb.f");
    }
}
