// Stands in for a library task that runs its owner's pending work (kind 1: an ExecutorHost, 4: an ExecutorSource).
package app.tasks;

public final class RunnableTask implements Runnable {
    public final Runnable owner;
    public final int kind;

    public RunnableTask(Runnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.run();
    }
}
