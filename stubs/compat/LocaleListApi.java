// AndroidX's LocaleList calls under the name the bundled code uses.
package compat;

import android.os.LocaleList;

public final class LocaleListApi {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
