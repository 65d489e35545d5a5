// Stand-in for the Vungle SDK's asset download request.
package com.vungle.ads.internal.downloader;

public class i_2 {
    public final String url;

    public i_2(String url) {
        this.url = url;
    }
}
