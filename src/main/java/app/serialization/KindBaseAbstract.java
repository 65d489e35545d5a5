/*
 * Abstract DescriptorKind subclass that only forwards its int to the superclass constructor.
 */
package app.serialization;

import kinds.DescriptorKind;

public abstract class KindBaseAbstract
        extends DescriptorKind {
    public KindBaseAbstract(int n) {
        super(n);
    }
}
