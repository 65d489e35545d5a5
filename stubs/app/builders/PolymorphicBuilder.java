// Stands in for kotlinx.serialization's descriptor builder actions of the polymorphic (kind 2) and object (kind 5)
// serializers.
package app.builders;

import app.serialization.DescriptorBuilderAction;
import app.serialization.DescriptorFactory;
import app.serialization.NumberKind;
import app.serialization.PrimitiveKindEntry;
import app.serialization.SerialDescriptorBuilder;
import app.serialization.SerialDescriptorElement;
import app.serialization.UnitSerializerHolder;
import app.support.PolymorphicTypeSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolymorphicBuilder extends Lambda implements Function1 {
    public final Object captured;
    public final int kind;

    public PolymorphicBuilder(Object captured, int kind) {
        super(1);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        SerialDescriptorBuilder descriptorBuilder = (SerialDescriptorBuilder) builder;
        if (kind == 2) {
            PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) captured;
            // Builds a new "kotlin.String" descriptor for "type", where the library's polymorphic
            // serializer passes String.serializer().descriptor.
            SerialDescriptorBuilder.addElement(descriptorBuilder, "type", DescriptorFactory.buildSerialDescriptor("kotlin.String",
                    PrimitiveKindEntry.DESC_STRING, new SerialDescriptorElement[0], DescriptorBuilderAction.INSTANCE));
            SerialDescriptorBuilder.addElement(descriptorBuilder, "value", DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<"
                    + serializer.baseClass.getSimpleName() + ">", NumberKind.DESC_CONTEXTUAL, new SerialDescriptorElement[0],
                    DescriptorBuilderAction.INSTANCE));
            descriptorBuilder.annotations = serializer.annotations;
        } else {
            descriptorBuilder.annotations = ((UnitSerializerHolder) captured).annotations;
        }
        return Unit.INSTANCE;
    }
}
