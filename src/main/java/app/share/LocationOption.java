/*
 * Location entry in the share-type list, pairing the location label string with its icon. The
 * shared LOCATION instance is the one the adapter shows.
 */
package app.share;

import com.beautifulessentials.qrscan.R;

public final class LocationOption extends ShareOption {
    public static final LocationOption LOCATION = new LocationOption(R.string.type_location, R.drawable.ic_type_location);

    public LocationOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any two LocationOption instances are equal. The constant
        // hash code below keeps hashing consistent with that rule.
        return this == obj || (obj instanceof LocationOption);
    }

    @Override
    public final int hashCode() {
        return 1314790138;
    }

    @Override
    public final String toString() {
        return "Location";
    }
}
