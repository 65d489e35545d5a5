// Stands in for kotlinx.serialization's descriptor helpers: the hash code of a descriptor.
package app.serialization;

import java.util.Arrays;

public final class DescriptorFactory {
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
