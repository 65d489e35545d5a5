// Timber's forest under another name the bundled code uses; the same tree as logs.Logs.
package logging;

import base.LogTree;

import logs.Logs;

public final class Logger {
    public static final LogTree ROOT = Logs.tree;
}
