// The profile installer's DiagnosticsCallback under the name the bundled code uses.
package diagnostics;

import androidx.profileinstaller.ProfileInstaller;

public interface DiagnosticsListener extends ProfileInstaller.DiagnosticsCallback {
}
