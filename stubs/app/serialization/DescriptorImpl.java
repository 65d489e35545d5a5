// Stands in for kotlinx.serialization's SerialDescriptorImpl: a descriptor built from a SerialDescriptorBuilder.
package app.serialization;

import app.support.DispatchLambda;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kinds.DescriptorKind;

/**
 * Copies the builder's lists into arrays once and maps each element name to its index, so lookups
 * by index or by name read fixed data; the hash is computed lazily, on first use.
 */
public final class DescriptorImpl implements SerialDescriptorElement {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List annotations;
    public final String[] elementNames;
    public final SerialDescriptorElement[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    public final SerialDescriptorElement[] typeParameters;
    private final HashMap<String, Integer> indices = new HashMap<>();
    private final Lazy hashCode = LazyKt.lazy(new DispatchLambda(this, 1));

    public DescriptorImpl(String serialName, DescriptorKind kind, SerialDescriptorElement[] typeParameters,
            SerialDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.annotations = builder.annotations;
        this.elementsCount = builder.elementNames.size();
        this.elementNames = (String[]) builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = (SerialDescriptorElement[]) builder.elementDescriptors.toArray(new SerialDescriptorElement[0]);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptionality = new boolean[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            elementOptionality[i] = (Boolean) builder.elementOptional.get(i);
            indices.put(elementNames[i], i);
        }
    }

    @Override
    public List getAnnotations() {
        return annotations;
    }

    /** The element's index, or -3 (kotlinx's UNKNOWN_NAME) for a name the descriptor lacks. */
    @Override
    public int getElementIndex(String name) {
        Integer index = indices.get(name);
        return index != null ? index : -3;
    }

    @Override
    public String getElementName(int i) {
        return elementNames[i];
    }

    @Override
    public List getElementAnnotations(int i) {
        return elementAnnotations[i];
    }

    @Override
    public SerialDescriptorElement getElementDescriptor(int i) {
        return elementDescriptors[i];
    }

    @Override
    public boolean isElementOptional(int i) {
        return elementOptionality[i];
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public DescriptorKind getKind() {
        return kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    // Elements compare by their descriptors' name and kind, as the hash does, so a recursive descriptor ends.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptorImpl)) {
            return false;
        }
        DescriptorImpl that = (DescriptorImpl) other;
        if (!serialName.equals(that.serialName) || !kind.equals(that.kind)
                || !java.util.Arrays.equals(typeParameters, that.typeParameters) || elementsCount != that.elementsCount) {
            return false;
        }
        for (int i = 0; i < elementsCount; i++) {
            if (!elementDescriptors[i].getSerialName().equals(that.elementDescriptors[i].getSerialName())
                    || !elementDescriptors[i].getKind().equals(that.elementDescriptors[i].getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Integer) hashCode.getValue();
    }

    /**
     * Gives the serial name and element names as "Name[a, b]", unlike kotlinx, which lists each
     * element with its descriptor's serial name, as "Name(a: x, b: y)".
     */
    @Override
    public String toString() {
        return serialName + java.util.Arrays.toString(elementNames);
    }
}
