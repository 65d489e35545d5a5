// Stands in for ML Kit's cleaner action; kind 1, the reference tracker's own, has nothing to release.
package cleanup;

public final class CleanupAction {
    public final int kind;

    public CleanupAction(int kind) {
        this.kind = kind;
    }
}
