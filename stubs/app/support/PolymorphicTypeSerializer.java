// Stands in for kotlinx.serialization's PolymorphicSerializer: its base class and annotations.
package app.support;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

public final class PolymorphicTypeSerializer {
    public final KClass baseClass;
    public List annotations = EmptyList.INSTANCE;

    public PolymorphicTypeSerializer(KClass baseClass) {
        this.baseClass = baseClass;
    }
}
