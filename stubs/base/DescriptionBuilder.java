// Guava's ToStringHelper under the name the bundled code uses: "Name{value, value}".
package base;

import holders.ValueNode;

/**
 * Prints each node's value after the empty head, comma-separated, inside braces.
 */
public final class DescriptionBuilder {
    private final String className;
    private final ValueNode head = new ValueNode(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        for (ValueNode node = head.next; node != null; node = node.next) {
            text.append(node == head.next ? "" : ", ").append(node.value);
        }
        return text.append('}').toString();
    }
}
