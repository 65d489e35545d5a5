// Play In-App Review's ReviewException under the name the scanner uses.
package review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ReviewFailure extends ApiException {
    public ReviewFailure(Status status) {
        super(status);
    }
}
