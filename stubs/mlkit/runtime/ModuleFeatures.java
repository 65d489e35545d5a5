// Stands in for ML Kit's list of the optional Play services module features it asks for.
package mlkit.runtime;

import com.google.android.gms.common.Feature;

public final class ModuleFeatures {
    public static final Feature[] FEATURES = {new Feature("barcode", 1L)};
}
