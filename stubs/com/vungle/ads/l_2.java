// Stand-in for a Vungle SDK internal: its entry points only record the call (see com.inmobi.media.SdkCalls).
package com.vungle.ads;

import com.inmobi.media.SdkCalls;

public class l_2 {
    public static void d() {
        SdkCalls.add("l_2.d");
    }
}
