// Stand-in for an InMobi SDK view whose click DialogActionListener kind 0 hands on; the app builds no such listener.
package com.inmobi.media;

import android.view.View;

public class x7 {
    public static void a(x7 view, W6 listener, View clicked) {
    }
}
