/*
 * Wraps a DescriptorImpl and ties it to a KClass, forwarding element queries to the wrapped
 * descriptor while giving the result its own serial name. The name is composed once, as the
 * original's serial name followed by the class's simple name in angle brackets, so Box with class
 * Int becomes Box<Int>. Nullability and inlining are reported as false whatever the original says.
 */
package app.serialization;

import java.util.List;

import kinds.DescriptorKind;
import kotlin.reflect.KClass;

public final class ContextualDescriptor
        implements SerialDescriptorElement {
    public final DescriptorImpl original;
    public final KClass svc_data;
    public final String fullName;

    public ContextualDescriptor(
            DescriptorImpl serialDescriptor,
            KClass svcData
    ) {
        original = serialDescriptor;
        svc_data = svcData;
        fullName = serialDescriptor.serialName + "<" + svcData.getSimpleName() + ">";
    }

    @Override
    public final String getSerialName() {
        return this.fullName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        return this.original.getElementIndex(str);
    }

    @Override
    public final DescriptorKind getKind() {
        return this.original.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        Object context = obj;
        // Anything that is not a ContextualDescriptor, null included, is mapped to null and
        // compares unequal.
        if (!(obj instanceof ContextualDescriptor)) {
            context = null;
        }
        ContextualDescriptor contextImpl = (ContextualDescriptor) context;
        if (contextImpl == null) {
            return false;
        }
        // Two wrappers are equal only when both the wrapped descriptor and the class match.
        if (!this.original.equals(contextImpl.original) || !contextImpl.svc_data.equals(this.svc_data)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        // Indexed lookups read the original's arrays directly, so an out-of-range i throws
        // ArrayIndexOutOfBoundsException.
        return this.original.elementNames[i];
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash and the composed name with factor 31; for example, hashes 1 and 2
        // give 33.
        return this.svc_data.hashCode() * 31 + this.fullName.hashCode();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.original.elementAnnotations[i];
    }

    @Override
    public final SerialDescriptorElement getElementDescriptor(int i) {
        return this.original.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.elementOptionality[i];
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.svc_data + ", original: " + this.original + ")";
    }
}
