// CameraX's chaining future under the name the bundled code uses: its output follows the source future it waits on.
package concurrent;

public final class ChainedTask extends CompletableTask {
    public Object source;
}
