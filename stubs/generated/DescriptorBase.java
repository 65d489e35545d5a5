// Stands in for kotlinx.serialization's plugin-generated descriptor base: its element count and elements.
package generated;

public class DescriptorBase {
    public final int count;
    public final Object[] elements;

    public DescriptorBase(Object[] elements) {
        this.count = elements.length;
        this.elements = elements;
    }
}
