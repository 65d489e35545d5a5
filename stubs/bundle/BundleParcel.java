// Stands in for a Play services safe-parcelable that carries one bundle (field 2).
package bundle;

import android.os.Bundle;

public final class BundleParcel {
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }
}
