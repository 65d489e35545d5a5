/*
 * Collects integer-keyed attribute values in four independent append-only stores, one each for
 * float, int, String and boolean values, each held as a key array, a parallel value array and a
 * count of used slots. Each put method appends one pair at the current count and doubles both
 * arrays first when they are full. Nothing is searched or deduplicated, so putting the same key
 * twice keeps both entries in insertion order. The arrays must be assigned before the first put,
 * with length at least 1, because doubling a zero-length array leaves it empty.
 */
package app.constraint;

import java.util.Arrays;

public final class AttributeBuffer {
    public int floatSize;
    public int[] floatKeys;
    public float[] floatValues;
    public int intSize;
    public int[] intKeys;
    public int[] intValues;
    public int stringSize;
    public int[] stringKeys;
    public String[] stringValues;
    public int boolSize;
    public int[] boolKeys;
    public boolean[] boolValues;

    /**
     * Appends at index floatSize. For example, with floatSize 4 and arrays of length 4, both
     * arrays grow to length 8, the pair goes to slot 4, and floatSize becomes 5. Keys and values
     * are grown together so their lengths stay equal.
     */
    public final void putFloat(int key, float value) {
        int size = this.floatSize;
        int[] keys = this.floatKeys;
        if (size >= keys.length) {
            this.floatKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.floatKeys;
        int index = this.floatSize;
        currentKeys[index] = key;
        float[] currentValues = this.floatValues;
        this.floatSize = index + 1;
        currentValues[index] = value;
    }

    /**
     * Same append-and-double scheme as putFloat, applied to the int store.
     */
    public final void putInt(int key, int value) {
        int size = this.intSize;
        int[] keys = this.intKeys;
        if (size >= keys.length) {
            this.intKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] values = this.intValues;
            this.intValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.intKeys;
        int index = this.intSize;
        currentKeys[index] = key;
        int[] currentValues = this.intValues;
        this.intSize = index + 1;
        currentValues[index] = value;
    }

    /**
     * Same append-and-double scheme as putFloat; a null value is stored as given.
     */
    public final void putString(int key, String value) {
        int size = this.stringSize;
        int[] keys = this.stringKeys;
        if (size >= keys.length) {
            this.stringKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.stringKeys;
        int index = this.stringSize;
        currentKeys[index] = key;
        String[] currentValues = this.stringValues;
        this.stringSize = index + 1;
        currentValues[index] = value;
    }

    /**
     * Same append-and-double scheme as putFloat, applied to the boolean store.
     */
    public final void putBoolean(int key, boolean value) {
        int size = this.boolSize;
        int[] keys = this.boolKeys;
        if (size >= keys.length) {
            this.boolKeys = Arrays.copyOf(keys, keys.length * 2);
            boolean[] values = this.boolValues;
            this.boolValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.boolKeys;
        int index = this.boolSize;
        currentKeys[index] = key;
        boolean[] currentValues = this.boolValues;
        this.boolSize = index + 1;
        currentValues[index] = value;
    }
}
