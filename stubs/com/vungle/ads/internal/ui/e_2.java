// Stand-in for the Vungle SDK's ad web view client.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class e_2 extends WebViewClient {
    /** Attaches the client to the ad's web view. */
    public static void b(e_2 client, WebView view) {
        view.setWebViewClient(client);
    }
}
