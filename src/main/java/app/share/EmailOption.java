/*
 * Email entry in the share-type list, pairing the email label string with its icon. The shared
 * EMAIL instance is the one the adapter lists.
 */
package app.share;

import com.beautifulessentials.qrscan.R;

public final class EmailOption extends ShareOption {
    public static final EmailOption EMAIL = new EmailOption(R.string.type_email, R.drawable.ic_type_email);

    public EmailOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any two EmailOption instances are equal. The fixed hash
        // code keeps hashing consistent with that.
        return this == obj || (obj instanceof EmailOption);
    }

    @Override
    public final int hashCode() {
        return -1666310537;
    }

    @Override
    public final String toString() {
        return "Email";
    }
}
