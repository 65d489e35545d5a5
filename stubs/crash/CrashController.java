// Crash reporter stand-in (Crashlytics' entry point): hands on to its core.
package crash;

public final class CrashController {
    public final CrashReporter reporter;

    public CrashController(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
