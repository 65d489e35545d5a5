// A bundled SDK's reporting listener, handed a map of values (ActionRunnable's case 21, beside the Firebase messaging and CameraX callbacks), under the name the bundled code uses.
package reporting;

import java.util.HashMap;

public interface MapHandler {
    void onValues(HashMap values);

    static void handle(MapHandler handler, HashMap values) {
        handler.onValues(values);
    }
}
