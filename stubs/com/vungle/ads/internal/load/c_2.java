// Stand-in for the Vungle SDK's ad loader: keeps the assets whose download finished.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.i_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<i_2> downloaded = new ArrayList<>();

    // The Vungle SDK's ad loader download callbacks.
    public static final class c {
        /** Records a finished asset download. */
        public static void b(c_2 loader, i_2 request) {
            loader.downloaded.add(request);
        }
    }
}
