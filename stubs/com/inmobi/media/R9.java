// Stand-in for the InMobi SDK's ad web view chrome client: answers the page's dialogs and touches.
package com.inmobi.media;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class R9 {
    /** Location prompt: allowed, not remembered. */
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int button) {
        callback.invoke(origin, true, false);
    }

    /** Location prompt: denied, not remembered. */
    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int button) {
        callback.invoke(origin, false, false);
    }

    /** OK of a confirm dialog. */
    public static void a(JsResult result, DialogInterface dialog, int button) {
        result.confirm();
    }

    /** OK of an alert. */
    public static void b(JsResult result, DialogInterface dialog, int button) {
        result.confirm();
    }

    /** Cancel of a confirm dialog. */
    public static void c(JsResult result, DialogInterface dialog, int button) {
        result.cancel();
    }

    /** The web view takes focus when touched, so its inputs get keys; the touch goes on to it. */
    public static boolean a(View view, MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
