/*
 * Two shared KindBase constants, each constructed with 2. The constructor only passes its value to
 * KindBase.
 */
package app.serialization;

public final class PolymorphicKindEntry
        extends KindBase {
    public static final PolymorphicKindEntry DESC_SEALED = new PolymorphicKindEntry(2);
    public static final PolymorphicKindEntry DESC_OPEN = new PolymorphicKindEntry(2);

    public PolymorphicKindEntry(int value) {
        super(value);
    }
}
