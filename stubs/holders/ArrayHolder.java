// Stands in for the Kotlin lambda that holds the array an indexed walk goes over (Array.withIndex).
package holders;

public final class ArrayHolder {
    public final Object items;

    public ArrayHolder(Object items) {
        this.items = items;
    }
}
