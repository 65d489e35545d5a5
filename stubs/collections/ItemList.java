// Stands in for the Kotlin collections list that ArrayIterator walks by count and index.
package collections;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Object> {
    public int count() {
        return size();
    }
}
