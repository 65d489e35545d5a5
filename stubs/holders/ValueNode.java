// Guava's ToStringHelper value holder under the name the bundled code uses: one value and the next holder.
package holders;

public final class ValueNode {
    public Object value;
    public ValueNode next;

    public ValueNode(int kind, boolean named) {
    }
}
