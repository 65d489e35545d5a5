// The profile installer's writeProfile under the name the bundled code uses; its default listener logs each result.
package profile;

import android.content.Context;
import android.util.Log;

import androidx.profileinstaller.ProfileInstaller;

import diagnostics.DiagnosticsListener;

import java.util.concurrent.Executor;

public final class ProfileWriter {
    public static final DiagnosticsListener defaultListener = new DiagnosticsListener() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
            Log.d("ProfileInstaller", "diagnostic " + code);
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code);
        }
    };

    // Only the library itself can force a rewrite; a profile already written for this install is kept.
    public static void write(Context context, Executor executor, DiagnosticsListener listener, boolean force) {
        ProfileInstaller.writeProfile(context, executor, listener);
    }
}
