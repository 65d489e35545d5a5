/*
 * One iterator type covering several sources; kind, fixed at construction, decides how source is
 * cast and read. Kinds 1 to 4 walk byte, int, long and short arrays and wrap each element in its
 * unsigned wrapper type. Kind 5 walks an ItemList by position, kind 6 walks an Object array, and
 * any other kind walks the children of a ViewGroup. Kind 0 walks a GeneratedDescriptor's elements,
 * using index as a countdown that its own constructor sets. index is the only mutable state, and
 * only the ViewGroup kind supports remove.
 */
package app.serialization;

import collections.ItemList;

import core.UnsignedByte;
import core.UnsignedInt;
import core.UnsignedLong;
import core.UnsignedShort;

import generated.DescriptorBase;
import generated.GeneratedDescriptor;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public final Object source;
    public int index;

    public ArrayIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public ArrayIterator(GeneratedDescriptor descriptor) {
        this.kind = 0;
        this.source = descriptor;
        // Starting from the element count lets hasNext test index > 0 without a second field.
        this.index = descriptor.count;
    }

    public ArrayIterator(Object[] array) {
        this.kind = 6;
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // For kind 0, index holds the number of elements not yet returned.
                return index > 0;
            case 1:
                return index < ((byte[]) source).length;
            case 2:
                return index < ((int[]) source).length;
            case 3:
                return index < ((long[]) source).length;
            case 4:
                return index < ((short[]) source).length;
            case 5:
                return index < ((ItemList) source).count();
            case 6:
                return index < ((Object[]) source).length;
            default:
                return index < ((ViewGroup) source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                // Walks the descriptor's elements from first to last while counting down
                DescriptorBase descriptor = (GeneratedDescriptor) source;
                int count = descriptor.count;
                int remaining = index;
                index = remaining - 1;
                // With count 3, index goes 3, 2, 1 while position comes out 0, 1, 2, so elements
                // are returned in array order.
                int position = count - remaining;
                Object[] elements = descriptor.elements;
                Object obj = elements[position];
                return obj;
            }
            case 1: {
                Object obj;
                byte value;
                int current = index;
                byte[] bytes = (byte[]) source;
                // Here and in kinds 2 to 4, the bounds check comes before the increment, so a
                // failed call leaves index unchanged and reports that index as the exception
                // message.
                if (current >= bytes.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                int next = current + 1;
                index = next;
                value = bytes[current];
                obj = new UnsignedByte(value);
                return obj;
            }
            case 2: {
                Object obj;
                int value;
                int current = index;
                int[] ints = (int[]) source;
                if (current >= ints.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                int next = current + 1;
                index = next;
                value = ints[current];
                obj = new UnsignedInt(value);
                return obj;
            }
            case 3: {
                Object obj;
                long value;
                int current = index;
                long[] longs = (long[]) source;
                if (current >= longs.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                int next = current + 1;
                index = next;
                value = longs[current];
                obj = new UnsignedLong(value);
                return obj;
            }
            case 4: {
                Object obj;
                short value;
                int current = index;
                short[] shorts = (short[]) source;
                if (current >= shorts.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                int next = current + 1;
                index = next;
                value = shorts[current];
                obj = new UnsignedShort(value);
                return obj;
            }
            case 5: {
                // hasNext calls count() on each check, so the bound follows the list's current
                // size.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int current = index;
                index = current + 1;
                Object obj = ((ItemList) source).get(current);
                return obj;
            }
            case 6: {
                try {
                    Object[] items = (Object[]) source;
                    int current = index;
                    index = current + 1;
                    Object obj = items[current];
                    return obj;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The increment ran before the failed read, so it is undone here and a failed
                    // next leaves the position unchanged.
                    --index;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            default: {
                int current = index;
                index = current + 1;
                View view = ((ViewGroup) source).getChildAt(current);
                // getChildAt returns null for an out-of-range position, and that is reported as
                // IndexOutOfBoundsException.
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }

                return view;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                // For every kind except the ViewGroup one, the iterator is a read-only view.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
                // Steps back to the child most recently returned and removes it; later children
                // shift down by one. For example, after next returns child 2, index is 3; remove
                // sets it to 2 and removes child 2, so the former child 3 is returned next.
                index--;
                ((ViewGroup) source).removeViewAt(index);
                return;
            }
        }
    }
}
