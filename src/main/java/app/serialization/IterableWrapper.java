/*
 * Iterable whose kind, fixed at construction, picks the iterator. Kind 0 builds the countdown
 * ArrayIterator over a GeneratedDescriptor. Kind 1 wraps an ArrayHolder's items in an
 * IndexingIterator, which pairs each value with its position. Any other kind returns the
 * Sequence's own iterator. Kinds 0 and 1 build a fresh iterator on each call.
 */
package app.serialization;

import kotlin.collections.IndexingIterator;

import generated.GeneratedDescriptor;

import holders.ArrayHolder;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new ArrayIterator((GeneratedDescriptor) source);
            case 1:
                return new IndexingIterator(ArrayIteratorKt.iterator((Object[]) ((ArrayHolder) source).items));
            default: {
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) source;
                return sequence.iterator();
            }
        }
    }
}
