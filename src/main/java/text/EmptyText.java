package text;

import android.content.Context;

/* The text shown before any is known: nothing. */
public final class EmptyText extends TextResource {
    public static final EmptyText INSTANCE = new EmptyText();

    private EmptyText() {
        // Id 0 is never looked up because resolve is overridden.
        super(0);
    }

    @Override
    public String resolve(Context context) {
        return "";
    }
}
