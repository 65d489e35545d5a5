// Stands in for kotlinx.serialization's SerialKind: the base of the descriptor kinds under the names the code uses.
package kinds;

public abstract class DescriptorKind {
    public DescriptorKind(int n) {
    }
}
