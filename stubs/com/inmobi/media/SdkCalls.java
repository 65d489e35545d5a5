// Stand-in for the ad SDKs' internals (InMobi, Vungle; no ads, no network): each call the app's runnables make on them is kept, in order.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SdkCalls {
    public static final List<List<Object>> calls = new ArrayList<>();

    public static void add(Object... call) {
        calls.add(Arrays.asList(call));
    }
}
