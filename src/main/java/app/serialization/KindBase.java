/*
 * Abstract DescriptorKind subclass that only forwards its int to the superclass constructor.
 */
package app.serialization;

import kinds.DescriptorKind;

public abstract class KindBase
        extends DescriptorKind {
    public KindBase(int n) {
        super(n);
    }
}
