// Stand-in for the InMobi unified-id service: its entry point only records the call (see SdkCalls).
package com.inmobi.unifiedId;

import com.inmobi.media.SdkCalls;

public class InMobiUnifiedIdService {
    public static void a() {
        SdkCalls.add("InMobiUnifiedIdService.a");
    }
}
