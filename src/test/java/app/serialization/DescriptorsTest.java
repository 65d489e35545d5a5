package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import collections.ItemList;

import core.UnsignedByte;
import core.UnsignedInt;
import core.UnsignedLong;
import core.UnsignedShort;

import generated.GeneratedDescriptor;

import holders.ArrayHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescriptorsTest {
    private static List<Object> walk(Iterator<?> iterator) {
        List<Object> items = new ArrayList<>();
        iterator.forEachRemaining(items::add);
        return items;
    }

    @Test
    public void builderRefusesADuplicateName() {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("Code");
        SerialDescriptorBuilder.addElement(builder, "id", null);
        try {
            SerialDescriptorBuilder.addElement(builder, "id", null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Element with name 'id' is already registered", e.getMessage());
        }
        assertEquals(1, builder.elementNames.size());
        assertEquals(1, builder.elementOptional.size());
    }

    @Test
    public void contextualDescriptorAnswersThroughTheWrappedOne() {
        SerialDescriptorElement text = android.support.v4.media.session.b_2.e("Text", PrimitiveKindEntry.DESC_CHAR,
                new SerialDescriptorElement[0], DescriptorBuilderAction.INSTANCE);
        DescriptorImpl base = android.support.v4.media.session.b_2.e("Base", ElementKind.DESC_CLASS,
                new SerialDescriptorElement[0], builder -> {
                    SerialDescriptorBuilder.addElement((SerialDescriptorBuilder) builder, "id", text);
                    SerialDescriptorBuilder.addElement((SerialDescriptorBuilder) builder, "name", text);
                    return Unit.INSTANCE;
                });
        ContextualDescriptor descriptor = new ContextualDescriptor(base, Reflection.getOrCreateKotlinClass(ItemList.class));

        assertEquals("Base<ItemList>", descriptor.getSerialName());
        assertSame(ElementKind.DESC_CLASS, descriptor.getKind());
        assertEquals(2, descriptor.getElementsCount());
        assertEquals("name", descriptor.getElementName(1));
        assertEquals(1, descriptor.getElementIndex("name"));
        assertSame(text, descriptor.getElementDescriptor(0));
        assertFalse(descriptor.isElementOptional(0));
        assertEquals(0, descriptor.getElementAnnotations(0).size());
        assertEquals(new ContextualDescriptor(base, Reflection.getOrCreateKotlinClass(ItemList.class)), descriptor);
    }

    @Test
    public void iteratorsWalkEachSourceKind() {
        assertEquals(Arrays.asList("a", "b"), walk(new ArrayIterator(new GeneratedDescriptor("a", "b"))));
        assertEquals((byte) -1, ((UnsignedByte) walk(new ArrayIterator(new byte[] {-1}, 1)).get(0)).data);
        assertEquals(7, ((UnsignedInt) walk(new ArrayIterator(new int[] {7}, 2)).get(0)).data);
        assertEquals(8L, ((UnsignedLong) walk(new ArrayIterator(new long[] {8}, 3)).get(0)).data);
        assertEquals((short) 9, ((UnsignedShort) walk(new ArrayIterator(new short[] {9}, 4)).get(0)).data);
        ItemList list = new ItemList();
        list.add("x");
        assertEquals(Arrays.asList("x"), walk(new ArrayIterator(list, 5)));
        ArrayIterator objects = new ArrayIterator(new Object[] {"o"});
        assertEquals(Arrays.asList("o"), walk(objects));
        try {
            objects.next();
            fail();
        } catch (NoSuchElementException e) {
            assertEquals(1, objects.index);
        }

        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(group.getContext());
        View second = new View(group.getContext());
        group.addView(first);
        group.addView(second);
        ArrayIterator children = new ArrayIterator(group, 7);
        assertSame(first, children.next());
        children.remove();
        assertSame(second, children.next());
        assertEquals(1, group.getChildCount());

        assertEquals(Arrays.asList("a"), walk(new IterableWrapper(new GeneratedDescriptor("a"), 0).iterator()));
        assertEquals(new IndexedValue<>(0, "h"), walk(new IterableWrapper(new ArrayHolder(new String[] {"h"}), 1).iterator()).get(0));
        assertEquals(Arrays.asList("s", "t"), walk(new IterableWrapper(SequencesKt.sequenceOf("s", "t"), 2).iterator()));
    }
}
