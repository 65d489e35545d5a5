/*
 * Static helpers that read the host app's version code as text and format a Locale as a
 * hyphen-separated language tag, logging failures through one shared GmsLogger.
 */
package mlkit.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public abstract class CommonUtils {

    public static final GmsLogger logger = new GmsLogger("CommonUtils", "");

    public static String getAppVersion(Context context) {
        String version;

        try {
            // versionCode is the package's integer build number, turned into its decimal text.
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        }
        catch(PackageManager.NameNotFoundException e) {
            String tag = "CommonUtils";
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            logger.e(tag, message);
            // A NameNotFoundException yields an empty string rather than null.
            version = "";
        }

        return version;
    }


    public static String getLanguageTag(Locale locale) {
        // Locale.toLanguageTag exists only from API 21; older devices build the tag by hand below.
        if(PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        else {
            // Joins language, country and variant with hyphens and skips empty parts, so en with
            // country US and no variant gives en-US.
            StringBuilder sb = new StringBuilder(locale.getLanguage());
            if(!TextUtils.isEmpty(locale.getCountry())) {
                sb.append("-");
                sb.append(locale.getCountry());
            }

            if(!TextUtils.isEmpty(locale.getVariant())) {
                sb.append("-");
                sb.append(locale.getVariant());
            }

            return sb.toString();

        }
    }




}
