// The hook run when analytics starts; none unless a caller sets one.
package executors;

import hooks.Hook;

public final class ExecutorHooks {
    public static Hook startupHook;
}
