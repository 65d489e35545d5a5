// Stand-in for the AdMob SDK's request configuration.
package com.google.android.gms.ads;

public class RequestConfiguration {
    /** 1 child-directed, 0 not, -1 unspecified. */
    public int tagForChildDirectedTreatment = -1;

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }
}
