// Stands in for a library task that runs its owner's pending work (kinds 1 and 4: an ExecutorSource) or,
// kind 5, closes an output surface a released processor can't take.
package app.tasks;

import render.OutputSurface;

public final class RunnableTask implements Runnable {
    public final Object owner;
    public final int kind;

    public RunnableTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((OutputSurface) owner).close();
        } else {
            ((Runnable) owner).run();
        }
    }
}
