// Timber's forest under the name the bundled code uses.
package logs;

import base.LogTree;

public final class Logs {
    public static final LogTree tree = new LogTree();
}
