// Stand-in for a bundled library's mutable holder of one value.
package store;

public class ValueBox {
    public Object value;
}
