// Stand-in for the Vungle SDK's ad loader download callbacks.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.i_2;

public final class c_2$c {
    /** Records a finished asset download. */
    public static void b(c_2 loader, i_2 request) {
        loader.downloaded.add(request);
    }
}
