// AndroidX's LocaleListCompat under the name the bundled code uses.
package localelist;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new LocaleListImpl(LocaleList.getEmptyLocaleList()));
    public final LocaleListImpl impl;

    public LocaleListWrapper(LocaleListImpl impl) {
        this.impl = impl;
    }
}
