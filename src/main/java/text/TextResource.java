package text;

import android.content.Context;

/* A string resource and its format arguments, resolved when a view shows it. */
public class TextResource {
    public final int resId;
    public final Object[] args;

    public TextResource(int resId, Object... args) {
        this.resId = resId;
        this.args = args;
    }

    public String resolve(Context context) {
        // Looked up on each call, so the text follows the given context's resources.
        return context.getString(resId, args);
    }
}
