// Stands in for a library's binder callback interface (a result receiver's remote side).
package remote;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    String DESCRIPTOR = "remote.ServiceCallback";
}
