// CameraX's SurfaceProcessorNode under the name the bundled code uses: hands output surfaces to its processor.
package core;

public final class ProcessorNode {
    public final Object processor;

    public ProcessorNode(Object processor) {
        this.processor = processor;
    }
}
