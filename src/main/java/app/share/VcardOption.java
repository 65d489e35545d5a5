package app.share;

public final class VcardOption extends ShareOption {
    public static final VcardOption VCARD = new VcardOption(2131886181, 2131230922);

    public VcardOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances of this class compare equal, consistent with the constant hashCode
        // below.
        return this == obj || (obj instanceof VcardOption);
    }

    @Override
    public final int hashCode() {
        return -1650908319;
    }

    @Override
    public final String toString() {
        return "Vcard";
    }
}
