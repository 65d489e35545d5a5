/*
 * Collects a descriptor's elements into four parallel lists, with a set that rejects duplicate
 * names. addElement appends to all four lists together, so index i in each refers to the same
 * element. annotations starts as the shared empty list.
 */
package app.serialization;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SerialDescriptorBuilder {
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;
    public List annotations = EmptyList.INSTANCE;

    public SerialDescriptorBuilder(String serialName) {
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void addElement(
        SerialDescriptorBuilder serialDescriptorBuilder,
        String elementName,
        SerialDescriptorElement descriptor
    ) {
        EmptyList elementAnnotations = EmptyList.INSTANCE;
        // HashSet.add returns false for a name already present, so a repeated name throws before
        // any list is touched, and the lists stay aligned.
        if (!serialDescriptorBuilder.elementNameSet.add(elementName)) {
            String message = "Element with name '" + elementName + "' is already registered";
            throw new IllegalArgumentException(message.toString());
        }
        serialDescriptorBuilder.elementNames.add(elementName);
        serialDescriptorBuilder.elementDescriptors.add(descriptor);
        serialDescriptorBuilder.elementAnnotations.add(elementAnnotations);
        // Each element added through this method gets empty annotations and is marked as not
        // optional.
        serialDescriptorBuilder.elementOptional.add(false);
    }
}
