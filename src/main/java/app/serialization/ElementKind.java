/*
 * Element kind markers: four shared constants, each passing the value 2 to the inherited
 * DescriptorKind constructor.
 */
package app.serialization;

public final class ElementKind
        extends KindBaseAbstract {
    public static final ElementKind DESC_ENUM = new ElementKind(2);
    public static final ElementKind DESC_CLASS = new ElementKind(2);
    public static final ElementKind DESC_OBJECT = new ElementKind(2);
    public static final ElementKind DESC_ARRAY = new ElementKind(2);

    public ElementKind(int value) {
        super(value);
    }
}
