/*
 * Read-only view of a serial descriptor: its name, kind, nullability, inlining and annotations,
 * plus each element's name, annotations, descriptor and optionality, looked up by index.
 */
package app.serialization;

import java.util.List;

import kinds.DescriptorKind;

public interface SerialDescriptorElement {
    List getAnnotations();

    int getElementIndex(String str);

    String getElementName(int i);

    List getElementAnnotations(int i);

    SerialDescriptorElement getElementDescriptor(int i);

    boolean isElementOptional(int i);

    int getElementsCount();

    DescriptorKind getKind();

    String getSerialName();

    boolean isInline();

    boolean isNullable();
}
