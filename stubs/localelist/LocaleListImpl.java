// AndroidX's LocaleListPlatformWrapper under the name the bundled code uses.
package localelist;

import android.os.LocaleList;

public final class LocaleListImpl {
    public final LocaleList list;

    public LocaleListImpl(LocaleList list) {
        this.list = list;
    }
}
