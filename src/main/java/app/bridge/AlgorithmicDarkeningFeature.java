/*
 * Decides whether the algorithmic darkening WebView feature can be used: support depends only on
 * the device SDK level, while permission adds a check of the installed WebView package's leading
 * version number on platforms older than Q.
 */
package app.bridge;

import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeature {
    public final Pattern versionPattern;

    {
        // Compile the regex pattern that we will use to parse the major WebView version.
        final var majorVersionRegex = "\\A\\d+";
        versionPattern = Pattern.compile(majorVersionRegex);
    }

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isAllowed() {
        boolean allowed = super.isAllowed();
        // Below Android Q, the installed WebView must have major version 105 or newer.
        if (allowed && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final var packageInfo = WebViewPackageInfo.getCurrentPackage();
            // With no current WebView package the version cannot be checked, so the feature is
            // refused.
            if (packageInfo == null) {
                return false;
            }
            Matcher m = versionPattern.matcher(packageInfo.versionName);
            // A versionName that does not begin with a digit has no match, so the feature is
            // refused instead of parsed.
            if (!m.find()) {
                return false;
            }
            // Because the pattern is anchored with \A, the match always starts at index 0; a name
            // beginning "104." parses to 104 and fails the next check.
            final var major = Integer.parseInt(packageInfo.versionName.substring(m.start(), m.end()));
            if (major < 105) {
                return false;
            }
            return true;
        }
        return allowed;
    }
}
