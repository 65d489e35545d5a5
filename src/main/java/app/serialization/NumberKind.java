/*
 * DescriptorKind with two shared constants, each constructed with 2. The constructor only forwards
 * its value.
 */
package app.serialization;

import kinds.DescriptorKind;

public final class NumberKind
        extends DescriptorKind {
    public static final NumberKind DESC_LONG_KIND = new NumberKind(2);
    public static final NumberKind DESC_CONTEXTUAL = new NumberKind(2);

    public NumberKind(int value) {
        super(value);
    }
}
