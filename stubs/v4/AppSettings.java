// Crashlytics' fetched app settings under the name the bundled code uses.
package v4;

public class AppSettings {
}
