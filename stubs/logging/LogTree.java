// Timber's log tree under another name the app calls; the same tree as base.LogTree, at debug level.
package logging;

public final class LogTree {
    public static void log(Object[] args) {
        base.LogTree.debug(args);
    }
}
