// Stand-in for the Vungle SDK's privacy settings.
package com.vungle.ads;

public class l0_2 {
    /** Null until set. */
    public static Boolean coppaStatus;

    public static void setCOPPAStatus(boolean status) {
        coppaStatus = status;
    }
}
