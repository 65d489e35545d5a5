// CameraX's shared helpers under the name the camera code uses: a function wrapper for future chains (kind 5)
// and the log calls.
package cameracore;

import base.LogTree;

public final class SharedHelpers {
    public final ContextFunction function;
    public final int kind;

    public SharedHelpers(ContextFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    public Object apply(Object input) {
        return function.apply(input);
    }

    public static void logError(Object[] args) {
        LogTree.error(args);
    }

    public static void logDebug(Object[] args) {
        LogTree.debug(args);
    }

    public static void logContextMissing() {
        LogTree.warn(new Object[]{"no context"});
    }
}
