/*
 * Abstract DescriptorKind subclass that only forwards its int to the superclass constructor.
 */
package app.serialization;

import kinds.DescriptorKind;

public abstract class PrimitiveKindBase
        extends DescriptorKind {
    public PrimitiveKindBase(int n) {
        super(n);
    }
}
