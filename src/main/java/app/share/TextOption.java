/*
 * Plain text entry in the share-type list, pairing the text label string with its icon. The shared
 * TEXT instance is the one the adapter lists.
 */
package app.share;

import com.beautifulessentials.qrscan.R;

public final class TextOption extends ShareOption {
    public static final TextOption TEXT = new TextOption(R.string.type_text, R.drawable.ic_type_text);

    public TextOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any two TextOption instances are equal. The fixed hash
        // code keeps hashing consistent with that.
        return this == obj || (obj instanceof TextOption);
    }

    @Override
    public final int hashCode() {
        return 1332161266;
    }

    @Override
    public final String toString() {
        return "Text";
    }
}
