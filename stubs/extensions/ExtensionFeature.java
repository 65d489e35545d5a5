// A CameraX extensions quirk under the name the bundled code uses.
package extensions;

import cameracore.DeviceQuirk;

public class ExtensionFeature implements DeviceQuirk {
}
