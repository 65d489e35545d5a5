// Crashlytics' stack-trace trimming strategy under the name the bundled code uses.
package stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
