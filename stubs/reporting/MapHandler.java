// A library's handler of a map of values, under the name the bundled code uses.
package reporting;

import java.util.HashMap;

public interface MapHandler {
    void onValues(HashMap values);

    static void handle(MapHandler handler, HashMap values) {
        handler.onValues(values);
    }
}
