/*
 * Nine shared PrimitiveKindBase constants, named for byte, short, int, long, float, double, char,
 * boolean and string, each built with the value 2 through the inherited constructor. The class
 * adds no fields or behaviour beyond these instances.
 */
package app.serialization;

public final class PrimitiveKindEntry
        extends PrimitiveKindBase {
    public static final PrimitiveKindEntry DESC_BYTE = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_SHORT = new PrimitiveKindEntry(2);

    public static final PrimitiveKindEntry DESC_INT = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_LONG = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_FLOAT = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_DOUBLE = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_CHAR = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_BOOL = new PrimitiveKindEntry(2);
    public static final PrimitiveKindEntry DESC_STRING = new PrimitiveKindEntry(2);

    public PrimitiveKindEntry(int value) {
        super(value);
    }
}
