/*
 * Reports to the module API the fixed array of optional Play services features given at
 * construction.
 */
package mlkit.runtime;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {
    public final Feature[] features;
    public final int mode;

    public OptionalFeatures(Feature[] features, int mode) {
        this.mode = mode;
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] expandableListAdapterHash = this.features;
        int intType = this.mode;
        // Both branches return the stored array itself, not a copy, so mode does not change the
        // result and callers share the array.
        switch (intType) {
            case 0:
                {
                    Feature[] moduleFeatures = ModuleFeatures.FEATURES;
                    return expandableListAdapterHash;
                }
            default:
                {
                    Feature[] moduleFeatures = ModuleFeatures.FEATURES;
                    return expandableListAdapterHash;
                }
        }
    }
}
