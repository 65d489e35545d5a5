// Stand-in for the AdMob SDK's entry point: only the process-wide request configuration.
package com.google.android.gms.ads;

public class MobileAds {
    private static final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
