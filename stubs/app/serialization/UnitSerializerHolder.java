// Stands in for kotlinx.serialization's object serializer of kotlin.Unit: its annotations and lazily built descriptor.
package app.serialization;

import app.support.DispatchLambda;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

public final class UnitSerializerHolder {
    public List annotations = EmptyList.INSTANCE;
    private final Lazy descriptor = LazyKt.lazy(new DispatchLambda(this, 3));

    public DescriptorImpl getDescriptor() {
        return (DescriptorImpl) descriptor.getValue();
    }
}
