// Stands in for a class the shrinker merged: androidx.media's MediaSessionCompat (its class loader) and
// kotlinx.serialization's buildSerialDescriptor.
package android.support.v4.media.session;

import app.serialization.DescriptorImpl;
import app.serialization.SerialDescriptorBuilder;
import app.serialization.SerialDescriptorElement;

import kinds.DescriptorKind;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    /** Runs the builder action on a fresh builder and makes the descriptor from what it added. */
    public static DescriptorImpl e(String serialName, DescriptorKind kind, SerialDescriptorElement[] typeParameters,
            Function1 builderAction) {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new DescriptorImpl(serialName, kind, typeParameters, builder);
    }
}
