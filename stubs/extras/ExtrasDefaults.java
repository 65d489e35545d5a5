// Lifecycle's empty CreationExtras under the name the app reads.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasDefaults {
    public static final CreationExtras EMPTY = CreationExtras.Empty.INSTANCE;
}
