// AndroidX's permission request contracts under the name the scanner tab uses: kind 2 asks for several
// permissions (String[] in, Map out), 3 for one (String in, Boolean out).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class e0_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public e0_2(int kind) {
        contract = kind == 2 ? new ActivityResultContracts.RequestMultiplePermissions() : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
