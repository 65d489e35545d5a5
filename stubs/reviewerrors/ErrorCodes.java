// Play In-App Review's error codes (ReviewErrorCode) under the name the scanner uses: names and documentation anchors.
package reviewerrors;

import java.util.HashMap;

public final class ErrorCodes {
    public static final HashMap NAMES = new HashMap();
    public static final HashMap ANCHORS = new HashMap();

    static {
        String[] names = {"PLAY_STORE_NOT_FOUND", "INVALID_REQUEST", "INTERNAL_ERROR"};
        int[] codes = {-1, -2, -100};
        for (int i = 0; i < codes.length; i++) {
            NAMES.put(codes[i], names[i]);
            ANCHORS.put(codes[i], names[i]);
        }
    }
}
