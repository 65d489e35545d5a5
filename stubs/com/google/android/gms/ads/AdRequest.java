// Stand-in for the AdMob SDK's ad request: no targeting is sent anywhere, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
