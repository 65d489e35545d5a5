// Stands in for the installed WebView's startup features (read from its package); a caller names the ones it has, none at first.
package startup;

import java.util.HashSet;
import java.util.Set;

public final class StartupFlags {
    public static final Set<String> enabled = new HashSet<>();

    public static boolean isEnabled(String feature) {
        return enabled.contains(feature);
    }
}
