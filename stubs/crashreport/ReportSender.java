// Crashlytics' crash-time report sender under the name the bundled code uses.
package crashreport;

public final class ReportSender {
    public final CrashController controller;

    public ReportSender(CrashController controller) {
        this.controller = controller;
    }
}
