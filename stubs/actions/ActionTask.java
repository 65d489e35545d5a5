// DefaultSurfaceProcessor's output close (kind 1): the output leaves the processor and the renderer, then closes.
package actions;

import render.FrameProcessor;
import render.OutputSurface;

public final class ActionTask implements Runnable {
    private final FrameProcessor processor;
    private final OutputSurface output;

    public ActionTask(int kind, FrameProcessor processor, OutputSurface output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        Object surface = processor.outputSurfaces.remove(output);
        if (surface != null) {
            processor.renderer.outputSurfaceMap.remove(surface);
        }
        output.close();
    }
}
