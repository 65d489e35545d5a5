// AppCompat's AppCompatDelegate locale state under the name the bundled code uses: the live delegates, the locales
// requested before API 33, and whether stored locales were synced to the system.
package compat;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class LocaleDelegate {
    public static final List<WeakReference<LocaleDelegate>> activeDelegates = new ArrayList<>();
    public static LocaleListCompat storedLocales;
    public static boolean storageSynced;
}
