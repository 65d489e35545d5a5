// Stands in for CameraX's OpenGlRenderer (no GL here): its input texture, its output surfaces and its checks that it is
// ready and called on its own thread; it draws nothing.
package render;

import java.util.HashMap;

public final class SurfaceRenderer {
    public static final Object EMPTY_OUTPUT = new Object();
    public final HashMap outputSurfaceMap = new HashMap();
    public int textureId;
    /**
     * Starts ready; OpenGlRenderer is not until init().
     */
    public boolean ready = true;
    private final Thread thread = Thread.currentThread();

    public void checkReady(boolean expected) {
        if (ready != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
