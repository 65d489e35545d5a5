// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class b3_2 {
    public static void I() {
        SdkCalls.add("b3_2.I");
    }

    public static void K() {
        SdkCalls.add("b3_2.K");
    }

    public static void M() {
        SdkCalls.add("b3_2.M");
    }

    public static void O() {
        SdkCalls.add("b3_2.O");
    }
}
