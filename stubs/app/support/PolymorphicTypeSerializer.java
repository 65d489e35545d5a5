// Stands in for kotlinx.serialization's PolymorphicSerializer: its base class and lazily built descriptor.
package app.support;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

public final class PolymorphicTypeSerializer {
    public final KClass baseClass;
    public List annotations = EmptyList.INSTANCE;
    private final Lazy descriptor = LazyKt.lazy(new DispatchLambda(this, 0));

    public PolymorphicTypeSerializer(KClass baseClass) {
        this.baseClass = baseClass;
    }

    public Object getDescriptor() {
        return descriptor.getValue();
    }
}
