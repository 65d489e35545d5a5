/*
 * URL entry in the share-type list, pairing the URL label string with its icon. The shared URL
 * instance is the first row the adapter lists.
 */
package app.share;

import com.beautifulessentials.qrscan.R;

public final class UrlOption extends ShareOption {
    public static final UrlOption URL = new UrlOption(R.string.type_url, R.drawable.ic_type_url);

    public UrlOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any two UrlOption instances are equal. The fixed hash code
        // keeps hashing consistent with that.
        return this == obj || (obj instanceof UrlOption);
    }

    @Override
    public final int hashCode() {
        return 1844089610;
    }

    @Override
    public final String toString() {
        return "Url";
    }
}
