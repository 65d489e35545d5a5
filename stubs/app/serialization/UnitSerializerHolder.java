// Stands in for kotlinx.serialization's object serializer of kotlin.Unit: its annotations.
package app.serialization;

import java.util.List;

import kotlin.collections.EmptyList;

public final class UnitSerializerHolder {
    public List annotations = EmptyList.INSTANCE;
}
