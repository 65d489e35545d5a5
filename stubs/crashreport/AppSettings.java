// Crashlytics' fetched app settings under the name the bundled code uses.
package crashreport;

public class AppSettings {
}
