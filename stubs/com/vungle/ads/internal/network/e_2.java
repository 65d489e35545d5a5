// Stand-in for the Vungle SDK's API client: no network, only the user agent it would send.
package com.vungle.ads.internal.network;

public class e_2 {
    public String userAgent;

    /** Sets the user agent for later requests. */
    public static void a(e_2 client, String userAgent) {
        client.userAgent = userAgent;
    }
}
