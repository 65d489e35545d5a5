/*
 * A Runnable that a view posts to run one fragment step, chosen by the action code. Code 0 starts
 * the camera after a layout pass: it stops if the fragment has lost its context, and it asks for
 * notification permission where that check applies. Any other code recomputes the scan frame.
 */
package app.result;

import android.content.Context;

import cameracore.SharedHelpers;
import crashlog.CrashLog;
import logs.Logs;
import platform.SdkCheck;

public final class CameraAction implements Runnable {
    public final int action;
    public final CameraFragment fragment;

    public CameraAction(CameraFragment cameraFragment, int action) {
        this.action = action;
        this.fragment = cameraFragment;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                CameraFragment cameraFragment = this.fragment;
                Context context = cameraFragment.getContext();
                CrashLog.get().log("CameraFragment.onViewCreated: after post context is " + context);
                // A null context means the fragment was detached by the time the post ran, and
                // initCamera would then throw from requireContext.
                if (context == null) {
                    Logs.tree.tag("CameraFragment");
                    SharedHelpers.logContextMissing();
                    return;
                }
                if (SdkCheck.NOTIFICATIONS.applies()) {
                    cameraFragment.cameraPermissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                }
                cameraFragment.initCamera();
                return;
            default:
                this.fragment.updateScanFrame();
                return;
        }
    }
}
