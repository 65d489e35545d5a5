// A capture result's metadata as a library reads it, under the name the bundled code uses.
package camera;

public interface CaptureResult {
    CapturePriority getPriority();

    long getTimeoutMillis();

    CaptureStatus getStatus();

    CaptureType getType();

    CaptureMode getMode();

    String getDefaultName();

    int getVersion();
}
