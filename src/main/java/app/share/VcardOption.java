/*
 * Contact card entry pairing the vcard label string with its icon, exposed as the shared VCARD
 * instance. Equality goes by type alone, as with the other option types.
 */
package app.share;

import com.beautifulessentials.qrscan.R;

public final class VcardOption extends ShareOption {
    public static final VcardOption VCARD = new VcardOption(R.string.type_vcard, R.drawable.ic_type_vcard);

    public VcardOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VcardOption);
    }

    @Override
    public final int hashCode() {
        // A constant hash code is consistent with type-only equality, since all VcardOption
        // instances compare equal.
        return -1650908319;
    }

    @Override
    public final String toString() {
        return "Vcard";
    }
}
