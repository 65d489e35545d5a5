package app.share;

public final class TextOption extends ShareOption {
    public static final TextOption TEXT = new TextOption(2131886488, 2131230944);

    public TextOption(int labelRes, int iconRes) {
        super(labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance of this class is equal to every other, so the constant hashCode stays
        // consistent.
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
