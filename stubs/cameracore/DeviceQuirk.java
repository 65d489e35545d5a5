// CameraX's Quirk under the name the bundled code uses: a device workaround, looked up by its class.
package cameracore;

public interface DeviceQuirk {
}
