// Stand-in for the handler of an ItemAdapter item's value (DialogActionListener kind 1); the app builds no such listener.
package util;

import android.content.Context;

public final class ItemActions {
    public static void handle(Context context, String value) {
    }
}
