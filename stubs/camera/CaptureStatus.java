// A capture result field under the name the bundled code uses; only the value the code names.
package camera;

public enum CaptureStatus {
    UNKNOWN
}
