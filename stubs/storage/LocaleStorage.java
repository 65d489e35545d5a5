// AppCompat's AppLocalesStorageHelper under the name the bundled code uses: reads the app locales it stored, as
// language tags, from its record file (empty when there is none).
package storage;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;

import org.xmlpull.v1.XmlPullParser;

public final class LocaleStorage {
    public static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    public static synchronized String readLocales(Context context) {
        String locales = "";
        try (FileInputStream input = context.openFileInput(RECORD_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    locales = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (Exception e) {
            Log.w("AppLocalesStorageHelper", "Reading app locales from storage failed", e);
        }
        return locales;
    }
}
