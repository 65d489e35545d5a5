/*
 * Dialog button listener that passes the stored geolocation permission callback and origin,
 * together with the clicked dialog and button index, to one of two static R9 methods. Kind 0
 * selects a and any other kind selects b. Beyond its construction arguments, the listener keeps no
 * state.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.R9;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        switch (kind) {
            case 0:
                R9.a(callback, origin, dialogInterface, button);
                break;
            default:
                R9.b(callback, origin, dialogInterface, button);
                break;
        }
    }
}
