// A startup hook that runs its task each time it is invoked.
package core;

import hooks.Hook;

public final class DefaultHook implements Hook {
    private final Runnable task;

    public DefaultHook(Runnable task) {
        this.task = task;
    }

    public void invoke() {
        task.run();
    }
}
