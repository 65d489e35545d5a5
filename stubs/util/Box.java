// Kotlin's Ref.ObjectRef under the name the bundled code uses, with the error log call the same code makes.
package util;

import base.LogTree;

public final class Box {
    public Object content;

    public static void logError(Object[] args) {
        LogTree.error(args);
    }
}
