// Stands in for kotlinx.serialization's plugin-generated descriptor under the name the code uses.
package generated;

public final class GeneratedDescriptor extends DescriptorBase {
    public GeneratedDescriptor(Object... elements) {
        super(elements);
    }
}
