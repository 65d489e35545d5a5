package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class UrlOpener {
    /**
     * Opens the address in the app that views it, usually the browser.
     */
    public static void open(Context context, String url) {
        try {
            // Uri.parse does not validate; an address no app handles is logged and dropped, not
            // thrown.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("UrlOpener", "no app opens " + url, e);
        }
    }
}
