// Stands in for kotlinx.serialization's descriptor helpers: building a descriptor, and the hash code of one.
package app.serialization;

import java.util.Arrays;

import kinds.DescriptorKind;

import kotlin.jvm.functions.Function1;

public final class DescriptorFactory {
    /** Runs the builder action on a fresh builder and makes the descriptor from what it added. */
    public static DescriptorImpl buildSerialDescriptor(String serialName, DescriptorKind kind, SerialDescriptorElement[] typeParameters,
            Function1 builderAction) {
        // Unlike kotlinx, blank serial names and the CLASS kind pass unchecked here.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new DescriptorImpl(serialName, kind, typeParameters, builder);
    }

    /** Hash of the serial name, the type parameters and the elements' names and kinds. */
    public static int hashCodeOf(DescriptorImpl descriptor, SerialDescriptorElement[] typeParameters) {
        int result = 31 * descriptor.serialName.hashCode() + Arrays.hashCode(typeParameters);
        int names = 1;
        int kinds = 1;
        for (SerialDescriptorElement element : descriptor.elementDescriptors) {
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        return 31 * (31 * result + names) + kinds;
    }
}
