/*
 * Pairs an activity result contract with the callback that receives its output, both fixed at
 * construction.
 */
package app.result2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackContract {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public CallbackContract(ActivityResultContract contract, ActivityResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }
}
