/*
 * Tests the serial descriptor builder, a descriptor wrapper that adds a type argument to a base
 * descriptor's name, and an iterator type that walks arrays, lists, view groups and other sources
 * chosen by a kind number. The walk helper drains any iterator into a list so whole sequences can
 * be compared at once.
 */
package app.serialization;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescriptorsTest {
    /**
     * forEachRemaining consumes the iterator, so an iterator passed here is spent afterwards.
     */
    private static List<Object> walk(Iterator<?> iterator) {
        List<Object> items = new ArrayList<>();
        iterator.forEachRemaining(items::add);
        return items;
    }

    @Test
    public void builderRefusesADuplicateAndContextualDescriptorAnswersThroughTheWrappedOne() {
        SerialDescriptorElement text = DescriptorFactory.buildSerialDescriptor("Text", PrimitiveKindEntry.DESC_CHAR,
                new SerialDescriptorElement[0], DescriptorBuilderAction.INSTANCE);
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("Base");
        // addElement is static and takes the builder as its first argument.
        SerialDescriptorBuilder.addElement(builder, "id", text);
        try {
            // A second element with the same name is refused before its null descriptor matters,
            // so the message names the duplicate.
            SerialDescriptorBuilder.addElement(builder, "id", null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Element with name 'id' is already registered", e.getMessage());
        }
        DescriptorImpl base = new DescriptorImpl("Base", ElementKind.DESC_CLASS, new SerialDescriptorElement[0], builder);
        ContextualDescriptor descriptor = new ContextualDescriptor(base, Reflection.getOrCreateKotlinClass(View.class));

        // The serial name is the base name with the wrapped class's simple name in angle brackets:
        // "Base" and View give "Base<View>".
        assertEquals("Base<View>", descriptor.getSerialName());
        assertEquals("id", descriptor.getElementName(0));
        assertEquals(0, descriptor.getElementIndex("id"));
        // Element lookups answer through the base descriptor's builder, so the very same text
        // descriptor instance comes back.
        assertSame(text, descriptor.getElementDescriptor(0));
        DescriptorImpl alike = new DescriptorImpl("Base", ElementKind.DESC_CLASS, new SerialDescriptorElement[0], builder);
        // Two wrappers over separately built bases with the same name, kind and builder compare
        // equal.
        assertEquals(new ContextualDescriptor(alike, Reflection.getOrCreateKotlinClass(View.class)), descriptor);
    }

    @Test
    public void iteratorsWalkEachSourceKind() {
        // The one-argument constructor, with no kind, walks the given source as one whole
        // sequence.
        assertEquals(Arrays.asList("a", "b"), walk(new ArrayIterator(new generated.GeneratedDescriptor("a", "b"))));
        // Kinds 1 to 4 box each primitive into an unsigned wrapper that keeps the raw bits, so
        // byte -1 is still -1 in its data.
        assertEquals((byte) -1, ((core.UnsignedByte) new ArrayIterator(new byte[] {-1}, 1).next()).data);
        assertEquals(7, ((core.UnsignedInt) new ArrayIterator(new int[] {7}, 2).next()).data);
        assertEquals(8L, ((core.UnsignedLong) new ArrayIterator(new long[] {8}, 3).next()).data);
        assertEquals((short) 9, ((core.UnsignedShort) new ArrayIterator(new short[] {9}, 4).next()).data);
        collections.ItemList list = new collections.ItemList();
        list.add("x");
        // Kind 5 walks a list in order, so the walked items equal the list itself.
        assertEquals(list, walk(new ArrayIterator(list, 5)));
        assertEquals(Arrays.asList("o"), walk(new ArrayIterator(new Object[] {"o"})));

        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(group.getContext());
        View second = new View(group.getContext());
        group.addView(first);
        group.addView(second);
        // Kind 7 walks a view group's children, and remove detaches the child last returned from
        // the group itself.
        ArrayIterator children = new ArrayIterator(group, 7);
        assertSame(first, children.next());
        children.remove();
        assertSame(second, children.next());
        // Only the second view is left after the first was removed through the iterator.
        assertEquals(1, group.getChildCount());

        // Wrapper kind 1 pairs each array item with its index, starting at 0.
        assertEquals(new IndexedValue<>(0, "h"), new IterableWrapper(new holders.ArrayHolder(new String[] {"h"}), 1).iterator().next());
        // Wrapper kind 2 walks a Kotlin sequence in order.
        assertEquals(Arrays.asList("s"), walk(new IterableWrapper(kotlin.sequences.SequencesKt.sequenceOf("s"), 2).iterator()));
    }
}
