// Stand-in for the Vungle SDK's entry point: init through the initializer stand-in, no network.
package com.vungle.ads;

import android.content.Context;

import com.vungle.ads.internal.l_2;

public class VungleAds {
    /**
     * Only admob is listed here, while the Vungle SDK's own enum names many more wrapper
     * frameworks.
     */
    public enum WrapperFramework { admob }

    public static final a_2 Companion = new a_2();
    public static String integrationName;

    public static void setIntegrationName(WrapperFramework framework, String version) {
        integrationName = framework + ":" + version;
    }

    public static final class a_2 {
        private l_2 initializer;

        public boolean isInitialized() {
            return initializer != null && initializer.initialized;
        }

        public void init(Context context, String appId, A_2 listener) {
            initializer = new l_2(listener);
            initializer.init(appId);
        }
    }
}
